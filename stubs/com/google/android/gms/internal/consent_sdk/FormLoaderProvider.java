// Stand-in for the consent library's form loader provider: gives a form stand-in.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class FormLoaderProvider implements Provider {

    public FormLoaderProvider(InstanceProvider application, ProviderWrapper a, ProviderWrapper client, ProviderWrapper executor, InstanceProvider form, PresenterFactory presenterFactory) {
    }

    @Override
    public Object get() {
        return new ConsentForm();
    }
}
