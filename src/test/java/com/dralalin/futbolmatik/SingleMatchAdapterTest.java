/*
 * Checks that SingleMatchAdapter fills all seven text views of a row from one SingleMatch, and
 * that a row view passed back in is reused and refilled for the new position.
 */
package com.dralalin.futbolmatik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleMatchAdapterTest {
    /**
     * Builds a match whose team names carry its kod, so a row's texts show which match filled
     * them.
     */
    private static SingleMatch match(String kod, String tarih, String type, String per) {
        SingleMatch match = new SingleMatch();
        match.kod = kod;
        match.tarih = tarih;
        match.Team1 = "Home " + kod;
        match.Team2 = "Away " + kod;
        match.lig = "La Liga";
        match.per = per;
        match.type = type;
        return match;
    }

    /**
     * Reads the row's texts in a fixed order (code, date line, both teams, league, type,
     * percentage) so a whole row compares as one list.
     */
    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[] {R.id.StvCode, R.id.StvTarih, R.id.StvFirst, R.id.StvSecond, R.id.StvLeague,
                R.id.StvType, R.id.StvPer}) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void showsEachMatchAndARecycledRowShowsItsNewOne() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<SingleMatch> matches = new ArrayList<>(Arrays.asList(
                match("201", "16.12.2026;Cmt;20:00", "KG-V", "60"), match("202", "17.12.2026;Xyz;21:00", "ZZ-9", "40")));
        SingleMatchAdapter adapter = new SingleMatchAdapter(context, matches);
        ListView parent = new ListView(context);

        View row = adapter.getView(0, null, parent);
        // The ';' separators become " / ", "Cmt" becomes Saturday, "KG-V" becomes its label and
        // per gets a leading "%".
        assertEquals(Arrays.asList("201", "16.12.2026 / Saturday / 20:00", "Home 201", "Away 201", "La Liga",
                "Both teams score: yes", "%60"), texts(row));
        // assertSame shows getView refilled the given view instead of inflating a new one; the
        // next assert then checks that no text of match 201 is left.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals(Arrays.asList("202", "17.12.2026 / Xyz / 21:00", "Home 202", "Away 202", "La Liga",
                "ZZ-9", "%40"), texts(row));
    }
}
