// Stand-in for an ads SDK internal (the banner size helper): only used as a type.
package com.google.android.gms.internal.ads;

public final class AdSizeHelper {
}
