// Stand-in for the consent library's form error maker: built with a message and a code; build() would give the FormError.
package com.google.android.gms.internal.consent_sdk;

public final class FormErrorBuilder {
    public FormErrorBuilder(String message, int code) {
    }

    public void build() {
    }
}
