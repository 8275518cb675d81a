package com.dralalin.futbolmatik;

/**
 * One prediction row of a category list, as newCpnActivityDetails builds it and newCpnMatchesAdapter
 * shows it.
 */
public class newCpnMatches
{
    public newCpnMatches(String kod, String lig, String team1, String team2, String percentage,
            String type, String tarih, String gun, String saat)
    {
        this.kod = kod;
        this.lig = lig;
        this.team1 = team1;
        this.team2 = team2;
        this.percentage = percentage;
        this.type = type;
        this.tarih = tarih;
        this.gun = gun;
        this.saat = saat;
    }

    public String kod;
    public String lig;
    public String team1;
    public String team2;
    public String percentage;
    public String type;
    public String tarih;
    public String gun;
    public String saat;
}
