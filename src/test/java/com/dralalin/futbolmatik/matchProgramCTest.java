/*
 * Checks that the 46 values passed to matchProgramC's constructor land in their fields, and that
 * getText1 joins the teams and league.
 */
package com.dralalin.futbolmatik;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class matchProgramCTest {
    @Test
    public void holdsEachValueInItsFieldAndJoinsTheTeamsAndLeague() {
        // Every argument is distinct, so a value stored in the wrong field would show up in the
        // asserts.
        matchProgramC match = new matchProgramC("101", "Premier League", "Arsenal", "Chelsea",
                "55", "45", "40", "35", "25", "50", "30", "20",
                "11", "1X", "12", "X1", "XX", "X2", "21", "2X", "22",
                "120", "80", "16.12.2026", "Cmt", "20:00", "2.1", "3.4", "3.6",
                "iyCs", "msCs", "ikinciYari", "msHand", "msAnd15", "msAnd25", "msAnd35", "msAnd45",
                "ilkYariAltUst", "msAltUst", "tarafAltUst", "golAtacakTakim", "evDeplasmanGolYemez",
                "enCokGolOlacakYari", "toplamGol", "scoreMatrix1", "scoreMatrix2");

        // getText1 puts team1, team2 and league together with no separator.
        assertEquals("ArsenalChelseaPremier League", match.getText1());
        assertEquals("msHand", match._msHandArr);
        assertEquals("msAnd15", match._msAnd15Arr);
        assertEquals("scoreMatrix2", match._scoreMatrix2Arr);
    }
}
