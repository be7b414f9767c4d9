// Stand-in for the consent library's consent form under its shrunk name: only the member MultiTypeHolder calls.
package a3;

import android.app.Activity;

public class j_2 {

    /** show(activity, dismissed listener) */
    public void a(Activity activity, i_2 listener) {
    }

    /** load(loaded listener, failure listener): hands this form to the loaded listener. */
    public void b(providers.Resource listener, e4.a_2 failureListener) {
        listener.showConsentDialogIfNeeded(this);
    }
}
