/*
 * Shows the fields of a Wi-Fi code: network name, encryption, password, hidden flag, and format
 * with date. It also gives connect, copy and share buttons and a menu item that displays the code
 * image. onCreate reads the intent extras in one of two ways. Origin 0 takes separate extras and,
 * when saving is enabled, stores them as a JSON row in the LECTURAS table; origin 1 parses JSON
 * content passed back from history. Both paths then format the date and build the QR text and
 * bitmap, which the menu handler and the permission callback reuse later.
 */
package dev.egl.com.lectorqrbarras.ui.leercodigo;

import app.ads.AdBannerHolder;
import app.ads.AdsController;
import androidx.appcompat.app.AppCompatActivity;
import g.j_2;
import callbacks.ActivityCallback;
import database.LectorDatabaseHelper;
import app.util.AppActionHelper;
import app.ui.listeners.ClickRouter;
import preference.DefaultPreferences;
import qr.QrCodeGenerator;
import app.ads.bridge.TaggedMultiHolder;
import views.ViewHelper;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialAdHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import dev.egl.com.lectorqrbarras.R;

public class LeerWifi extends j_2 implements View.OnClickListener {

    public LinearLayout shareButton;
    public TextInputLayout ssidLayout, encryptionLayout, passwordLayout, hiddenLayout, infoLayout;
    public TextInputEditText ssidEditText, encryptionEditText, passwordEditText, hiddenEditText, infoEditText;
    public RelativeLayout connectButton, copyButton;

    public AppActionHelper wifiHelper;
    public QrCodeGenerator qrEncoder;
    public ImageView qrImageView;
    public Bitmap qrBitmap;
    /**
     * qrContent and qrBitmap are only assigned when the intent carries extras; otherwise they stay
     * null.
     */
    public String qrContent;


    /**
     * Read from the "anuncios" preference in onCreate; true skips all ad setup, while the default
     * false sets up the banner and interstitial.
     */
    public boolean adsEnabled = false;
    public FrameLayout adContainer;
    public InterstitialAdHolder adLoader;
    public SharedPreferences preferences;

    /**
     * Each of the name, encryption and password lines is left out when empty, and the hidden line
     * is always last with no trailing newline. For example, ssid "Home", encryption "WPA", an
     * empty password and hidden false give the localized "SSID: Home\nEncryption: WPA\nHidden:
     * No". ssid, encryption and password must be non-null, so this relies on onCreate having
     * filled them from the extras.
     */
    public final String buildWifiText() {
        return ""
                + (!ssid.isEmpty() ? getResources().getString(R.string.ssid) + ": " + ssid + "\n" : "")
                + (!encryption.isEmpty() ? getResources().getString(R.string.cifrado) + ": " + encryption + "\n" : "")
                + (!password.isEmpty() ? getResources().getString(R.string.contrasena) + ": " + password + "\n" : "")
                + getResources().getString(R.string.red_oculta) + ": " + (hidden ? getResources().getString(R.string.si) : getResources().getString(R.string.no));
    }

    /**
     * date first holds the raw timestamp, then onCreate replaces it with the formatted text;
     * format falls back to -1 when an origin-0 intent lacks "formato".
     */
    public String ssid, encryption, password, date, info;
    public boolean hidden;
    public int format, type;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConectar) {
            // The password is copied before the system screen opens so the user can paste it
            // there.
            wifiHelper.copyToClipboard(password);
            // Open the internet connectivity panel where available, otherwise fall back to the settings screen
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ((AppCompatActivity) wifiHelper.target).startActivity(new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"));
                } else {
                    wifiHelper.openWifiSettings();
                }
            } catch (ActivityNotFoundException e) {
                wifiHelper.openWifiSettings();
            }
        }
        // The ids are checked one after another rather than with else-if; a view has one id, so at
        // most one branch acts.
        if (v.getId() == R.id.btnCopiar)
            wifiHelper.copyToClipboard(buildWifiText());
        if (v.getId() == R.id.btnCompartir)
            wifiHelper.shareText(buildWifiText());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets is in place before
        // the layout is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leer_wifi);
        Toolbar toolbar = findViewById(R.id.wifiToolbar);
        setSupportActionBar(toolbar);
        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(31, this));
        toolbar.setNavigationOnClickListener(new ClickRouter(24, this));

        ssidLayout = findViewById(R.id.wifiSsidLayout);
        encryptionLayout = findViewById(R.id.wifiCifradoLayout);
        passwordLayout = findViewById(R.id.wifiPasswordLayout);
        hiddenLayout = findViewById(R.id.wifiOcultaLayout);
        infoLayout = findViewById(R.id.wifiInfoLayout);
        ssidEditText = findViewById(R.id.wifiSsid);
        encryptionEditText = findViewById(R.id.wifiCifrado);
        passwordEditText = findViewById(R.id.wifiPassword);
        hiddenEditText = findViewById(R.id.wifiOculta);
        infoEditText = findViewById(R.id.wifiInfo);
        connectButton = findViewById(R.id.btnConectar);
        copyButton = findViewById(R.id.btnCopiar);
        shareButton = findViewById(R.id.btnCompartir);

        // May be null; then none of the Wi-Fi fields are set and the display calls below receive
        // nulls.
        Bundle extras = getIntent().getExtras();
        wifiHelper = new AppActionHelper(10, this);
        shareHelper = new TaggedMultiHolder(this);
        qrEncoder = new QrCodeGenerator(this);

        String prefsName = DefaultPreferences.fileName(this);
        preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        adsEnabled = preferences.getBoolean("anuncios", false);

        if (extras != null) {
            // A missing "origen" counts as a new scan (0). Any value other than 0 or 1 fills no
            // fields but still runs the shared steps after the branches.
            int origen = extras.getInt("origen", 0);

            if (origen == 0) {
                format = extras.getInt("formato", -1);
                type = extras.getInt("tipo", 0);
                ssid = extras.getString("ssid", "");
                encryption = extras.getString("encriptacion", "");
                password = extras.getString("password", "");
                hidden = extras.getBoolean("oculta", false);
                date = AppActionHelper.currentTimestampString();

                // Saving defaults to on when the preference has never been written.
                if (preferences.getBoolean("opcionGuardarCodigos", true)) {
                    JSONObject wifiRecord = new JSONObject();
                    try {
                        wifiRecord.put("formato", format);
                        wifiRecord.put("tipo", type);
                        wifiRecord.put("ssid", ssid);
                        // The localized "no password" label is stored as "nopass", so the saved
                        // record does not depend on the UI language; the history branch maps
                        // "nopass" back to the label.
                        wifiRecord.put("encriptacion", encryption.equalsIgnoreCase(getResources().getString(R.string.txtWifiTipoNO_PASSWORD)) ? "nopass" : encryption);
                        wifiRecord.put("password", password);
                        wifiRecord.put("oculta", hidden);
                    } catch (JSONException ignored) {
                    }
                    String contentStr = wifiRecord.toString();
                    // Database file "LECTORQRBARRAS.db" at version 1, opened and closed again for
                    // this single insert.
                    SQLiteOpenHelper dbHelper = new LectorDatabaseHelper(this, "LECTORQRBARRAS.db", null, 1);
                    AppActionHelper actionHelper = new AppActionHelper(10, this);
                    try {
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("CONTENIDO", contentStr);
                        values.put("FECHA", date);
                        // SQLiteDatabase.insert returns -1 on a constraint failure rather than
                        // throwing; only exceptions that escape, such as failing to open the
                        // database, reach the snackbar.
                        db.insert("LECTURAS", "ID", values);
                        db.close();
                    } catch (Exception e) {
                        actionHelper.showSnackbar(getResources().getString(R.string.db_error), R.drawable.ic_error_bd);
                    }
                }
            } else if (origen == 1) {
                String contenidoHistorial = extras.getString("contenido", "");
                JSONObject wifiJson = null;
                try {
                    // If the history content is not valid JSON, wifiJson stays null and is still
                    // passed to the read helpers below.
                    wifiJson = new JSONObject(contenidoHistorial);
                } catch (JSONException ignored) {
                }

                format = QrCodeGenerator.readInt("formato", wifiJson);
                type = QrCodeGenerator.readInt("tipo", wifiJson);
                ssid = QrCodeGenerator.readString("ssid", wifiJson);
                encryption = QrCodeGenerator.readString("encriptacion", wifiJson);
                if (encryption.equalsIgnoreCase("nopass"))
                    encryption = getResources().getString(R.string.txtWifiTipoNO_PASSWORD);
                password = QrCodeGenerator.readString("password", wifiJson);

                // Defaults to false; the NullPointerException catch covers a null wifiJson left by
                // a failed parse.
                hidden = false;
                try {
                    hidden = wifiJson.getBoolean("oculta");
                } catch (JSONException | NullPointerException ignored) {
                }

                // History entries keep their original scan time instead of the current one.
                date = extras.getString("fecha", "");
            }

            // Both origins meet here. info becomes "<format name> | <formatted date>", and the QR
            // text is rebuilt from the fields, with the encryption in its display form.
            date = wifiHelper.formatDateTime(date);
            info = QrCodeGenerator.formatName(format) + " | " + date;
            qrContent = qrEncoder.buildWifiContent(ssid, encryption, password, hidden);
            qrBitmap = qrEncoder.generateBitmap(qrContent, format);

            int iconRes = AppActionHelper.getFormatIconRes(format);
            infoLayout.setStartIconDrawable(iconRes);
        }

        // The hidden field always gets a non-empty yes or no label; the other fields depend on the
        // values read above.
        AppActionHelper.setTextOrHide(ssidLayout, ssidEditText, ssid);
        AppActionHelper.setTextOrHide(encryptionLayout, encryptionEditText, encryption);
        AppActionHelper.setTextOrHide(passwordLayout, passwordEditText, password);
        AppActionHelper.setTextOrHide(hiddenLayout, hiddenEditText,
                hidden ? getResources().getString(R.string.si) : getResources().getString(R.string.no));
        AppActionHelper.setTextOrHide(infoLayout, infoEditText, info);

        // Each end icon is bound to the same value that its field displays.
        wifiHelper.setEndIconClick(ssidLayout, ssid);
        wifiHelper.setEndIconClick(encryptionLayout, encryption);
        wifiHelper.setEndIconClick(passwordLayout, password);
        wifiHelper.setEndIconClick(hiddenLayout,
                hidden ? getResources().getString(R.string.si) : getResources().getString(R.string.no));
        wifiHelper.setEndIconClick(infoLayout, info);

        // All three buttons share onClick, which tells them apart by view id.
        connectButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        ViewHelper.setTooltip(shareButton, getResources().getString(R.string.compartir));

        // Ads are set up only when the "anuncios" flag is false.
        if (!adsEnabled) {
            adContainer = findViewById(R.id.wifiAdContainer);
            AdBannerHolder adHelper = new AdBannerHolder(this, adContainer);
            adLoader = new InterstitialAdHolder(this);
            new AdsController(this, adHelper, adLoader).initialize();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The locale wrapper is applied before the base context is attached, so resources resolve
        // in the app's chosen language.
        super.attachBaseContext(new ContextWrapper(AppActionHelper.wrapWithLocale(base)));
    }

    public TaggedMultiHolder shareHelper;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_leer_wifi, menu);
        menu.findItem(R.id.menuVerQRWifi);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuVerQRWifi) {
            // The returned image view is kept so the permission callback can save that image once
            // storage access is granted.
            qrImageView = shareHelper.showImageDialog(qrBitmap, qrContent);
        }
        // Returns true for every item, so no item ever reaches the superclass handler.
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // Request code 2 saves the image from the last shown dialog when the permission is
                // granted. If no dialog was opened, nothing is saved. Denial, or an empty result
                // as when the request is cancelled, shows an explanatory dialog instead.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (qrImageView != null)
                        qrEncoder.saveImage(qrImageView);
                } else {
                    shareHelper.showLimitationDialog(getResources().getString(R.string.txtTitulo), getResources().getText(R.string.permisoNecesario));
                }
                break;
        }
    }
}
