// Stand-in for the billing library's internal immutable list: only the member MultiTypeHolder calls.
package com.google.android.gms.internal.play_billing;

public class e_2 {

    /**
     * Always gives null and ignores the index, where a list gives the element at that index.
     */
    public Object get(int index) {
        return null;
    }
}
