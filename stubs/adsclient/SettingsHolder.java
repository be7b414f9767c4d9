// Stand-in for an ads SDK internal (flag settings): only the members the merged classes call.
package adsclient;

import com.google.android.gms.internal.ads.FlagReader;

public class SettingsHolder {
    public static SettingsHolder instance;

    public FlagReader flags;
}
