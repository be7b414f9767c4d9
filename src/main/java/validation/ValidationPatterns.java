/*
 * Android's built-in patterns under shared names, so creator screens check emails, phone numbers
 * and web URLs the same way.
 */
package validation;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns the code creators check their fields against.
 */
public final class ValidationPatterns {
    public static final Pattern EMAIL = Patterns.EMAIL_ADDRESS;
    public static final Pattern PHONE = Patterns.PHONE;
    public static final Pattern VALIDATION_PATTERN = Patterns.WEB_URL;
}
