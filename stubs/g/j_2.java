// Stand-in for AppCompat's activity base class under its shrunk name: adds nothing to AppCompatActivity; the app's activities extend it and the purchase manager casts to it.
package g;

import androidx.appcompat.app.AppCompatActivity;

public class j_2 extends AppCompatActivity {
}
