// Stand-in for an ads SDK internal (provider): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class j8 {

    public j8(Tj first, ConfigProvider second, ProviderMap third, int kind) {
    }
}
