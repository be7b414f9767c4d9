// Stand-in for an ads SDK internal client under its shrunk name.
package q2;

import android.os.RemoteException;

public interface J_2 {

    /** sets the full-screen content callback */
    void E2(s_2 callback) throws RemoteException;
}
