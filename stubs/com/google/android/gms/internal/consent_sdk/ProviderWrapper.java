// Stand-in for the consent library's provider wrapper.
package com.google.android.gms.internal.consent_sdk;

public final class ProviderWrapper implements Provider {
    public final Provider provider;

    public ProviderWrapper(Provider provider) {
        this.provider = provider;
    }

    public static ProviderWrapper of(Provider provider) {
        return new ProviderWrapper(provider);
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
