// Stand-in for the app set id request parcelable: only the type MultiTypeHolder names.
package com.google.android.gms.internal.appset;

public class AppSetRequest {
}
