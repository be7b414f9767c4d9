// Stand-in for the charset constants of ML Kit's bundled text decoder under their shrunk name:
// a the platform default, b Shift_JIS (null when unsupported), c whether the platform assumes Shift_JIS.
package t4;

import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;

public final class g_2 {
    public static final Charset a = Charset.defaultCharset();
    public static final Charset b = StringUtils.SHIFT_JIS_CHARSET;
    public static final boolean c = b != null && b.equals(a);
}
