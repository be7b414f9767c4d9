// Stand-in for ML Kit's Barcode.CalendarDateTime under the shrunk name the code uses: a year,
// b month, c day, d hour and e minute (-1 when absent), f the raw value.
package com.google.android.gms.internal.ads;

public final class At {
    public int a;
    public int b;
    public int c;
    public int d = -1;
    public int e = -1;
    public String f;
}
