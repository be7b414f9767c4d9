/*
 * Turns user input into payload strings and payloads into images. The build and generate methods
 * assemble WIFI, vCard, MATMSG and VEVENT text, generateBitmap encodes a payload with ZXing for a
 * format int, and saveImage writes a view's image to MediaStore. The builders share appendLine,
 * which drops empty fields, and escape, which backslash-escapes separator characters. Only the
 * context is held, for localized labels and the content resolver.
 */
package qr;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.util.AppActionHelper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import dev.egl.com.lectorqrbarras.R;

import org.json.JSONObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

/**
 * Builds the payloads of the code kinds, draws codes of every format the app knows (ML Kit
 * format ints) and saves a shown code to the gallery. Also reads the history JSON.
 */
public final class QrCodeGenerator {
    public final Context context;

    public QrCodeGenerator(Context context) {
        this.context = context;
    }

    /** The int under key, or -1 when the key or the object is missing. */
    public static int readInt(String key, JSONObject json) {
        // optInt also turns numeric strings into ints, so {"formato":"256"} yields 256; a
        // non-numeric value falls back to -1.
        return json == null ? -1 : json.optInt(key, -1);
    }

    /** The string under key, or "" when the key or the object is missing. */
    public static String readString(String key, JSONObject json) {
        // A non-string value comes back as its text, so the number 7 becomes "7".
        return json == null ? "" : json.optString(key, "");
    }

    public static String formatName(int format) {
        // Each format is a single bit, so only single values match; 3 or 0 gives "-".
        switch (format) {
            case 1: return "Code 128";
            case 2: return "Code 39";
            case 4: return "Code 93";
            case 8: return "Codabar";
            case 16: return "Data Matrix";
            case 32: return "EAN-13";
            case 64: return "EAN-8";
            case 128: return "ITF";
            case 256: return "QR Code";
            case 512: return "UPC-A";
            case 1024: return "UPC-E";
            case 2048: return "PDF417";
            case 4096: return "Aztec";
            default: return "-";
        }
    }

    /** The code of the given format for the content, black on white, or null when it can't be made. */
    public Bitmap generateBitmap(String content, int format) {
        try {
            // The format is mapped to ZXing's enum by name; a name ZXing lacks makes valueOf
            // throw, which ends in the catch with null.
            BarcodeFormat barcodeFormat = BarcodeFormat.valueOf(AppActionHelper.toBarcodeFormat(format).name());
            boolean linear = AppActionHelper.isOneDimensionalFormat(format);
            // Code 128 takes ñ, ò, ó and ô as its FNC escapes and holds no other non-ASCII text.
            if (format == 1 && !StandardCharsets.US_ASCII.newEncoder().canEncode(content)) {
                // Example: "año" cannot be encoded as US-ASCII, so it returns here before any
                // encoding.
                return null;
            }
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            if (linear) {
                // For ZXing's 1D writers this is the horizontal margin added before and after the
                // bars.
                hints.put(EncodeHintType.MARGIN, 20);
            } else {
                // Data Matrix honours the character set only with its compact encoder.
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                hints.put(EncodeHintType.DATA_MATRIX_COMPACT, true);
            }
            // 1D codes ask for 800 by 300 and 2D codes for 512 square; the writer may return other
            // dimensions, so everything below uses the matrix size.
            BitMatrix matrix = new MultiFormatWriter().encode(content, barcodeFormat,
                    linear ? 800 : 512, linear ? 300 : 512, hints);
            // Data Matrix comes with no quiet zone of its own.
            int margin = format == 16 ? matrix.getWidth() / 10 : 0;
            // Example: a Data Matrix 512 wide gets a margin of 51 on each side, so the bitmap is
            // 614 wide; other formats get no margin.
            int width = matrix.getWidth() + 2 * margin;
            int height = matrix.getHeight() + 2 * margin;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels in the margin band stay white; inside it, (x, y) maps back to matrix
                    // cell (x - margin, y - margin).
                    boolean inside = x >= margin && y >= margin && x < width - margin && y < height - margin;
                    pixels[y * width + x] = inside && matrix.get(x - margin, y - margin) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // Any encoder failure, such as content too long for the format or characters a numeric
            // format refuses, yields null instead of an exception.
            return null;
        }
    }

    /** Saves the image shown in the view to the gallery as a PNG. */
    public void saveImage(ImageView imageView) {
        // Every failure ends silently, so the caller gets no result either way.
        try {
            // The view must show a BitmapDrawable; any other drawable throws ClassCastException,
            // which the outer catch swallows.
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "codigo_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // The insert comes first to get the uri the PNG bytes are streamed into;
            // try-with-resources closes the stream even when compress fails.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception ignored) {
        }
    }

    /** WIFI: payload; the no-password label (or "nopass") gives type nopass and no password. */
    public String buildWifiContent(String ssid, String security, String password, boolean hidden) {
        // Security counts as open when it is empty, "nopass" or either localized no-password
        // label, compared ignoring case.
        boolean open = security.isEmpty() || security.equalsIgnoreCase("nopass")
                || security.equalsIgnoreCase(context.getString(R.string.wifi_auth_type_nopass))
                || security.equalsIgnoreCase(context.getString(R.string.txtWifiTipoNO_PASSWORD));
        String type = open ? "nopass" : security;
        // Example: ssid "Casa;1", security "WPA", password "p:w", not hidden gives
        // WIFI:T:WPA;S:Casa\;1;P:p\:w;; while an open network drops P: even if a password was
        // typed.
        return "WIFI:T:" + escape(type) + ";S:" + escape(ssid) + ";"
                + (open ? "" : "P:" + escape(password) + ";") + (hidden ? "H:true;" : "") + ";";
    }

    /** vCard of a scanned contact; phones, e-mails and websites are comma-separated lists. */
    public String buildContactContent(String name, String surname, String company, String jobTitle,
                                      String phones, String emails, String address, String websites) {
        StringBuilder card = vCard(name, surname, company, jobTitle);
        // split drops trailing empty pieces, and an empty string yields one empty piece that
        // appendLine skips, so "" adds no TEL line. Pieces are not trimmed, so "600, 700" writes
        // "TEL: 700" for the second number.
        for (String phone : phones.split(",")) {
            appendLine(card, "TEL:", phone);
        }
        for (String email : emails.split(",")) {
            appendLine(card, "EMAIL:", email);
        }
        if (!address.isEmpty()) {
            // ADR has seven semicolon-separated parts; the address fills the third, the street,
            // and the rest stay empty.
            card.append("ADR:;;").append(address).append(";;;;\n");
        }
        for (String website : websites.split(",")) {
            appendLine(card, "URL:", website);
        }
        return card.append("END:VCARD").toString();
    }

    /** vCard of a created contact. */
    public String generateContact(String name, String surname, String jobTitle, String company,
                                  String address, String email, String city, String phone) {
        // Takes jobTitle before company, the reverse of buildContactContent, and passes them to
        // vCard in its own order.
        StringBuilder card = vCard(name, surname, company, jobTitle);
        appendLine(card, "TEL:", phone);
        appendLine(card, "EMAIL:", email);
        if (!address.isEmpty() || !city.isEmpty()) {
            // Here the city fills the fourth ADR part, the locality, right after the street.
            card.append("ADR:;;").append(address).append(";").append(city).append(";;;\n");
        }
        return card.append("END:VCARD").toString();
    }

    private static StringBuilder vCard(String name, String surname, String company, String jobTitle) {
        StringBuilder card = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
        // N is family;given and is written even when both are empty; FN is trimmed, so name "Ana"
        // with an empty surname gives "FN:Ana".
        card.append("N:").append(surname).append(";").append(name).append("\n");
        card.append("FN:").append((name + " " + surname).trim()).append("\n");
        appendLine(card, "ORG:", company);
        appendLine(card, "TITLE:", jobTitle);
        return card;
    }

    /** MATMSG: payload. */
    public String buildEmailContent(String email, String subject, String message) {
        return "MATMSG:TO:" + escape(email) + ";SUB:" + escape(subject) + ";BODY:" + escape(message) + ";;";
    }

    /**
     * VEVENT payload; dates come as MM/dd/yyyy and times as HH:mm, an empty time making an
     * all-day date.
     */
    public static String buildEventContent(String title, String startDate, String startTime, String endDate,
                                           String endTime, String location, String description) {
        StringBuilder event = new StringBuilder("BEGIN:VEVENT\n");
        appendLine(event, "SUMMARY:", title);
        // eventDate returns "" for a date without exactly three parts, and appendLine then omits
        // the line.
        appendLine(event, "DTSTART:", eventDate(startDate, startTime));
        appendLine(event, "DTEND:", eventDate(endDate, endTime));
        appendLine(event, "LOCATION:", location);
        appendLine(event, "DESCRIPTION:", description);
        return event.append("END:VEVENT").toString();
    }

    private static String eventDate(String date, String time) {
        String[] parts = date.split("/");
        if (parts.length != 3) {
            return "";
        }
        // Rearranges MM/dd/yyyy into yyyyMMdd and HH:mm into THHmm00; pieces are joined as typed,
        // so single-digit months or days are not padded.
        String day = parts[2] + parts[0] + parts[1];
        return time.isEmpty() ? day : day + "T" + time.replace(":", "") + "00";
    }

    private static void appendLine(StringBuilder builder, String field, String value) {
        // Arguments must be non-null; a null value throws NullPointerException here.
        if (!value.isEmpty()) {
            builder.append(field).append(value).append("\n");
        }
    }

    private static String escape(String value) {
        // The character class matches backslash, semicolon, colon, comma and double quote, and the
        // replacement puts a backslash before each, so a;b becomes a\;b.
        return value.replaceAll("([\\\\;:,\"])", "\\\\$1");
    }
}
