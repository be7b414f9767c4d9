// Stand-in for AppCompat's activity base class under its shrunk name: hands on to AppCompatActivity.
package g;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import b.BackDispatcher;
import d.d_2;
import results.ResultCallback;

public class j_2 extends AppCompatActivity {

    /** setSupportActionBar. */
    public void M(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** registerForActivityResult. */
    public d_2 y(ActivityResultContract contract, ResultCallback callback) {
        return new d_2(registerForActivityResult(contract, callback::onResult));
    }

    /** The back dispatcher. */
    public BackDispatcher w() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }
}
