package permissions;

import B.u0_2;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.dialog.DialogCallback;

/**
 * Callback of the camera-permission explanation dialog: its "request again" button (onClose) asks
 * for the camera permission again with request code 1, which MainActivity handles.
 */
public final class CameraPermissionAction implements DialogCallback {
    public final int kind;
    public final u0_2 target;

    public CameraPermissionAction(int kind, u0_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAccept() {
    }

    @Override
    public void onClose() {
        ActivityCompat.requestPermissions((Activity) target.V_3, new String[]{"android.permission.CAMERA"}, 1);
    }

    @Override
    public void onSkip() {
    }
}
