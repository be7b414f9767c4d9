// Stand-in for Play services' BaseGmsClient (service client base): only the members the merged classes call.
package com.google.android.gms.common.internal;

public class BaseGmsClient {

    public Object getService() {
        // Always null here, whereas the real client returns its connected service.
        return null;
    }
}
