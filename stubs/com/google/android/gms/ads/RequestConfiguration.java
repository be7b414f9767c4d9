// Stand-in for the ads SDK's request configuration: only used as a type.
package com.google.android.gms.ads;

public final class RequestConfiguration {
}
