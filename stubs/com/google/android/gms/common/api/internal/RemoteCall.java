// Stand-in for Play services' RemoteCall: only the members the merged classes call.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {

    void accept(Object client, Object source);
}
