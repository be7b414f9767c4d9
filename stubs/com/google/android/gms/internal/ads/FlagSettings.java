// Stand-in for an ads SDK internal: holds the flag store.
package com.google.android.gms.internal.ads;

public final class FlagSettings {
    public static final FlagSettings instance = new FlagSettings();
    public final FlagReader flags = new FlagReader();
}
