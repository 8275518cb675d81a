/*
 * Starts newCpnActivityDetails in Robolectric with the btnId and jsonArray extras and checks which
 * rows its list shows and how, the banner, the full-screen flags, and leaving through an
 * interstitial. The helpers match, screen and rows are also used by ShowCategory and
 * newCpnMatchesAdapterTest. AdsTimer.lastShownAt is static, so it is reset before each test. Ad
 * loads finish in a task posted to the main looper, so tests idle that looper before they expect a
 * loaded ad.
 */
package com.dralalin.futbolmatik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class newCpnActivityDetailsTest {
    // Each Tip code with the category that keeps it and the label that shows it.
    private static final Object[][] CODES = {
        {"btn_all_01", "MS1", R.string.adpft1}, {"btn_all_01", "MS2", R.string.adpft2},
        {"btn_all_02", "MS-X", R.string.adpftx},
        {"btn_all_03", "IY1", R.string.adpht1}, {"btn_all_03", "IY2", R.string.adpht2},
        {"btn_all_04", "IY-X", R.string.adphtx},
        {"btn_all_05", "MS15U-1", R.string.adpms15u1}, {"btn_all_05", "MS15U-2", R.string.adpms15u2},
        {"btn_all_06", "MS25U-1", R.string.adpms25u1}, {"btn_all_06", "MS25U-2", R.string.adpms25u2},
        {"btn_all_07", "KG-VAR", R.string.adpkgv}, {"btn_all_07", "KG-YOK", R.string.adpkgn},
        {"btn_all_08", "IY05U", R.string.adpiy05o},
        {"btn_all_09", "15-U", R.string.adp15o},
        {"btn_all_10", "25-U", R.string.adp25o},
        {"btn_all_11", "35-U", R.string.adp35o},
        {"btn_all_12", "H15U", R.string.adph15o},
        {"btn_all_13", "A05U", R.string.adpa05o},
        {"btn_all_14", "X/X", R.string.adpiymsxx}, {"btn_all_14", "X/1", R.string.adpiymsx1},
        {"btn_all_14", "X/2", R.string.adpiymsx2},
        {"btn_all_15", "1/X", R.string.adpiyms1x}, {"btn_all_15", "2/X", R.string.adpiyms2x},
        {"btn_all_16", "1/2", R.string.adpiyms12}, {"btn_all_16", "2/1", R.string.adpiyms21},
        {"btn_all_17", "1/1", R.string.adpiyms11}, {"btn_all_17", "2/2", R.string.adpiyms22},
    };
    /**
     * Index 0 is the code, 2 the date line, 5 the type label and 6 the percentage; the tests read
     * rows by these positions.
     */
    private static final int[] ROW_TEXTS = {R.id.cpnCode, R.id.cpnLeague, R.id.cpnDateTimeHour,
            R.id.cpnTeam1, R.id.cpnTeam2, R.id.cpnType, R.id.cpnPercentage};

    @Before
    public void noInterstitialShownYet() {
        // lastShownAt outlives a test, so without this an interstitial shown in one test could
        // keep the first press in a later test from finding an ad ready.
        AdsTimer.lastShownAt = -AdsTimer.MIN_INTERVAL_MS;
    }

    /**
     * putOpt leaves out the Yuzde key when yuzde is null, which is how a match without a
     * percentage is built.
     */
    static JSONObject match(String kod, String tip, String gun, String yuzde) throws Exception {
        return new JSONObject().put("Kod", kod).put("Lig", "Premier League").put("Takim1", "Home " + kod)
                .put("Takim2", "Away " + kod).put("Tip", tip).put("Tarih", "16.12.2026").put("Gun", gun)
                .put("Saat", "20:00").putOpt("Yuzde", yuzde);
    }

    static ActivityController<newCpnActivityDetails> screen(String btnId, Object json) {
        // The JSON goes in through toString, so a string that is not valid JSON can be sent as it
        // is.
        Intent intent = new Intent().putExtra("btnId", btnId).putExtra("jsonArray", json.toString());
        return Robolectric.buildActivity(newCpnActivityDetails.class, intent);
    }

    // The texts of each row the screen's list shows, in layout order.
    static List<List<String>> rows(newCpnActivityDetails activity) {
        ListView list = activity.findViewById(R.id.listcpn);
        ListAdapter adapter = list.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for each position, so no
            // two rows share views.
            View row = adapter.getView(i, null, list);
            List<String> texts = new ArrayList<>();
            for (int id : ROW_TEXTS) {
                texts.add(((TextView) row.findViewById(id)).getText().toString());
            }
            rows.add(texts);
        }
        return rows;
    }

    @Test
    public void showsTheRowsOfItsCategory() throws Exception {
        // Only the MS1 match belongs to btn_all_01; the MS-X match must be left out.
        JSONArray json = new JSONArray().put(match("101", "MS1", "Paz", "75")).put(match("102", "MS-X", "Paz", "60"));
        newCpnActivityDetails activity = screen("btn_all_01", json).setup().get();

        // "Paz" becomes Sunday, "MS1" its label and "75" gets a leading "%".
        assertEquals(Arrays.asList(Arrays.asList("101", "Premier League", "16.12.2026 / Sunday / 20:00",
                "Home 101", "Away 101", "Full time 1", "%75")), rows(activity));
    }

    @Test
    public void eachCategoryKeepsItsOwnCodesShownWithTheirLabels() throws Exception {
        JSONArray json = new JSONArray();
        for (Object[] code : CODES) {
            // Each match uses its Tip code as its Kod too, so column 0 of a shown row names the
            // code that put it there.
            json.put(match((String) code[1], (String) code[1], "Paz", "50"));
        }
        // Every category from btn_all_01 to btn_all_17 gets the same JSON with all codes;
        // btn_all_14, for example, must show X/X, X/1 and X/2 in JSON order with their labels and
        // nothing else.
        for (int n = 1; n <= 17; n++) {
            String btnId = String.format("btn_all_%02d", n);
            newCpnActivityDetails activity = screen(btnId, json).setup().get();
            List<String> expected = new ArrayList<>();
            List<String> shown = new ArrayList<>();
            for (Object[] code : CODES) {
                if (code[0].equals(btnId)) {
                    // Labels are read from resources through the activity, so the check follows
                    // the string values.
                    expected.add(code[1] + " " + activity.getString((Integer) code[2]));
                }
            }
            for (List<String> row : rows(activity)) {
                shown.add(row.get(0) + " " + row.get(5));
            }
            // btnId is the failure message, naming the category whose rows differed.
            assertEquals(btnId, expected, shown);
        }
    }

    @Test
    public void unknownCategoryOrUnparsableJsonShowsNothing() throws Exception {
        JSONArray json = new JSONArray().put(match("101", "MS1", "Paz", "75"));
        // btn_all_99 matches no code, so the list is empty even though the JSON parses.
        assertTrue(rows(screen("btn_all_99", json).setup().get()).isEmpty());

        // The cut-off JSON does not parse, and then no adapter is set at all, not an empty one.
        newCpnActivityDetails activity = screen("btn_all_01", "[{\"Tip\": ").setup().get();
        assertNull(((ListView) activity.findViewById(R.id.listcpn)).getAdapter());
    }

    @Test
    public void dayCodesBecomeDayNamesAndPercentagesGetTheirSign() throws Exception {
        // The first seven codes map to day names; "Xyz" is no code and is shown unchanged.
        String[] gun = {"Paz", "Pzt", "Sal", "Çar", "Per", "Cum", "Cmt", "Xyz"};
        String[] day = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Xyz"};
        JSONArray json = new JSONArray();
        for (String g : gun) {
            // The "Xyz" match has no Yuzde, and its percentage then shows as "%" alone.
            json.put(match(g, "MS-X", g, g.equals("Xyz") ? null : "40"));
        }
        List<List<String>> rows = rows(screen("btn_all_02", json).setup().get());

        for (int i = 0; i < gun.length; i++) {
            assertEquals("16.12.2026 / " + day[i] + " / 20:00", rows.get(i).get(2));
            assertEquals(i < 7 ? "%40" : "%", rows.get(i).get(6));
        }
    }

    @Test
    public void theAdapterTranslatesADayCodeAndShowsAnUnknownTipRaw() {
        // The activity serves only as a context here; the adapter is built by hand with a
        // percentage that already has its sign.
        newCpnActivityDetails activity = screen("btn_all_01", "[]").setup().get();
        ArrayList<newCpnMatches> matches = new ArrayList<>();
        matches.add(new newCpnMatches("7", "Serie A", "Roma", "Lazio", "%55", "ZZ-9", "17.12.2026", "Cum", "21:00"));
        ListView list = activity.findViewById(R.id.listcpn);
        View row = new newCpnMatchesAdapter(activity, matches).getView(0, null, list);

        assertEquals("17.12.2026 / Friday / 21:00", ((TextView) row.findViewById(R.id.cpnDateTimeHour)).getText().toString());
        // A Tip with no label is shown as its raw code.
        assertEquals("ZZ-9", ((TextView) row.findViewById(R.id.cpnType)).getText().toString());
    }

    @Test
    public void bannerShowsOnlyOnceItsAdHasLoaded() {
        // create() alone leaves the banner's load unfinished, so the banner is still hidden.
        ActivityController<newCpnActivityDetails> controller = screen("btn_all_01", "[]").create();
        View adView = controller.get().findViewById(R.id.adView_cpn_details);
        assertEquals(View.GONE, adView.getVisibility());

        // Idling runs the posted load, which calls onAdLoaded and makes the banner visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    @Test
    public void fullScreenFlagsAreSetOnCreateAndAgainOnEveryResume() {
        ActivityController<newCpnActivityDetails> controller = screen("btn_all_01", "[]").create();
        View decor = controller.get().getWindow().getDecorView();
        // 7942 is the flag value the screen sets on its decor view during create.
        assertEquals(7942, decor.getSystemUiVisibility());

        controller.start().resume();
        // Clearing the flags and then pausing and resuming shows that onResume sets them again,
        // not only onCreate.
        decor.setSystemUiVisibility(0);
        controller.pause().resume();
        assertEquals(7942, decor.getSystemUiVisibility());
    }

    // With an interstitial ready, the press shows the dialog; 1500 ms later the interstitial is
    // shown and the screen goes. Without one, the screen goes at once.
    private void checkLeaving(Consumer<newCpnActivityDetails> press) {
        newCpnActivityDetails activity = screen("btn_all_01", "[]").setup().get();
        // The screen's own timer has its ad loaded here, and thanks to the reset no interval is
        // running.
        assertTrue(activity.adsTimer.isAdReadyToShow());
        press.accept(activity);
        // The press must have opened a ProgressDialog with the processing message.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.selectorProcessing), shadowOf(dialog).getMessage().toString());
        // At 1499 ms nothing has happened; one more millisecond reaches the 1500 ms delay, which
        // closes the dialog, shows the interstitial and finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Showing used up the loaded ad and started the interval, so the ready check now fails.
        assertFalse(activity.adsTimer.isAdReadyToShow());

        // A second screen within the interval finds no ad ready, so its press finishes it at once
        // with no dialog or delay.
        newCpnActivityDetails second = screen("btn_all_01", "[]").setup().get();
        press.accept(second);
        assertTrue(second.isFinishing());
    }

    @Test
    public void backWaitsForTheInterstitialOnlyWhenOneIsReady() {
        checkLeaving(newCpnActivityDetails::onBackPressed);
    }

    @Test
    public void upWaitsForTheInterstitialOnlyWhenOneIsReady() {
        // Up arrives as the home item and must take the same path as back; onOptionsItemSelected
        // must report it as handled.
        checkLeaving(activity -> assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home))));
    }

    @Test
    public void anInterstitialIsReadyOnceLoadedAndNotAgainBeforeTheIntervalHasPassed() {
        newCpnActivityDetails activity = screen("btn_all_01", "[]").create().get();
        // A timer made after create() still has its load pending, so it is not ready until the
        // looper idles.
        AdsTimer timer = new AdsTimer(activity);
        assertFalse(timer.isAdReadyToShow());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(timer.isAdReadyToShow());

        timer.showInterstitial();
        // A timer made after the show shares lastShownAt, so it too must wait out the interval
        // even once its own ad has loaded.
        AdsTimer otherScreens = new AdsTimer(activity);
        // Advancing MIN_INTERVAL_MS - 1 ms also runs both reloads, so both ads are loaded but it
        // is too soon; one more millisecond makes the elapsed time equal the interval, which the
        // >= check accepts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdsTimer.MIN_INTERVAL_MS - 1));
        assertFalse(timer.isAdReadyToShow());
        assertFalse(otherScreens.isAdReadyToShow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(timer.isAdReadyToShow());
    }
}
