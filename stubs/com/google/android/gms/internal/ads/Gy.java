// Stand-in for an ads SDK internal (future callback): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public interface Gy {

    void m(Object obj);

    void x(Throwable th);
}
