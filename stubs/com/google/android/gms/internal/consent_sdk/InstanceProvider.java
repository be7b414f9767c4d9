// Stand-in for the consent library's instance provider.
package com.google.android.gms.internal.consent_sdk;

public final class InstanceProvider implements Provider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
