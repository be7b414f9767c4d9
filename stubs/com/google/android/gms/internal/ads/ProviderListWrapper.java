// Stand-in for an ads SDK internal (provider list wrapper): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class ProviderListWrapper {

    public ProviderListWrapper(ProviderList providers) {
    }
}
