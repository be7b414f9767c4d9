/*
 * Routes a compound button's checked change to one of five handlers chosen by kind, casting target
 * to the type that kind expects. Kinds 0 and 1 change layout visibility and focus on the event and
 * location creation screens. Kinds 2 to 4 forward the new state to a checkbox, switch or compat
 * switch preference through identical steps.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearEvento;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearUbicacion;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must match target's type: 0 CrearEvento, 1 CrearUbicacion, 2 CheckBoxPreference, 3
     * SwitchPreference and any other value SwitchPreferenceCompat, or the cast throws.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: {
                onTimeLayoutsToggled((CrearEvento) target, compoundButton, isChecked);
                return;
            }
            case 1: {
                onRawTextModeChanged((CrearUbicacion) target, compoundButton, isChecked);
                return;
            }
            case 2: {
                // The checked state is passed twice, once as checked and once as newValue. Both always
                // hold the same value.
                onCheckBoxChanged((CheckBoxPreference) target, isChecked, compoundButton, isChecked);
                return;
            }
            case 3: {
                onSwitchChanged((SwitchPreference) target, isChecked, compoundButton, isChecked);
                return;
            }
            default: {
                onSwitchCompatChanged((SwitchPreferenceCompat) target, isChecked, compoundButton, isChecked);
                return;
            }
        }
    }

    /**
     * Both time layouts always end with the same visibility, for example isChecked true sets GONE
     * on the start layout and, through the local, GONE on the end layout, while false makes both
     * VISIBLE.
     */
    private static final void onTimeLayoutsToggled(CrearEvento screen, CompoundButton compoundButton, boolean isChecked) {
        int visibility;
        if (isChecked) {
            visibility = View.GONE;
            screen.startTimeLayout.setVisibility(View.GONE);
        } else {
            visibility = View.VISIBLE;
            screen.startTimeLayout.setVisibility(View.VISIBLE);
        }
        screen.endTimeLayout.setVisibility(visibility);
    }

    /**
     * Errors on the fields being left are cleared before focus moves, so checking drops the
     * latitude and longitude errors and unchecking drops the raw text error before focus returns
     * to latitude.
     */
    private static final void onRawTextModeChanged(CrearUbicacion screen, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            screen.inputHelper.clearError(screen.latitudeLayout);
            screen.inputHelper.clearError(screen.longitudeLayout);
            screen.rawTextLayout.setVisibility(View.VISIBLE);
            screen.rawTextLayout.requestFocus();
        } else {
            screen.inputHelper.clearError(screen.rawTextLayout);
            screen.rawTextLayout.setVisibility(View.GONE);
            screen.latitudeLayout.requestFocus();
        }
    }

    private static final void onCheckBoxChanged(CheckBoxPreference preference, boolean checked, CompoundButton compoundButton, boolean newValue) {
        // All three preference variants make the same two calls in the same order. The boxed value
        // goes to callChangeListener and the primitive goes to setChecked.
        preference.callChangeListener(Boolean.valueOf(newValue));
        // The boolean returned by callChangeListener is not checked, so setChecked runs whatever
        // the listener returns.
        preference.setChecked(checked);
    }

    /**
     * Same two calls as onCheckBoxChanged, applied to a SwitchPreference.
     */
    private static final void onSwitchChanged(SwitchPreference preference, boolean checked, CompoundButton compoundButton, boolean newValue) {
        preference.callChangeListener(Boolean.valueOf(newValue));
        preference.setChecked(checked);
    }

    /**
     * Same two calls again, applied to a SwitchPreferenceCompat.
     */
    private static final void onSwitchCompatChanged(SwitchPreferenceCompat preference, boolean checked, CompoundButton compoundButton, boolean newValue) {
        preference.callChangeListener(Boolean.valueOf(newValue));
        preference.setChecked(checked);
    }
}
