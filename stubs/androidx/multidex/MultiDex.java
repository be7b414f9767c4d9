// Stand-in for the multidex support library's MultiDex: the VM loads secondary dex files itself, as on any modern device.
package androidx.multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public final class MultiDex {
    public static final HashSet installedApks = new HashSet();
    public static boolean vmMultidexCapable = true;

    public static void installFromApk(Context context, File sourceApk, File dataDir) {
    }
}
