/*
 * Holds one match's data as plain strings: code, league, the two teams, values named kg, iy, ms
 * and iyms, record counts, date, day and time, and a series of strings whose names end in Arr. The
 * constructor copies each argument into the public field with the same name plus a leading
 * underscore, without parsing or checking anything. Callers then read or change the fields
 * directly.
 */
package com.dralalin.futbolmatik;

public class matchProgramC
{

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile; each
     * value is stored as given, including null.
     */
    public matchProgramC(String kod, String lig, String team1, String team2, String kgvar, String kgyok,
    		String iy1, String iyx, String iy2, String ms1, String msx, String ms2,
    		String iyms11, String iyms1X, String iyms12, String iymsX1, String iymsXX, String iymsX2,
    		String iyms21, String iyms2X, String iyms22,
    		String totRec, 
    		String foundRec, String mDate, String mDay, String mTime,
    		String mMs1, String mMsX, String mMs2,
    		
    		
    		String iyCsArr,
			String msCsArr,
			String ikinciYariArr,
			String msHandArr,
			String msAnd15Arr,
			String msAnd25Arr,
			String msAnd35Arr,
			String msAnd45Arr,
			String ilkYariAltUstArr,
			String msAltUstArr,
			String tarafAltUstArr,
			String golAtacakTakimArr,
			String evDeplasmanGolYemezArr,
			String enCokGolOlacakYariArr,
			String toplamGolArr,
			String scoreMatrix1Arr,
			String scoreMatrix2Arr
    	)
    {
        _kod = kod;
        _lig = lig;
        _team1 = team1;
        _team2 = team2;
        
        _kgvar = kgvar;
        _kgyok = kgyok;
        
        _iy1 = iy1;
        _iyx = iyx;
        _iy2 = iy2;
        
        _ms1 = ms1;
        _msx = msx;
        _ms2 = ms2;
        
        _iyms11 = iyms11;
        _iyms1X = iyms1X;
        _iyms12 = iyms12;
        _iymsX1 = iymsX1;
        _iymsXX = iymsXX;
        _iymsX2 = iymsX2;
        _iyms21 = iyms21;
        _iyms2X = iyms2X;
        _iyms22 = iyms22;
        
        
        _totRec = totRec;
        
        _foundRec = foundRec;
        
        _mDate = mDate;
        _mDay = mDay;
        _mTime = mTime;
        
        _mMs1 = mMs1;
        _mMsX = mMsX;
        _mMs2 = mMs2;
        
        
        
        
        _iyCsArr = iyCsArr;
        _msCsArr = msCsArr;
        _ikinciYariArr = ikinciYariArr;
        _msAnd15Arr = msAnd15Arr;
        _msAnd25Arr = msAnd25Arr;
        _msAnd35Arr = msAnd35Arr;
        _msAnd45Arr = msAnd45Arr;
        _ilkYariAltUstArr = ilkYariAltUstArr;
        _msAltUstArr = msAltUstArr;
        // msHandArr comes fourth among the Arr parameters but is assigned here; the order of these
        // assignments does not matter, because each writes a separate field.
        _msHandArr = msHandArr;
        _tarafAltUstArr = tarafAltUstArr;
        _golAtacakTakimArr = golAtacakTakimArr;
        _evDeplasmanGolYemezArr = evDeplasmanGolYemezArr;
        _enCokGolOlacakYariArr = enCokGolOlacakYariArr;
        _toplamGolArr = toplamGolArr;
        _scoreMatrix1Arr = scoreMatrix1Arr;
        _scoreMatrix2Arr = scoreMatrix2Arr;
        
        
        
    }

    /**
     * Joins team1, team2 and lig with no separator, so "A", "B" and "L" give "ABL"; a null field
     * appends the text "null". The 200 is only the builder's starting capacity, and it grows for
     * longer results.
     */
    public String getText1() {
        return new StringBuilder(200).append(_team1).append(_team2).append(_lig).toString();
    }

    
    /**
     * The fields are public and mutable, so they can change after construction; getText1 reads
     * _team1, _team2 and _lig each time it is called.
     */
    public  String _kod;
    public  String _lig;
    public  String _team1;
    public  String _team2;

    public  String _kgvar;
    public  String _kgyok;

    public  String _iy1;
    public  String _iyx;
    public  String _iy2;
    
    public  String _ms1;
    public  String _msx;
    public  String _ms2;

    
    public  String _iyms11;
    public  String _iyms1X;
    public  String _iyms12;
    public  String _iymsX1;
    public  String _iymsXX;
    public  String _iymsX2;
    public  String _iyms21;
    public  String _iyms2X;
    public  String _iyms22;
    
    
    public  String _totRec;
    
    public  String _foundRec;
    
    public  String _mDate;
    public  String _mDay;
    public  String _mTime;

    public  String _mMs1;
    public  String _mMsX;
    public  String _mMs2;

    

	public String _iyCsArr;
	public String _msCsArr;
	public String _ikinciYariArr;
	public String _msAnd15Arr;
	public String _msAnd25Arr;
	public String _msAnd35Arr;
	public String _msAnd45Arr;
	public String _ilkYariAltUstArr;
	public String _msAltUstArr;
	public String _msHandArr;
	public String _tarafAltUstArr;
	public String _golAtacakTakimArr;
	public String _evDeplasmanGolYemezArr;
	public String _enCokGolOlacakYariArr;
	public String _toplamGolArr;
	public String _scoreMatrix1Arr;
	public String _scoreMatrix2Arr;
	
    

}
