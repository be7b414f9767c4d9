// Stand-in for the charset constants of ML Kit's bundled text decoder (its copy of ZXing's StringUtils):
// the platform default, Shift_JIS (null when unsupported), and whether the platform assumes Shift_JIS.
package text;

import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;

public final class DecoderCharsets {
    public static final Charset PLATFORM_DEFAULT_ENCODING = Charset.defaultCharset();
    public static final Charset SHIFT_JIS_CHARSET = StringUtils.SHIFT_JIS_CHARSET;
    public static final boolean ASSUME_SHIFT_JIS = SHIFT_JIS_CHARSET != null && SHIFT_JIS_CHARSET.equals(PLATFORM_DEFAULT_ENCODING);
}
