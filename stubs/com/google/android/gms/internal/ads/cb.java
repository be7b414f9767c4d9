// Stand-in for an ads SDK internal (adapter creator) under its shrunk name: only built and passed on.
package com.google.android.gms.internal.ads;

public final class cb {
}
