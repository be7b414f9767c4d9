// Stand-in for the consent library's available form: only used as a type.
package com.google.android.gms.internal.consent_sdk;

public final class AvailableForm {
}
