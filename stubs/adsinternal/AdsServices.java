// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package adsinternal;

public class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();
    public AdUtils utils;
}
