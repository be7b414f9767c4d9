/*
 * Dialog click listener that does nothing on any click, whatever mode it was built with. Every
 * private method and onClick have empty bodies, so using it leaves a button with only the dialog's
 * own default handling. The mode value is stored but does not change its behavior.
 */
package app.dialog;

import android.content.DialogInterface;

public final class NoOpListener implements DialogInterface.OnClickListener {
    public final int mode;

    public NoOpListener(int mode) {
        this.mode = mode;
    }

    private final void ignoreNeutral(DialogInterface dialogInterface, int button) {
    }

    private final void ignoreNegative(DialogInterface dialogInterface, int button) {
    }

    private final void ignoreOption1(DialogInterface dialogInterface, int button) {
    }

    private final void ignorePositive(DialogInterface dialogInterface, int button) {
    }

    private final void ignoreOption2(DialogInterface dialogInterface, int button) {
    }

    private final void ignoreOption3(DialogInterface dialogInterface, int button) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
    }
}
