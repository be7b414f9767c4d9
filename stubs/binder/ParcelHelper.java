// Stand-in for Play services' parcel codecs: only the members MultiTypeHolder calls.
package binder;

import android.os.Parcel;

public final class ParcelHelper {

    public static void writeBinder(Parcel parcel, Object binder) {
    }

    public static void writeParcelable(Parcel parcel, Object parcelable) {
    }
}
