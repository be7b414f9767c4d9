// Stand-in for an ads SDK internal (map factory): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;

public class MapFactory {

    public static AbstractMap newMapWithExpectedSize(int size) {
        return null;
    }
}
