// Stand-in for an ads SDK internal (media platform constants): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class MediaPlatformConstants {
    public static int a;
}
