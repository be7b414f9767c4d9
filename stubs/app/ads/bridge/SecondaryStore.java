// Stand-in for an ads SDK internal (signal store): only the members the merged classes call.
package app.ads.bridge;

import appinfo.AppInfoHolder;

import android.content.Context;

public class SecondaryStore {

    public SecondaryStore(Context context, AppInfoHolder appInfo) {
    }
}
