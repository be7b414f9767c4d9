// Stand-in for the consent library's form builder: a form is always available.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class FormBuilder {
    public ProviderWrapper formFactoryProvider;
    public final AtomicReference availableForm = new AtomicReference(new AvailableForm());
}
