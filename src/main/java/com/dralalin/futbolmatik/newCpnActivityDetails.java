/*
 * Shows a filtered list of match predictions passed in from another screen, with a banner ad and
 * an interstitial ad on the way out. onCreate reads two intent extras: the button id in "btnId"
 * and a JSON array string in "jsonArray". popList parses each array element into a newCpnMatches
 * row and keeps a row only when its Tip value belongs to the group that button id selects. The
 * kept rows are handed to newCpnMatchesAdapter for the ListView. Back and up navigation both ask
 * adsTimer whether an ad is ready, and if so they delay for 1500 ms before showing it and leaving.
 */
package com.dralalin.futbolmatik;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class newCpnActivityDetails extends AppCompatActivity {
    /**
     * Raw JSON text from the "jsonArray" extra, parsed once in onCreate.
     */
    String myjsonArray;
    /**
     * Lets the anonymous Runnable in onOptionsItemSelected call finish() on this activity.
     */
    public Activity activity=this;
    private AdView mAdView;
    ListView list;
    /**
     * Button id from the "btnId" extra; popList compares it to "btn_all_01" through "btn_all_17"
     * to pick which Tip values to keep, so it must be set before popList runs.
     */
    String cpnType;
    private newCpnMatchesAdapter adapter1;
    /**
     * Filled by popList and passed by reference to the adapter, so the adapter reads this same
     * list.
     */
    private ArrayList<newCpnMatches> mCpnList = new ArrayList<newCpnMatches>();
    /**
     * Created in onCreate; onBackPressed and onOptionsItemSelected both depend on it being
     * non-null.
     */
    AdsTimer adsTimer;

    // Immersive sticky full-screen flags with hidden navigation and stable layout
    private static final int UI_OPTIONS = 7942;

    public static final String TAG_CSV_DUEL = "DUEL";
    /**
     * Tip values that popList matches against each row's TAG_TYPE field; several buttons accept
     * two or three of them.
     */
    public static final String TAG_CPN_MS1 = "MS1";
    public static final String TAG_CPN_MS2 = "MS2";
    public static final String TAG_CPN_MSX = "MS-X";
    public static final String TAG_CPN_IY1 = "IY1";
    public static final String TAG_CPN_IY2 = "IY2";
    public static final String TAG_CPN_IYX = "IY-X";
    public static final String TAG_CPN_MS15U1 = "MS15U-1";
    public static final String TAG_CPN_MS15U2 = "MS15U-2";
    public static final String TAG_CPN_MS25U1 = "MS25U-1";
    public static final String TAG_CPN_MS25U2 = "MS25U-2";
    public static final String TAG_CPN_VAR = "KG-VAR";
    public static final String TAG_CPN_YOK = "KG-YOK";
    public static final String TAG_CPN_IY05U = "IY05U";
    public static final String TAG_CPN_15U = "15-U";
    public static final String TAG_CPN_25U = "25-U";
    public static final String TAG_CPN_35U = "35-U";
    public static final String TAG_CPN_H15U = "H15U";
    public static final String TAG_CPN_A05U = "A05U";
    public static final String TAG_CPN_IYMSXX = "X/X";
    public static final String TAG_CPN_IYMSX1 = "X/1";
    public static final String TAG_CPN_IYMSX2 = "X/2";
    public static final String TAG_CPN_IYMS1X = "1/X";
    public static final String TAG_CPN_IYMS2X = "2/X";
    public static final String TAG_CPN_IYMS12 = "1/2";
    public static final String TAG_CPN_IYMS21 = "2/1";
    public static final String TAG_CPN_IYMS11 = "1/1";
    public static final String TAG_CPN_IYMS22 = "2/2";
    /**
     * JSON keys read from each array element in popList.
     */
    public static final String TAG_KOD = "Kod";
    public static final String TAG_LIG = "Lig";
    public static final String TAG_TEAM1 = "Takim1";
    public static final String TAG_TEAM2 = "Takim2";
    public static final String TAG_TYPE = "Tip";
    public static final String TAG_PERCENTAGE = "Yuzde";
    public static final String TAG_DATE = "Tarih";
    public static final String TAG_DAY = "Gun";
    public static final String TAG_HOUR= "Saat";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cpn_details);
        // Applied here and again in onResume so the window goes back to full screen whenever the
        // activity returns to the foreground.
        this.getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);
        mAdView=findViewById(R.id.adView_cpn_details);
        AdRequest adRequest  = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner is hidden right after the request so an empty ad slot takes no layout space
        // until an ad actually arrives.
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Reveals the banner on the first successful load; later loads find it already
                // visible and change nothing.
                if (mAdView.getVisibility() == View.GONE) {
                    mAdView.setVisibility(View.VISIBLE);
                }
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must exist before any back or up press, since both handlers call it without a null
        // check.
        adsTimer = new AdsTimer(newCpnActivityDetails.this);

        list = findViewById(R.id.listcpn);

        Intent intent = getIntent();
        cpnType= intent.getStringExtra("btnId");
        myjsonArray = intent.getStringExtra("jsonArray");

        // Malformed JSON is only logged; popList is then never called, so the list gets no adapter
        // and stays empty.
        try {
            JSONArray jsonArray = new JSONArray(myjsonArray);
            popList(jsonArray, jsonArray.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Builds mCpnList from the first length elements of jsonArray and then attaches a new adapter
     * to the ListView. A non-object element makes getJSONObject throw, which ends the loop and
     * skips the adapter step, so nothing is shown at all rather than a partial list.
     */
    public void popList(JSONArray jsonArray, int length) {

        try
        {
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);


                // optString gives an empty string for a missing key, so absent fields appear blank
                // instead of throwing.
                String csvType = jsonObject.optString(TAG_TYPE);
                String csvCode = jsonObject.optString(TAG_KOD);
                String csvLeague = jsonObject.optString(TAG_LIG);
                String csvTeam1 = jsonObject.optString(TAG_TEAM1);
                String csvTeam2 = jsonObject.optString(TAG_TEAM2);
                // The "%" sign is placed before the number, so a Yuzde value of 72 is displayed as
                // "%72".
                String csvPercentage = "%"+jsonObject.optString(TAG_PERCENTAGE);
                String csvDate=jsonObject.optString(TAG_DATE);
                String csvHour=jsonObject.optString(TAG_HOUR);
                String csvDayTmp=jsonObject.optString(TAG_DAY);
                // The seven recognised day abbreviations become localized day_* strings; any other
                // value is kept exactly as received.
                String csvDay;
                if(csvDayTmp.equals("Paz"))
                    csvDay=getString(R.string.day_sun);
                else if(csvDayTmp.equals("Pzt"))
                    csvDay=getString(R.string.day_mon);
                else if(csvDayTmp.equals("Sal"))
                    csvDay=getString(R.string.day_tue);
                else if(csvDayTmp.equals("Çar"))
                    csvDay=getString(R.string.day_wed);
                else if(csvDayTmp.equals("Per"))
                    csvDay=getString(R.string.day_thu);
                else if(csvDayTmp.equals("Cum"))
                    csvDay=getString(R.string.day_fri);
                else if(csvDayTmp.equals("Cmt"))
                    csvDay=getString(R.string.day_sat);
                else
                    csvDay=jsonObject.optString(TAG_DAY);

                // Each button id accepts a fixed set of Tip values and the first matching branch
                // adds the row; for example "btn_all_14" keeps X/X, X/1 and X/2 rows, while a row
                // whose Tip is MS1 is kept only for "btn_all_01". Rows matching no branch, or any
                // cpnType outside these seventeen ids, are skipped, which gives an empty list.
                if(cpnType.equals("btn_all_01") && (csvType.equals(TAG_CPN_MS1) || csvType.equals(TAG_CPN_MS2)))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_02") && csvType.equals(TAG_CPN_MSX))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_03") && (csvType.equals(TAG_CPN_IY1) || csvType.equals(TAG_CPN_IY2)))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_04") && csvType.equals(TAG_CPN_IYX))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_05") && (csvType.equals(TAG_CPN_MS15U1) || csvType.equals(TAG_CPN_MS15U2)))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_06") && (csvType.equals(TAG_CPN_MS25U1) || csvType.equals(TAG_CPN_MS25U2)))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_07") && (csvType.equals(TAG_CPN_VAR) || csvType.equals(TAG_CPN_YOK)))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_08") && csvType.equals(TAG_CPN_IY05U))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_09") && csvType.equals(TAG_CPN_15U))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_10") && csvType.equals(TAG_CPN_25U))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_11") && csvType.equals(TAG_CPN_35U))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_12") && csvType.equals(TAG_CPN_H15U))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_13") && csvType.equals(TAG_CPN_A05U))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_14") && (csvType.equals(TAG_CPN_IYMSXX) || csvType.equals(TAG_CPN_IYMSX1) || csvType.equals(TAG_CPN_IYMSX2)))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_15") && (csvType.equals(TAG_CPN_IYMS1X) || csvType.equals(TAG_CPN_IYMS2X)))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_16") && (csvType.equals(TAG_CPN_IYMS12) || csvType.equals(TAG_CPN_IYMS21)))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
                else if(cpnType.equals("btn_all_17") && (csvType.equals(TAG_CPN_IYMS11) || csvType.equals(TAG_CPN_IYMS22)))
                    mCpnList.add(new newCpnMatches (csvCode,csvLeague,csvTeam1,csvTeam2,csvPercentage,csvType,csvDate,csvDay,csvHour));
            }
            // The adapter is built only after the loop, so it sees the complete filtered list in
            // array order.
            adapter1 = new newCpnMatchesAdapter(newCpnActivityDetails.this, mCpnList);
            list.setAdapter(adapter1);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onCreate flags so full screen is restored after the activity resumes.
        this.getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);
    }

    @Override
    public void onBackPressed() {
            // With an ad ready, a progress dialog is shown for 1500 ms, then dismissed before the
            // interstitial is shown and the activity backs out; otherwise back works immediately.
            if (adsTimer.isAdReadyToShow()) {
                final ProgressDialog progressDialog = new ProgressDialog(newCpnActivityDetails.this);
                progressDialog.setMessage(getString(R.string.selectorProcessing));
                progressDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        adsTimer.showInterstitial();
                        // The qualified super call is required inside the anonymous Runnable,
                        // because a plain super there would refer to the Runnable's own superclass
                        // instead of the activity's back handling.
                        newCpnActivityDetails.super.onBackPressed();
                    }
                }, 1500);
            } else {
                super.onBackPressed();
            }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The toolbar up arrow follows the same ad-then-leave path as the back button, but it
        // closes the activity with finish().
        if (id == android.R.id.home)
        {
            if (adsTimer.isAdReadyToShow()) {
                final ProgressDialog progressDialog = new ProgressDialog(newCpnActivityDetails.this);
                progressDialog.setMessage(getString(R.string.selectorProcessing));
                progressDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        adsTimer.showInterstitial();
                        // Uses the activity field because a bare finish() is not a member of the
                        // anonymous Runnable.
                        activity.finish();
                    }
                }, 1500);
            } else {
                finish();
            }
            return true;
        }
        // Menu items other than home fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
