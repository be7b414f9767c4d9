// Stand-in for the activity library's back-press callback under its shrunk name.
package b;

import androidx.activity.OnBackPressedCallback;

public abstract class m_2 extends OnBackPressedCallback {

    public m_2(boolean enabled) {
        super(enabled);
    }

    /** handleOnBackPressed. */
    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
