// Stand-in for a consent library factory: only built and passed on.
package com.google.android.gms.internal.consent_sdk;

public final class PresenterFactory {

    public PresenterFactory(ProviderWrapper client, LoaderFactory loaderFactory) {
    }
}
