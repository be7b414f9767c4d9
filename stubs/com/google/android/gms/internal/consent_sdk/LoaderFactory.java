// Stand-in for a consent library factory: only built and passed on.
package com.google.android.gms.internal.consent_sdk;

import a3.e_2;

public final class LoaderFactory {

    public LoaderFactory(InstanceProvider application, ProviderWrapper client, ProviderWrapper a, e_2 b, DelegateProvider loader, ProviderWrapper executor) {
    }
}
