// Stand-in for AppCompat's activity base class under its shrunk name: hands on to AppCompatActivity.
package g;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class j_2 extends AppCompatActivity {

    /** setSupportActionBar. */
    public void M(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
