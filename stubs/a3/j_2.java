// Stand-in for the consent library's consent form under its shrunk name: showing it records the consent as obtained (choices are the stored IABTCF_ strings) and dismisses it at once.
package a3;

import android.app.Activity;

import W0.x_2;

public class j_2 {

    /** show(activity, dismissed listener) */
    public void a(Activity activity, i_2 listener) {
        x_2.a(activity).edit().putInt("consent_status", 3).apply();
        listener.run();
    }

    /** load(loaded listener, failure listener): hands this form to the loaded listener. */
    public void b(consentform.OnConsentFormLoadSuccessListener listener, e4.a_2 failureListener) {
        listener.onConsentFormLoadSuccess(this);
    }
}
