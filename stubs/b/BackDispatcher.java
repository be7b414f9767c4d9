// Stand-in for the activity library's back dispatcher as the shrunk code reaches it: hands on to OnBackPressedDispatcher.
package b;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void addCallback(LifecycleOwner owner, m_2 callback) {
        dispatcher.addCallback(owner, callback);
    }

    /** onBackPressed. */
    public void b() {
        dispatcher.onBackPressed();
    }
}
