// Stand-in for an ads SDK internal (crypto AES-CTR-HMAC parameters): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class yz {
    public int a;
    public int b;
    public cz e;

    public boolean a() {
        return false;
    }
}
