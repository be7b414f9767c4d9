// Stand-in for an ads SDK internal (module whose app info the signal providers read): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AppInfoModule {
    /** The app info (an Nc). */
    public Object appInfo;
}
