// Replacement for ML Kit's decoded barcode under its shrunk name: ZXing's result, its content type
// and fields parsed by ZXing's ResultParser, reported with ML Kit's public constants.
package l4;

import com.google.mlkit.vision.barcode.common.CalendarDateTime;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class a_2 {
    private static final Pattern VCARD_N = Pattern.compile("(?m)^N(?:;[^:\\r\\n]*)?:(.*)$");
    private static final Pattern MECARD_N = Pattern.compile("^MECARD:(?:.*?;)?N:((?:\\\\.|[^;\\\\])*)");

    public final int format;
    public int valueType;
    public final String rawValue;
    public final byte[] rawBytes;
    public k4.b_2 email;
    public k4.d_2 phone;
    public Sms sms;
    public Url url;
    public Wifi wifi;
    public Geo geo;
    public Event event;
    public Contact contact;

    public a_2(Result result) {
        format = format(result.getBarcodeFormat());
        rawValue = result.getText();
        rawBytes = bytes(result);
        ParsedResult parsed = ResultParser.parseResult(result);
        switch (parsed.getType()) {
            case ADDRESSBOOK: {
                AddressBookParsedResult card = (AddressBookParsedResult) parsed;
                contact = new Contact();
                contact.U = name(rawValue);
                contact.V_3 = card.getOrg();
                contact.W_3 = card.getTitle();
                for (String number : list(card.getPhoneNumbers())) {
                    ((List) contact.X_3).add(new k4.d_2(number));
                }
                for (String address : list(card.getEmails())) {
                    ((List) contact.Y).add(new k4.b_2(address, null, null));
                }
                ((List) contact.Z).addAll(list(card.getURLs()));
                for (String address : list(card.getAddresses())) {
                    ((List) contact.a0).add(new k4.a_2(address.split("\n")));
                }
                valueType = 1;
                break;
            }
            case EMAIL_ADDRESS: {
                EmailAddressParsedResult mail = (EmailAddressParsedResult) parsed;
                String[] tos = mail.getTos();
                email = new k4.b_2(tos != null && tos.length > 0 ? tos[0] : null, mail.getSubject(), mail.getBody());
                valueType = 2;
                break;
            }
            case ISBN:
                valueType = 3;
                break;
            case TEL:
                phone = new k4.d_2(((TelParsedResult) parsed).getNumber());
                valueType = 4;
                break;
            case PRODUCT:
                valueType = 5;
                break;
            case SMS: {
                SMSParsedResult message = (SMSParsedResult) parsed;
                sms = new Sms();
                sms.V = message.getNumbers().length > 0 ? message.getNumbers()[0] : null;
                sms.U = message.getBody();
                valueType = 6;
                break;
            }
            case URI:
                url = new Url();
                url.a = ((URIParsedResult) parsed).getTitle();
                url.b = ((URIParsedResult) parsed).getURI();
                valueType = 8;
                break;
            case WIFI: {
                WifiParsedResult network = (WifiParsedResult) parsed;
                String type = network.getNetworkEncryption();
                wifi = new Wifi();
                wifi.a = network.getSsid();
                wifi.b = network.getPassword();
                // ML Kit: TYPE_OPEN 1, TYPE_WPA 2, TYPE_WEP 3.
                wifi.c = type == null || type.isEmpty() || type.equalsIgnoreCase("nopass") ? 1
                        : type.equalsIgnoreCase("WEP") ? 3 : 2;
                valueType = 9;
                break;
            }
            case GEO:
                geo = new Geo();
                geo.a = ((GeoParsedResult) parsed).getLatitude();
                geo.b = ((GeoParsedResult) parsed).getLongitude();
                valueType = 10;
                break;
            case CALENDAR: {
                CalendarParsedResult calendar = (CalendarParsedResult) parsed;
                event = new Event();
                event.V = calendar.getSummary();
                event.W = calendar.getDescription();
                event.X = calendar.getLocation();
                event.Y = dateTime(rawValue, "DTSTART");
                event.Z = dateTime(rawValue, "DTEND");
                valueType = 11;
                break;
            }
            default:
                valueType = 7;
                break;
        }
    }

    /** ML Kit's format constant of a ZXing format, 0 for one ML Kit does not report. */
    public static int format(BarcodeFormat format) {
        switch (format) {
            case CODE_128: return 1;
            case CODE_39: return 2;
            case CODE_93: return 4;
            case CODABAR: return 8;
            case DATA_MATRIX: return 16;
            case EAN_13: return 32;
            case EAN_8: return 64;
            case ITF: return 128;
            case QR_CODE: return 256;
            case UPC_A: return 512;
            case UPC_E: return 1024;
            case PDF_417: return 2048;
            case AZTEC: return 4096;
            default: return 0;
        }
    }

    /** The payload bytes: the byte-mode segments when the code has them, else the text as UTF-8. */
    private static byte[] bytes(Result result) {
        Object segments = result.getResultMetadata() == null ? null
                : result.getResultMetadata().get(ResultMetadataType.BYTE_SEGMENTS);
        if (segments == null) {
            return result.getText() == null ? null : result.getText().getBytes(StandardCharsets.UTF_8);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object segment : (List) segments) {
            out.write((byte[]) segment, 0, ((byte[]) segment).length);
        }
        return out.toByteArray();
    }

    private static List<String> list(String[] values) {
        List<String> list = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                list.add(value);
            }
        }
        return list;
    }

    /** First and last name from the vCard N field (last;first;...) or the MECARD N field (last,first). */
    private static V1.g_2 name(String text) {
        Matcher vcard = VCARD_N.matcher(text);
        if (vcard.find()) {
            String[] parts = vcard.group(1).trim().split("(?<!\\\\);", -1);
            return new V1.g_2(unescape(parts.length > 1 ? parts[1] : ""), unescape(parts[0]));
        }
        Matcher mecard = MECARD_N.matcher(text);
        if (mecard.find()) {
            String[] parts = mecard.group(1).split("(?<!\\\\),", -1);
            return parts.length > 1 ? new V1.g_2(unescape(parts[1]), unescape(parts[0]))
                    : new V1.g_2(unescape(parts[0]), "");
        }
        return null;
    }

    private static String unescape(String value) {
        return value.replaceAll("\\\\(.)", "$1").trim();
    }

    /** The event's date-time field: yyyyMMdd[THHmmss[Z]]; hour and minute -1 for a date alone. */
    private static CalendarDateTime dateTime(String text, String field) {
        CalendarDateTime dateTime = new CalendarDateTime();
        Matcher matcher = Pattern.compile("(?m)^" + field
                + "(?:;[^:\\r\\n]*)?:(([0-9]{8})(?:T([0-9]{2})([0-9]{2}))?[^\\r\\n]*)").matcher(text);
        if (matcher.find()) {
            dateTime.rawValue = matcher.group(1).trim();
            dateTime.year = Integer.parseInt(matcher.group(2).substring(0, 4));
            dateTime.month = Integer.parseInt(matcher.group(2).substring(4, 6));
            dateTime.day = Integer.parseInt(matcher.group(2).substring(6, 8));
            if (matcher.group(3) != null) {
                dateTime.hours = Integer.parseInt(matcher.group(3));
                dateTime.minutes = Integer.parseInt(matcher.group(4));
            }
        }
        return dateTime;
    }

    /** getFormat */
    public int b() {
        return format;
    }

    /** getValueType */
    public int p() {
        return valueType;
    }

    /** getRawValue */
    public String n() {
        return rawValue;
    }

    /** getRawBytes */
    public byte[] m() {
        return rawBytes;
    }

    /** getContactInfo */
    public Contact A() {
        return contact;
    }

    /** getEmail */
    public k4.b_2 r() {
        return email;
    }

    /** getPhone */
    public k4.d_2 d() {
        return phone;
    }

    /** getSms */
    public Sms v() {
        return sms;
    }

    /** getUrl */
    public Url u() {
        return url;
    }

    /** getWifi */
    public Wifi y() {
        return wifi;
    }

    /** getGeoPoint */
    public Geo t() {
        return geo;
    }

    /** getCalendarEvent */
    public Event o() {
        return event;
    }

    /** contact: U name, V_3 organization, W_3 title, X_3 phones, Y e-mails, Z URLs, a0 addresses */
    public static final class Contact {
        public Object U;
        public Object V_3;
        public Object W_3;
        public Object X_3 = new ArrayList<k4.d_2>();
        public Object Y = new ArrayList<k4.b_2>();
        public Object Z = new ArrayList<String>();
        public Object a0 = new ArrayList<k4.a_2>();
    }

    /** SMS: U message, V phone number */
    public static final class Sms {
        public String U;
        public String V;
    }

    /** URL bookmark: a title, b URL */
    public static final class Url {
        public String a;
        public String b;
    }

    /** Wi-Fi: a SSID, b password, c encryption type */
    public static final class Wifi {
        public String a;
        public String b;
        public int c;
    }

    /** geo point: a latitude, b longitude */
    public static final class Geo {
        public double a;
        public double b;
    }

    /** calendar event: V summary, W description, X location, Y start, Z end */
    public static final class Event {
        public Object V;
        public Object W;
        public Object X;
        public Object Y;
        public Object Z;
    }
}
