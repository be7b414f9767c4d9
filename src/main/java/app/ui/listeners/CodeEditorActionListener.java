/*
 * Turns a keyboard action from one of eleven code-creation forms into a call to that form's
 * generateCode(). onEditorAction reads the kind fixed at construction, casts the stored activity
 * to the matching screen type and passes the action to a per-screen helper. Each helper calls
 * generateCode() only when the action ID is IME_ACTION_DONE and ignores the rest. Both fields are
 * final, so one instance serves one form and one screen type for its whole life, and nothing is
 * shared between instances.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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

import androidx.appcompat.app.AppCompatActivity;

/**
 * Routes an IME action from a code-creation form to that form's generateCode(). The target must be
 * the screen type that matches kind, or the cast throws ClassCastException.
 */
public final class CodeEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Values 0 to 9 select the screen types in the order of the switch cases. Any other value
     * selects the Wi-Fi screen. Nothing checks this value against the target.
     */
    public final int kind;
    /**
     * Typed as AppCompatActivity so one field can hold any of the forms. The cast runs on every
     * action, not at construction, so a kind and target that do not match only fail on the first
     * action.
     */
    public final AppCompatActivity target;

    /**
     * The arguments come in the order target, kind, which is the reverse of the field order.
     * Swapping them at a call site does not compile, because an int cannot be passed where an
     * activity is expected.
     */
    public CodeEditorActionListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For actions from the soft keyboard the event is null. No helper reads the event or the view,
     * so a null event cannot fail here.
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Kinds 0 to 9 each pick one screen type. Any other value falls through to the Wi-Fi
        // screen.
        switch (kind) {
            case 0: {
                // For example, with kind 0 and a CrearBarcode target, IME_ACTION_DONE calls
                // generateCode(). IME_ACTION_NEXT does nothing here, and the TextView can then
                // move focus as it normally would.
                handleBarcodeAction((CrearBarcode) target, view, actionId, event);
                // Every branch returns false so the event is never consumed and the TextView still
                // applies its default handling for the action.
                return false;
            }
            case 1: {
                handleMatrixAction((CrearCodigoMatriz) target, view, actionId, event);
                return false;
            }
            case 2: {
                handleContactAction((CrearContacto) target, view, actionId, event);
                return false;
            }
            case 3: {
                handleEmailAction((CrearCorreo) target, view, actionId, event);
                return false;
            }
            case 4: {
                handleEventAction((CrearEvento) target, view, actionId, event);
                return false;
            }
            case 5: {
                handleSmsAction((CrearSms) target, view, actionId, event);
                return false;
            }
            case 6: {
                handlePhoneAction((CrearTelefono) target, view, actionId, event);
                return false;
            }
            case 7: {
                handleTextAction((CrearTexto) target, view, actionId, event);
                return false;
            }
            case 8: {
                handleLocationAction((CrearUbicacion) target, view, actionId, event);
                return false;
            }
            case 9: {
                handleUrlAction((CrearUrl) target, view, actionId, event);
                return false;
            }
            // This branch catches every unlisted kind, so it also runs for negative or
            // out-of-range values.
            default: {
                // For example, kind 10 or -1 lands here and needs a CrearWifi target.
                handleWifiAction((CrearWifi) target, view, actionId, event);
                return false;
            }
        }
    }

    /**
     * The return value is discarded by onEditorAction. The helper only exists for its side effect.
     */
    private static final boolean handleBarcodeAction(CrearBarcode screen, TextView textView, int actionId, KeyEvent keyEvent) {
        // Other action IDs are ignored, including the IME_NULL
        // (0) sent for a hardware Enter.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    /**
     * This helper makes the same check as the barcode helper. Every helper keeps the textView and
     * keyEvent parameters unused so that it mirrors the listener's signature.
     */
    private static final boolean handleMatrixAction(CrearCodigoMatriz screen, TextView textView, int actionId, KeyEvent keyEvent) {
        // The action ID must match exactly. A field whose imeOptions declare another action, such
        // as Next or Go, never starts code generation from the keyboard.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    private static final boolean handleContactAction(CrearContacto screen, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    private static final boolean handleEmailAction(CrearCorreo screen, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    private static final boolean handleEventAction(CrearEvento screen, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    private static final boolean handleSmsAction(CrearSms screen, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    private static final boolean handlePhoneAction(CrearTelefono screen, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    private static final boolean handleTextAction(CrearTexto screen, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    private static final boolean handleLocationAction(CrearUbicacion screen, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    private static final boolean handleUrlAction(CrearUrl screen, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }

    /**
     * This helper is the last one and also serves the default branch, so it runs for every kind
     * outside 0 to 9.
     */
    private static final boolean handleWifiAction(CrearWifi screen, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.generateCode();
        }
        return false;
    }
}
