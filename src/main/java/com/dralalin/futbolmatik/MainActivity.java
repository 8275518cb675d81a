package com.dralalin.futbolmatik;

/**
 * The app's settings for the GIF banner that newCpnMatchesAdapter shows in its second row. The
 * banner stays hidden until something sets showGif.
 */
public class MainActivity
{
    public static boolean showGif = false;
    public static String baseUrl;
    public static String gifFileName;
    public static String gifTargetUrl;
}
