// Stand-in for the consent form's load-failure listener.
package com.google.android.ump;

public final class OnConsentFormLoadFailureListener {
}
