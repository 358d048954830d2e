/*
 * Holds ad unit id strings for interstitial, banner and native ads, plus a public mutable flag
 * isActive_adMob, set to true.
 */
package epic.map.capital;

public class Epic_const {
    public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String BANNER_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String NATIVE_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static boolean isActive_adMob = true;
}
