// Stand-in for an ads SDK internal listener: only built and passed on.
package com.google.android.gms.internal.ads;

public final class InitializationListenerImpl {

    public InitializationListenerImpl(int kind, Object target) {
    }
}
