// Stand-in for an ads SDK internal (crypto AES-CTR-HMAC key): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class tz {

    public tz(yz parameters, qn aesCtrKey, qn hmacKey, aD outputPrefix, Integer id) {
    }
}
