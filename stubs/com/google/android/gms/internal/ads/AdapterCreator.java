// Stand-in for an ads SDK internal (adapter creator): only built and passed on.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
