// Stand-in for Play services' RemoteCall as the app set id client uses it (a second stand-in beside RemoteCall): the method MultiTypeHolder overrides.
package com.google.android.gms.internal.appset;

public interface AppSetRemoteCall {
    void accept(Object client, Object completion);
}
