// Replacement for ML Kit's decoded barcode (the source behind a Barcode): ZXing's result, its content type
// and fields parsed by ZXing's ResultParser, reported with ML Kit's public constants.
package com.google.mlkit.vision.barcode.common.internal;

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
import com.google.mlkit.vision.barcode.common.Address;
import com.google.mlkit.vision.barcode.common.Email;
import com.google.mlkit.vision.barcode.common.Phone;
import com.google.mlkit.vision.barcode.common.PersonName;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BarcodeSource {
    private static final Pattern VCARD_N = Pattern.compile("(?m)^N(?:;[^:\\r\\n]*)?:(.*)$");
    private static final Pattern MECARD_N = Pattern.compile("^MECARD:(?:.*?;)?N:((?:\\\\.|[^;\\\\])*)");

    public final int format;
    public int valueType;
    public final String rawValue;
    public final byte[] rawBytes;
    public Email email;
    public Phone phone;
    public Sms sms;
    public UrlBookmark url;
    public WiFi wifi;
    public GeoPoint geo;
    public CalendarEvent event;
    public ContactInfo contact;

    public BarcodeSource(Result result) {
        format = format(result.getBarcodeFormat());
        rawValue = result.getText();
        rawBytes = bytes(result);
        ParsedResult parsed = ResultParser.parseResult(result);
        switch (parsed.getType()) {
            case ADDRESSBOOK: {
                AddressBookParsedResult card = (AddressBookParsedResult) parsed;
                contact = new ContactInfo();
                contact.name = name(rawValue);
                contact.organization = card.getOrg();
                contact.title = card.getTitle();
                for (String number : list(card.getPhoneNumbers())) {
                    ((List) contact.phones).add(new Phone(number));
                }
                for (String address : list(card.getEmails())) {
                    ((List) contact.emails).add(new Email(address, null, null));
                }
                ((List) contact.urls).addAll(list(card.getURLs()));
                for (String address : list(card.getAddresses())) {
                    ((List) contact.addresses).add(new Address(address.split("\n")));
                }
                valueType = 1;
                break;
            }
            case EMAIL_ADDRESS: {
                EmailAddressParsedResult mail = (EmailAddressParsedResult) parsed;
                String[] tos = mail.getTos();
                email = new Email(tos != null && tos.length > 0 ? tos[0] : null, mail.getSubject(), mail.getBody());
                valueType = 2;
                break;
            }
            case ISBN:
                valueType = 3;
                break;
            case TEL:
                phone = new Phone(((TelParsedResult) parsed).getNumber());
                valueType = 4;
                break;
            case PRODUCT:
                valueType = 5;
                break;
            case SMS: {
                SMSParsedResult message = (SMSParsedResult) parsed;
                sms = new Sms();
                sms.phoneNumber = message.getNumbers().length > 0 ? message.getNumbers()[0] : null;
                sms.message = message.getBody();
                valueType = 6;
                break;
            }
            case URI:
                url = new UrlBookmark();
                url.title = ((URIParsedResult) parsed).getTitle();
                url.url = ((URIParsedResult) parsed).getURI();
                valueType = 8;
                break;
            case WIFI: {
                WifiParsedResult network = (WifiParsedResult) parsed;
                String type = network.getNetworkEncryption();
                wifi = new WiFi();
                wifi.ssid = network.getSsid();
                wifi.password = network.getPassword();
                // ML Kit: TYPE_OPEN 1, TYPE_WPA 2, TYPE_WEP 3.
                wifi.encryptionType = type == null || type.isEmpty() || type.equalsIgnoreCase("nopass") ? 1
                        : type.equalsIgnoreCase("WEP") ? 3 : 2;
                valueType = 9;
                break;
            }
            case GEO:
                geo = new GeoPoint();
                geo.lat = ((GeoParsedResult) parsed).getLatitude();
                geo.lng = ((GeoParsedResult) parsed).getLongitude();
                valueType = 10;
                break;
            case CALENDAR: {
                CalendarParsedResult calendar = (CalendarParsedResult) parsed;
                event = new CalendarEvent();
                event.summary = calendar.getSummary();
                event.description = calendar.getDescription();
                event.location = calendar.getLocation();
                event.start = dateTime(rawValue, "DTSTART");
                event.end = dateTime(rawValue, "DTEND");
                valueType = 11;
                break;
            }
            // Every type not matched above becomes 7 (text), so this class never reports 0
            // (unknown) or 12 (driver's license), both of which ML Kit can report.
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
            // Gives 0 for an unmatched format, which ML Kit uses as its all-formats value, while
            // ML Kit reports an unknown format as -1.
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
    private static PersonName name(String text) {
        Matcher vcard = VCARD_N.matcher(text);
        if (vcard.find()) {
            String[] parts = vcard.group(1).trim().split("(?<!\\\\);", -1);
            return new PersonName(unescape(parts.length > 1 ? parts[1] : ""), unescape(parts[0]));
        }
        Matcher mecard = MECARD_N.matcher(text);
        if (mecard.find()) {
            String[] parts = mecard.group(1).split("(?<!\\\\),", -1);
            return parts.length > 1 ? new PersonName(unescape(parts[1]), unescape(parts[0]))
                    : new PersonName(unescape(parts[0]), "");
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

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }

    public String getRawValue() {
        return rawValue;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public ContactInfo getContactInfo() {
        return contact;
    }

    public Email getEmail() {
        return email;
    }

    public Phone getPhone() {
        return phone;
    }

    public Sms getSms() {
        return sms;
    }

    public UrlBookmark getUrl() {
        return url;
    }

    public WiFi getWifi() {
        return wifi;
    }

    public GeoPoint getGeoPoint() {
        return geo;
    }

    public CalendarEvent getCalendarEvent() {
        return event;
    }

    /** contact: name, organization, title, phones, e-mails, URLs, addresses */
    public static final class ContactInfo {
        public Object name;
        public Object organization;
        public Object title;
        public Object phones = new ArrayList<Phone>();
        public Object emails = new ArrayList<Email>();
        public Object urls = new ArrayList<String>();
        public Object addresses = new ArrayList<Address>();
    }

    /** SMS: message, phone number */
    public static final class Sms {
        public String message;
        public String phoneNumber;
    }

    /** URL bookmark: title, URL */
    public static final class UrlBookmark {
        public String title;
        public String url;
    }

    /** Wi-Fi: SSID, password, encryption type */
    public static final class WiFi {
        public String ssid;
        public String password;
        public int encryptionType;
    }

    /** geo point: latitude, longitude */
    public static final class GeoPoint {
        public double lat;
        public double lng;
    }

    /** calendar event: summary, description, location, start, end */
    public static final class CalendarEvent {
        public Object summary;
        public Object description;
        public Object location;
        public Object start;
        public Object end;
    }
}
