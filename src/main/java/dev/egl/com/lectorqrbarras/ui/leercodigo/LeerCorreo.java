/*
 * Shows a scanned email code. onCreate uses the origen extra to fill address, subject and message.
 * A fresh read comes from separate intent extras and is also saved as JSON in the LECTURAS table.
 * A stored entry comes from a JSON string with its saved date. It then builds the header line, the
 * QR text and its bitmap, and fills the field views. onClick sends the mail through an email app
 * or copies or shares a text summary. The menu item opens the QR image dialog, and the permission
 * callback saves that dialog's image.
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
import android.net.Uri;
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
 * Activity whose fields hold the decoded email; onCreate fills them, and the click, menu and
 * permission handlers read them afterwards.
 */
public class LeerCorreo extends j_2 implements View.OnClickListener{

    public AppActionHelper helper;
    public TaggedMultiHolder imageHelper;
    public QrCodeGenerator codeHelper;
    public Bitmap qrBitmap;
    public String qrContent;
    public ImageView qrImageView;
    /**
     * format sets the header name, header icon and bitmap encoding; type is carried into the
     * stored JSON.
     */
    public int format, type;
    public String email, subject, message, headerText;
    public String date;
    public SharedPreferences prefs;
    /**
     * Set from the anuncios preference, default false, so ads load unless that flag is true.
     */
    public boolean adsDisabled = false;
    public FrameLayout adContainer;
    public InterstitialAdHolder adView;

    public TextInputLayout emailLayout, subjectLayout, messageLayout, headerLayout;
    public TextInputEditText emailField, subjectField, messageField, headerField;
    public RelativeLayout sendButton, copyButton;
    public LinearLayout shareButton;

    // Texto con los campos no vacíos para copiar o compartir
    public final String buildShareText() {
        String shareText = "";
        if (!email.isEmpty()) {
            shareText += getResources().getString(R.string.tv_correo) + ": " + email + "\n";
        }
        if (!subject.isEmpty()) {
            shareText += getResources().getString(R.string.tv_asunto) + ": " + subject + "\n";
        }
        if (!message.isEmpty()) {
            shareText += getResources().getString(R.string.tv_mensaje) + ": " + message;
        }
        return shareText.trim();
    }

    @Override
    public void onClick(View view) {
        // The send button acts only when an address exists. An empty address shows the same
        // snackbar as a failed launch.
        if (view.getId() == R.id.enviarCorreo) {
            AppCompatActivity activity = (AppCompatActivity) helper.target;
            try {
                if (!email.isEmpty()) {
                    // SENDTO with a bare mailto: URI lets only email apps answer. The address,
                    // subject and body travel as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    // The EMAIL extra takes an array of addresses, so the single address is
                    // wrapped in a one-element array.
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", message);
                    activity.startActivity(intent);
                } else {
                    helper.showSnackbar(activity.getResources().getString(R.string.message_error_correo), R.drawable.ic_email_off);
                }
            } catch (Exception e) {
                // Any exception, such as no email app installed, ends in the email error snackbar
                // instead of a crash.
                helper.showSnackbar(activity.getResources().getString(R.string.message_error_correo), R.drawable.ic_email_off);
            }
        } else if (view.getId() == R.id.copiarEnlaceLayout) {
            // Copy and share both send the same buildShareText output through helper.
            helper.copyToClipboard(buildShareText());
        } else if (view.getId() == R.id.compartirEnlaceLayout) {
            helper.shareText(buildShareText());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so its effect is in place before the
        // layout is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leer_correo);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(22, this));
        toolbar.setNavigationOnClickListener(new ClickRouter(15, this));

        emailLayout = findViewById(R.id.correoLayout);
        subjectLayout = findViewById(R.id.asuntoLayout);
        messageLayout = findViewById(R.id.mensajeLayout);
        headerLayout = findViewById(R.id.headerLayout);

        emailField = findViewById(R.id.correo);
        subjectField = findViewById(R.id.asunto);
        messageField = findViewById(R.id.mensaje);
        headerField = findViewById(R.id.headerTextInputEditText);

        sendButton = findViewById(R.id.enviarCorreo);
        copyButton = findViewById(R.id.copiarEnlaceLayout);
        shareButton = findViewById(R.id.compartirEnlaceLayout);

        // With no extras nothing loads below, and the value fields stay unset.
        Bundle extras = getIntent().getExtras();
        helper = new AppActionHelper(10, this);
        imageHelper = new TaggedMultiHolder(this);
        codeHelper = new QrCodeGenerator(this);

        prefs = getSharedPreferences(DefaultPreferences.fileName(this), Context.MODE_PRIVATE);
        adsDisabled = prefs.getBoolean("anuncios", false);

        if(extras != null){
            // origen 0, the default, is a fresh read taken from separate extras and saved. origen
            // 1 replays stored JSON from contenido with its date from fecha.
            int source = extras.getInt("origen", 0);
            if(source == 0){
                format = extras.getInt("formato", -1);
                type = extras.getInt("tipo", 0);
                email = extras.getString("correo", "");
                subject = extras.getString("asunto", "");
                message = extras.getString("mensaje", "");
                // This raw timestamp is what FECHA stores; date is reformatted for display only
                // after the insert.
                date = AppActionHelper.currentTimestampString();

                // opcionGuardarCodigos defaults to true, so each fresh read is saved unless that
                // option is turned off.
                boolean saveCodes = prefs.getBoolean("opcionGuardarCodigos", true);
                if(saveCodes) {
                    JSONObject resultJson = new JSONObject();
                    try {
                        // The keys must match those read in the origen 1 branch for a saved entry
                        // to reload.
                        resultJson.put("formato", format);
                        resultJson.put("tipo", type);
                        resultJson.put("correo", email);
                        resultJson.put("asunto", subject);
                        resultJson.put("mensaje", message);
                    } catch (JSONException ignored) {
                    }
                    String result = resultJson.toString();

                    // Writes one LECTURAS row to LECTORQRBARRAS.db at version 1, with the JSON in
                    // CONTENIDO and the timestamp in FECHA.
                    LectorDatabaseHelper lectorDatabaseHelper = new LectorDatabaseHelper(
                            LeerCorreo.this, "LECTORQRBARRAS.db", null, 1);

                    AppActionHelper messageHelper = new AppActionHelper(10, LeerCorreo.this);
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
            } else if(source == 1){
                String contenido = extras.getString("contenido", "");
                JSONObject resultJson = null;
                try {
                    // If parsing fails, resultJson stays null and is passed to the readers as it
                    // is.
                    resultJson = new JSONObject(contenido);
                } catch (JSONException ignored) {}

                format = codeHelper.readInt("formato", resultJson);
                type = codeHelper.readInt("tipo", resultJson);
                email = codeHelper.readString("correo", resultJson);
                subject = codeHelper.readString("asunto", resultJson);
                message = codeHelper.readString("mensaje", resultJson);
                date = extras.getString("fecha", "");
            }

            // Both branches meet here. headerText becomes the format's name, " | " and the
            // formatted date.
            date = helper.formatDateTime(date);
            headerText = codeHelper.formatName(format) + " | " + date;

            // The QR is rebuilt from the three values and encoded in the same format as the scan.
            qrContent = codeHelper.buildEmailContent(email, subject, message);
            qrBitmap = codeHelper.generateBitmap(qrContent, format);

            int resourceIdPrinc = helper.getFormatIconRes(format);
            headerLayout.setStartIconDrawable(resourceIdPrinc);
        }

        // Each value reaches its layout and field through setTextOrHide, and the end icons below
        // are bound to the same values.
        helper.setTextOrHide(emailLayout, emailField,email);
        helper.setTextOrHide(subjectLayout, subjectField,subject);
        helper.setTextOrHide(messageLayout, messageField,message);
        helper.setTextOrHide(headerLayout, headerField, headerText);

        helper.setEndIconClick(emailLayout, email);
        helper.setEndIconClick(subjectLayout, subject);
        helper.setEndIconClick(messageLayout, message);
        helper.setEndIconClick(headerLayout, headerText);

        sendButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        ViewHelper.setTooltip(shareButton, getResources().getString(R.string.message_copy_code));

        // Ad objects are created only when ads are enabled; otherwise adContainer and adView stay
        // null.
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
        // Android calls this before onCreate, so strings read in onCreate come from the context
        // that wrapWithLocale returns.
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
            // The dialog's ImageView is kept for the permission callback to save.
            qrImageView = imageHelper.showImageDialog(qrBitmap, qrContent);
        }

        // Every item is reported as handled, matched or not.
        response = true;
        return response;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled. A grant saves the last dialog's image if one was opened.
        // A denial or empty result shows the limitation dialog.
        if (requestCode == 2) {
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
