/*
 * Lets the explanation dialog ask for the camera permission again; only onClose acts, while
 * accepting or skipping does nothing.
 */
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.dialog.DialogCallback;

/**
 * Callback of the camera-permission explanation dialog: its "request again" button (onClose) asks
 * for the camera permission again with request code 1, which MainActivity handles.
 */
public final class CameraPermissionAction implements DialogCallback {
    public final int kind;
    /**
     * Must hold the Activity in primary, as a kind 11 ActivityHelper does.
     */
    public final ActivityHelper target;

    public CameraPermissionAction(int kind, ActivityHelper target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAccept() {
    }

    @Override
    public void onClose() {
        // The result arrives asynchronously in the activity's onRequestPermissionsResult, not
        // here.
        ActivityCompat.requestPermissions((Activity) target.primary, new String[]{"android.permission.CAMERA"}, 1);
    }

    @Override
    public void onSkip() {
    }
}
