// Stand-in for an ads SDK internal (app info holder): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;
import android.os.Bundle;

public class AppInfoBundle {
    public Bundle U;
    public PackageInfo packageInfo;
}
