// Stand-in for Play services' base binder proxy: only the members MultiTypeHolder uses.
package binder;

import android.os.Parcel;

public class BinderProxyBase {
    public String descriptor;

    public void transactOneway(Parcel data, int code) {
    }
}
