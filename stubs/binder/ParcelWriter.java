// Stand-in for a Play services internal (parcel helpers): only the members the merged classes call.
package binder;

import android.os.Parcel;

public class ParcelWriter {

    public static void writeParcelable(Parcel parcel, Object value) {
    }

    public static void writeBinder(Parcel parcel, Object binder) {
    }
}
