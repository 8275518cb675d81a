package com.dralalin.futbolmatik;

/**
 * One match row as SingleMatchAdapter shows it; tarih is "date;day;time".
 */
public class SingleMatch
{
    public String tarih;
    public String kod;
    public String Team1;
    public String Team2;
    public String lig;
    public String per;
    public String type;
}
