/*
 * Shows a scanned contact card. onCreate reads the origen extra to pick the source. A fresh read
 * comes as separate intent extras and is also stored as JSON in the LECTURAS table. A stored entry
 * comes as a JSON string with its saved date. Both paths then build the header line and the QR
 * text and bitmap, and fill the field views. Comma-separated phone, email and website lists are
 * kept raw for the contacts app and split into lines for display, copy and share. onClick handles
 * the add-contact, copy and share buttons, the menu item opens the QR image dialog, and the
 * permission callback saves that dialog's image.
 */
package dev.egl.com.lectorqrbarras.ui.leercodigo;

import app.util.AppActionHelper;

import app.ads.AdBannerHolder;

import app.ads.AdsController;

import callbacks.ActivityCallback;

import app.ui.listeners.ClickRouter;

import qr.QrCodeGenerator;

import preference.DefaultPreferences;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.ads.bridge.TaggedMultiHolder;

import database.LectorDatabaseHelper;

import app.ads.InterstitialAdHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewHelper;

import dev.egl.com.lectorqrbarras.R;

import androidx.appcompat.app.AppCompatActivity;
import g.j_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose fields hold the decoded contact; onCreate fills them, and onClick, buildShareText
 * and the menu and permission handlers read them afterwards.
 */
public class LeerContacto extends j_2 implements View.OnClickListener {

    public AppActionHelper helper;
    public TaggedMultiHolder imageHelper;
    public QrCodeGenerator codeHelper;
    public Bitmap qrBitmap;
    public String qrContent;
    public ImageView qrImageView;
    /**
     * format sets the header name, the header icon and the bitmap encoding through codeHelper and
     * helper; type is carried into the stored JSON.
     */
    public int format, type;
    public String name, surname, company, jobTitle, phone, email, address, website, headerText;
    /**
     * Copies of phone, email and website taken before commas are turned into line breaks; only the
     * add-contact intent uses these.
     */
    public String rawPhone, rawEmail, rawWebsite;
    public String date;
    public SharedPreferences prefs;
    /**
     * Set from the anuncios preference, whose default is false, so ads load unless that flag is
     * true.
     */
    public boolean adsDisabled = false;
    public FrameLayout adContainer;
    public InterstitialAdHolder adView;

    public TextInputLayout nameLayout, surnameLayout, companyLayout, jobLayout, phoneLayout, emailLayout, addressLayout, websiteLayout, headerLayout;
    public TextInputEditText nameField, surnameField, companyField, jobField, phoneField, emailField, addressField, websiteField, headerField;
    public RelativeLayout addContactButton, copyButton;
    public LinearLayout shareButton;

    // Texto con los campos no vacíos, uno por línea, para copiar o compartir
    public final String buildShareText() {
        // Each non-empty field adds its label, a colon and the value, then a newline, and the
        // final trim drops the last newline. Example: name Ana, phone "1\n2", all else empty gives
        // "<nombre label>: Ana\n<telefono label>: 1\n2". With every field empty the result is the
        // empty string.
        String shareText = "";
        if (!name.isEmpty()) {
            shareText += getResources().getString(R.string.tv_nombre) + ": " + name + "\n";
        }
        if (!surname.isEmpty()) {
            shareText += getResources().getString(R.string.tv_apellido) + ": " + surname + "\n";
        }
        if (!company.isEmpty()) {
            shareText += getResources().getString(R.string.tv_empresa) + ": " + company + "\n";
        }
        if (!jobTitle.isEmpty()) {
            shareText += getResources().getString(R.string.tv_puesto) + ": " + jobTitle + "\n";
        }
        if (!phone.isEmpty()) {
            shareText += getResources().getString(R.string.tv_telefono) + ": " + phone + "\n";
        }
        if (!email.isEmpty()) {
            shareText += getResources().getString(R.string.tv_correo) + ": " + email + "\n";
        }
        if (!address.isEmpty()) {
            shareText += getResources().getString(R.string.tv_direccion) + ": " + address + "\n";
        }
        if (!website.isEmpty()) {
            shareText += getResources().getString(R.string.tv_website) + ": " + website + "\n";
        }
        return shareText.trim();
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id, and copy and share both send the same buildShareText
        // output through helper.
        if (view.getId() == R.id.agregarContacto) {
            AppCompatActivity activity = (AppCompatActivity) helper.target;
            try {
                // An INSERT intent on the contacts directory type opens a new-contact editor with
                // these extras filled in.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/contact");
                // Name and surname are joined with one space, so an empty surname gives a trailing
                // space, for example "Ana ".
                intent.putExtra("name", name + " " + surname);
                intent.putExtra("company", company);
                intent.putExtra("job_title", jobTitle);
                // Phone, email and website go to addContactData still comma-separated, in the form
                // they were read in.
                AppActionHelper.addContactData(intent, rawPhone, rawEmail, rawWebsite);
                intent.putExtra("postal", address);
                activity.startActivity(intent);
            } catch (Exception e) {
                // Any exception from building or launching the intent, such as no app answering
                // it, ends in the contact error snackbar instead of a crash.
                helper.showSnackbar(activity.getResources().getString(R.string.message_error_contacto), R.drawable.ic_person_off);
            }
        } else if (view.getId() == R.id.copiarEnlaceLayout) {
            helper.copyToClipboard(buildShareText());
        } else if (view.getId() == R.id.compartirEnlaceLayout) {
            helper.shareText(buildShareText());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets is in place before
        // the layout is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_leer_contacto);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(21, this));
        toolbar.setNavigationOnClickListener(new ClickRouter(14, this));

        nameLayout = findViewById(R.id.nombreLayout);
        surnameLayout = findViewById(R.id.apellidoLayout);
        companyLayout = findViewById(R.id.empresaLayout);
        jobLayout = findViewById(R.id.puestoLayout);
        phoneLayout = findViewById(R.id.telefonoLayout);
        emailLayout = findViewById(R.id.correoLayout);
        addressLayout = findViewById(R.id.direccionLayout);
        websiteLayout = findViewById(R.id.sitioWebLayout);
        headerLayout = findViewById(R.id.headerLayout);

        nameField = findViewById(R.id.nombre);
        surnameField = findViewById(R.id.apellido);
        companyField = findViewById(R.id.empresa);
        jobField = findViewById(R.id.puesto);
        phoneField = findViewById(R.id.telefono);
        emailField = findViewById(R.id.correo);
        addressField = findViewById(R.id.direccion);
        websiteField = findViewById(R.id.sitioWeb);
        headerField = findViewById(R.id.headerTextInputEditText);

        addContactButton = findViewById(R.id.agregarContacto);
        copyButton = findViewById(R.id.copiarEnlaceLayout);
        shareButton = findViewById(R.id.compartirEnlaceLayout);

        // Extras can be null when the activity starts without any; then nothing below the null
        // check loads and the value fields stay unset.
        Bundle extras = getIntent().getExtras();
        helper = new AppActionHelper(10, this);
        imageHelper = new TaggedMultiHolder(this);
        codeHelper = new QrCodeGenerator(this);

        prefs = getSharedPreferences(DefaultPreferences.fileName(this), Context.MODE_PRIVATE);
        adsDisabled = prefs.getBoolean("anuncios", false);

        if (extras != null) {
            // origen 0, the default, is a fresh read with values as separate extras that also get
            // saved; origen 1 is a replayed entry with JSON in contenido and its date in fecha.
            int source = extras.getInt("origen", 0);
            if (source == 0) {
                // A missing formato gives -1, and missing text extras give empty strings rather
                // than null.
                format = extras.getInt("formato", -1);
                type = extras.getInt("tipo", 0);
                name = extras.getString("nombre", "");
                surname = extras.getString("apellido", "");
                company = extras.getString("empresa", "");
                jobTitle = extras.getString("puesto", "");
                phone = extras.getString("telefono", "");
                email = extras.getString("correo", "");
                address = extras.getString("direccion", "");
                website = extras.getString("sitioWeb", "");
                // A fresh read is stamped with the current time; this raw string is the one that
                // goes into FECHA.
                date = AppActionHelper.currentTimestampString();

                // opcionGuardarCodigos defaults to true, so each fresh read is saved unless that
                // option is turned off.
                boolean saveCodes = prefs.getBoolean("opcionGuardarCodigos", true);
                if(saveCodes) {
                    JSONObject resultJson = new JSONObject();
                    try {
                        // The keys written here are the ones the origen 1 branch reads back, so
                        // the two lists have to change together.
                        resultJson.put("formato", format);
                        resultJson.put("tipo", type);
                        resultJson.put("nombre", name);
                        resultJson.put("apellido", surname);
                        resultJson.put("empresa", company);
                        resultJson.put("puesto", jobTitle);
                        resultJson.put("telefono", phone);
                        resultJson.put("correo", email);
                        resultJson.put("direccion", address);
                        resultJson.put("sitioWeb", website);
                    } catch (JSONException ignored) {
                    }
                    String result = resultJson.toString();

                    // Opens LECTORQRBARRAS.db at version 1 and adds one LECTURAS row holding the
                    // JSON in CONTENIDO and the timestamp in FECHA.
                    LectorDatabaseHelper lectorDatabaseHelper = new LectorDatabaseHelper(
                            LeerContacto.this, "LECTORQRBARRAS.db", null, 1);

                    AppActionHelper messageHelper = new AppActionHelper(10, LeerContacto.this);
                    // Taken before date is reformatted later in onCreate, so FECHA gets the raw
                    // timestamp.
                    String currentDate = date;

                    try {
                        SQLiteDatabase lectorDatabase = lectorDatabaseHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("CONTENIDO", result);
                        values.put("FECHA", currentDate);
                        lectorDatabase.insert("LECTURAS", "ID", values);
                        lectorDatabase.close();
                    } catch (Exception e) {
                        // ¡Aquí está el aviso visual para el usuario!
                        messageHelper.showSnackbar(getResources().getString(R.string.message_error_bd), R.drawable.ic_layers_off);
                    }
                }
            } else if (source == 1) {
                String contenido = extras.getString("contenido", "");
                JSONObject resultJson = null;
                try {
                    // If parsing fails, resultJson stays null and is handed to the readers as it
                    // is.
                    resultJson = new JSONObject(contenido);
                } catch (JSONException ignored) {
                }

                format = codeHelper.readInt("formato", resultJson);
                type = codeHelper.readInt("tipo", resultJson);
                name = codeHelper.readString("nombre", resultJson);
                surname = codeHelper.readString("apellido", resultJson);
                company = codeHelper.readString("empresa", resultJson);
                jobTitle = codeHelper.readString("puesto", resultJson);
                phone = codeHelper.readString("telefono", resultJson);
                email = codeHelper.readString("correo", resultJson);
                address = codeHelper.readString("direccion", resultJson);
                website = codeHelper.readString("sitioWeb", resultJson);
                // The stored date is formatted below in the same way as a fresh timestamp.
                date = extras.getString("fecha", "");
            }

            // Both branches meet here. date becomes its display form, and headerText becomes the
            // format's name, " | " and that date.
            date = helper.formatDateTime(date);
            headerText = codeHelper.formatName(format) + " | " + date;

            // The QR text is built while phone, email and website are still comma-separated,
            // because they are split further down. The bitmap uses the same format as the scan.
            qrContent = codeHelper.buildContactContent(name, surname, company, jobTitle, phone, email, address, website);
            qrBitmap = codeHelper.generateBitmap(qrContent, format);

            int resourceIdPrinc = helper.getFormatIconRes(format);
            headerLayout.setStartIconDrawable(resourceIdPrinc);

            rawPhone = phone;
            rawEmail = email;
            rawWebsite = website;

            // Example: phone "111,222" becomes "111\n222" for the field views and for the copy and
            // share text.
            phone = phone.replace(",", "\n").trim();
            email = email.replace(",", "\n").trim();
            website = website.replace(",", "\n").trim();
        }

        // Each value goes to its layout and field through setTextOrHide, and setEndIconClick then
        // binds the same value to that layout's end icon.
        helper.setTextOrHide(nameLayout, nameField, name);
        helper.setTextOrHide(surnameLayout, surnameField, surname);
        helper.setTextOrHide(companyLayout, companyField, company);
        helper.setTextOrHide(jobLayout, jobField, jobTitle);
        helper.setTextOrHide(phoneLayout, phoneField, phone);
        helper.setTextOrHide(emailLayout, emailField, email);
        helper.setTextOrHide(addressLayout, addressField, address);
        helper.setTextOrHide(websiteLayout, websiteField, website);
        helper.setTextOrHide(headerLayout, headerField, headerText);

        helper.setEndIconClick(nameLayout, name);
        helper.setEndIconClick(surnameLayout, surname);
        helper.setEndIconClick(companyLayout, company);
        helper.setEndIconClick(jobLayout, jobTitle);
        helper.setEndIconClick(phoneLayout, phone);
        helper.setEndIconClick(emailLayout, email);
        helper.setEndIconClick(addressLayout, address);
        helper.setEndIconClick(websiteLayout, website);
        helper.setEndIconClick(headerLayout, headerText);

        addContactButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        ViewHelper.setTooltip(shareButton, getResources().getString(R.string.message_copy_code));

        // Ads are set up only when not disabled; otherwise adContainer and adView stay null.
        if (!adsDisabled) {
            adContainer = findViewById(R.id.adViewLayout);
            AdBannerHolder adBannerHolder = new AdBannerHolder(this, adContainer);
            adView = new InterstitialAdHolder(this);
            AdsController adsHelper = new AdsController(this, adBannerHolder, adView);
            adsHelper.initialize();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Android calls this before onCreate. The base context is passed through wrapWithLocale
        // first, so resource strings read later come from the wrapped context.
        super.attachBaseContext(new ContextWrapper(AppActionHelper.wrapWithLocale(base)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Callback for option menu creation
        getMenuInflater().inflate(R.menu.menu_ver_qr, menu);
        menu.findItem(R.id.menuCompartirQR);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean response;
        if (item.getItemId() == R.id.menuCompartirQR) {
            // Keeps the dialog's ImageView so that onRequestPermissionsResult can save it after a
            // grant.
            qrImageView = imageHelper.showImageDialog(qrBitmap, qrContent);
        }

        // Every item, matched or not, is reported as handled, so super is never asked.
        response = true;
        return response;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled. A grant saves the image of the last QR dialog, and only
        // if such a dialog was opened.
        if (requestCode == 2) {
            // An empty grantResults, which Android gives when a request is interrupted, is treated
            // like a denial and shows the limitation dialog.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if(qrImageView != null){
                    codeHelper.saveImage(qrImageView);
                }
            } else {
                imageHelper.showLimitationDialog(getResources().getString(R.string.title_permission), getResources().getText(R.string.message_permission));
            }
        }
    }

}
