// Stand-in for ML Kit's Barcode.CalendarDateTime: hours and minutes are -1 when absent.
package com.google.mlkit.vision.barcode.common;

/**
 * Has no seconds and no UTC flag, both of which ML Kit's CalendarDateTime also carries.
 */
public final class CalendarDateTime {
    public int year;
    public int month;
    public int day;
    public int hours = -1;
    public int minutes = -1;
    public String rawValue;
}
