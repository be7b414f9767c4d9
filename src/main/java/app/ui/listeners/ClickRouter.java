/*
 * Routes a view click to one of many actions, chosen by an integer kind fixed at construction,
 * with target holding the object that action works on. The caller must pair each kind with a
 * target of the matching type, or the cast in onClick throws ClassCastException. Most kinds
 * forward a back press to an activity's dispatcher. The rest show an info dialog, click a
 * preference, toggle a date picker's selector, send a dialog button's message, or finish an
 * ActionMode.
 */
package app.ui.listeners;

import dev.egl.com.lectorqrbarras.R;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.preference.Preference;

import androidx.appcompat.view.ActionMode;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ads.bridge.TaggedMultiHolder;
import app.dialog.NoOpListener;

import androidx.appcompat.app.AppCompatActivity;
import compat.DialogController;

import dev.egl.com.lectorqrbarras.ui.CrearCodigo;
import dev.egl.com.lectorqrbarras.ui.MainActivity;
import dev.egl.com.lectorqrbarras.ui.SettingsActivity;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearBarcode;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearCodigoMatriz;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearContacto;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearCorreo;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearEvento;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearSms;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearTelefono;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearTexto;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearUbicacion;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearUrl;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearWifi;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerContacto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerCorreo;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerEvento;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerIsbn;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerProducto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerSms;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerTelefono;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerTexto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerUbicacion;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerUrl;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerWifi;

public final class ClickRouter implements android.view.View.OnClickListener {
    /**
     * Never changes after construction, so one instance always runs the same action on every
     * click.
     */
    public final int kind;
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 and 2 to 24 differ only in the type that target is cast to before
            // getOnBackPressedDispatcher().onBackPressed().
            case 0: ((CrearCodigo) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 1: {
                // The dialog is built on the activity held in animationDialog.primary, not on
                // target itself, so that field must hold an AppCompatActivity or the cast below
                // fails.
                TaggedMultiHolder animationDialog = ((MainActivity) target).animationDialog;
                AppCompatActivity activity = (AppCompatActivity) animationDialog.primary;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                // Inflated with no parent because the dialog becomes the view's container through
                // setView below.
                View content = LayoutInflater.from(activity).inflate(R.layout.dialog_info, null);
                // Not cancelable, so back or a tap outside won't dismiss it; closing relies on the
                // positive button.
                builder.setCancelable(false);
                // The label is read from the activity's resources, so it follows that activity's
                // locale and configuration.
                builder.setPositiveButton(activity.getResources().getString(R.string.aceptar), new NoOpListener(1));
                builder.setView(content);
                builder.show();
                return;
            }
            case 2: ((SettingsActivity) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 3: ((CrearBarcode) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 4: ((CrearCodigoMatriz) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 5: ((CrearContacto) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 6: ((CrearCorreo) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 7: ((CrearEvento) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 8: ((CrearSms) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 9: ((CrearTelefono) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 10: ((CrearTexto) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 11: ((CrearUbicacion) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 12: ((CrearUrl) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 13: ((CrearWifi) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 14: ((LeerContacto) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 15: ((LeerCorreo) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 16: ((LeerEvento) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 17: ((LeerIsbn) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 18: ((LeerProducto) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 19: ((LeerSms) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 20: ((LeerTelefono) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 21: ((LeerTexto) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 22: ((LeerUbicacion) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 23: ((LeerUrl) target).getOnBackPressedDispatcher().onBackPressed(); return;
            case 24: ((LeerWifi) target).getOnBackPressedDispatcher().onBackPressed(); return;
            // Lets a click on this view run the preference's own click handling, as if its row had
            // been tapped.
            case 25: ((Preference) target).performClick(); return;
            case 26: {
                // Switches the picker between its two modes
                com.google.android.material.datepicker.MaterialCalendarState picker = (com.google.android.material.datepicker.MaterialCalendarState) target;
                // Only the values 1 and 2 are swapped with each other; any other value leaves the
                // selector as it is.
                int mode = picker.calendarSelector;
                if (mode == 2) {
                    picker.setSelector(1);
                } else if (mode == 1) {
                    picker.setSelector(2);
                }
                return;
            }
            case 27: {
                // Sends the message bound to the pressed button, then notifies the dialog handler
                DialogController controller = (DialogController) target;
                Message message = null;
                // The clicked view is compared by identity with each button in turn, so at most
                // one message is sent, and a button whose stored message is null sends nothing.
                if (view == controller.positiveButton && controller.positiveMessage != null) {
                    // Message.obtain(Message) copies the stored template, which keeps the template
                    // usable for later clicks; a Message that has been sent is recycled and cannot
                    // be sent again.
                    message = Message.obtain(controller.positiveMessage);
                } else if (view == controller.negativeButton && controller.negativeMessage != null) {
                    message = Message.obtain(controller.negativeMessage);
                } else if (view == controller.neutralButton && controller.neutralMessage != null) {
                    message = Message.obtain(controller.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs on every click, even when no button message was sent, posting what 1 with
                // the dialog interface to controller.handler.
                controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget();
                return;
            }
            // Every kind not listed above, including negative ones, treats target as an
            // ActionMode.
            default: ((ActionMode) target).finish(); return;
        }
    }
}
