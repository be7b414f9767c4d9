// Stand-in for a consent library factory: only built and passed on.
package com.google.android.gms.internal.consent_sdk;

public final class ClientFactory implements Provider {

    public ClientFactory(InstanceProvider application, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
