// Stand-in for an ads SDK internal (component): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AdsComponent {
}
