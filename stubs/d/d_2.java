// Stand-in for the activity library's result launcher under its shrunk name: hands on to ActivityResultLauncher.
package d;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public final class d_2 {
    public final ActivityResultLauncher launcher;

    public d_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    /** launch. */
    public void a(Intent intent) {
        launcher.launch(intent);
    }
}
