// Stand-in for the consent library's form factory: holds the component.
package com.google.android.gms.internal.consent_sdk;

public final class FormFactory {
    public final ConsentComponent component;

    public FormFactory(ConsentComponent component) {
        this.component = component;
    }
}
