// Stand-in for an AndroidX text view helper: only the constructor MultiTypeHolder calls.
package text;

import android.widget.TextView;

public class TextViewHelper {

    public TextViewHelper(TextView textView) {
    }
}
