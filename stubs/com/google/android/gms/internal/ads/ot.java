// Stand-in for an ads SDK internal (checked failure): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class ot extends Exception {
}
