// Stand-in for a Play services internal (binder proxy base): only the members the merged classes call.
package binder;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {
    public String descriptor;
    public IBinder remote;

    public void transactOneWay(Parcel data, int code) {
    }
}
