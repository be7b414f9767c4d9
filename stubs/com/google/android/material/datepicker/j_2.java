// Stand-in for a Material date picker internal class under its shrunk name: only the members ClickRouter uses.
package com.google.android.material.datepicker;

public class j_2 {
    /** selector mode */
    public int S0;

    /** setSelector */
    public void S(int mode) {
        S0 = mode;
    }
}
