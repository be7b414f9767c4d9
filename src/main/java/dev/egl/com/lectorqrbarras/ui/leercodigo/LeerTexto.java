/*
 * Shows one scanned text code and lets the user open, copy or share it. onCreate reads the intent
 * extras in one of two ways. A fresh scan (origen 0) is saved as a JSON row in the LECTURAS table
 * when saving is on. A history entry (origen 1) has its JSON content and stored date parsed back
 * out. Both paths fill text, format, type and date, then build the details line, the code bitmap
 * and the format icon before the fields are filled. The QR menu item opens a dialog whose
 * ImageView is kept, so that a granted permission request with code 2 can save it.
 */
package dev.egl.com.lectorqrbarras.ui.leercodigo;

import app.util.AppActionHelper;

import app.ads.AdBannerHolder;

import callbacks.ActivityCallback;

import app.ui.listeners.ClickRouter;

import qr.QrCodeGenerator;

import preference.DefaultPreferences;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialAdHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewHelper;

import g.j_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bridge.TaggedMultiHolder;

import app.ads.AdsController;

import database.LectorDatabaseHelper;

import dev.egl.com.lectorqrbarras.R;

public class LeerTexto extends j_2 implements View.OnClickListener {
    // Value of the "anuncios" preference; when set no banner is loaded
    public boolean adsDisabled = false;
    /**
     * Looked up only when ads are enabled, so it stays null when the "anuncios" preference is set.
     */
    public FrameLayout adContainer;
    public InterstitialAdHolder adsLoader;
    public SharedPreferences preferences;

    public TextInputLayout textLayout, dateLayout;
    public TextInputEditText textEdit, dateEdit;
    /**
     * date first holds the raw timestamp and is later overwritten with its formatted form; details
     * is the format name and the formatted date joined by " | ".
     */
    public String text, details, date;
    /**
     * On a fresh scan a missing "formato" extra leaves format at -1 and a missing "tipo" leaves
     * type at 0.
     */
    public int format, type;
    public AppActionHelper actionHelper;
    public TaggedMultiHolder dialogHelper;
    public QrCodeGenerator codeGenerator;
    /**
     * codeBitmap and codeContent are built once in onCreate and passed to the image dialog; both
     * stay null when the intent had no extras.
     */
    public Bitmap codeBitmap;
    public String codeContent;
    /**
     * Set each time the QR menu item is chosen; onRequestPermissionsResult saves it only if the
     * dialog has been shown at least once.
     */
    public ImageView codeImage;

    public RelativeLayout openLayout, copyLayout;
    public LinearLayout shareLayout;

    /**
     * Returns the data label, ": " and the text, or "" when text is empty; for text "abc" the
     * result is the label followed by ": abc". The copy and share buttons both use it.
     */
    public final String buildShareText() {
        String contenido = "";
        contenido += !text.isEmpty() ? getResources().getString(R.string.data) +
                ": " + text : "";
        return contenido;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets is in effect when the
        // layout is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leer_texto);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(28, this));

        toolbar.setNavigationOnClickListener(new ClickRouter(21, this));

        textLayout = findViewById(R.id.textInputTexto);
        dateLayout = findViewById(R.id.textInputFecha);
        textEdit = findViewById(R.id.editTextTexto);
        dateEdit = findViewById(R.id.editTextFecha);

        openLayout = findViewById(R.id.rLay_shareUrl);
        copyLayout = findViewById(R.id.rLay_clear);
        shareLayout = findViewById(R.id.lLay_share);

        // Null when the activity is started without extras; the whole fill block below is then
        // skipped and text, details and the bitmap stay null.
        Bundle extras = getIntent().getExtras();

        actionHelper = new AppActionHelper(10, this);
        dialogHelper = new TaggedMultiHolder(this);
        codeGenerator = new QrCodeGenerator(this);

        preferences = getSharedPreferences(DefaultPreferences.fileName(this),
                Context.MODE_PRIVATE);
        // Read once per creation; a later change takes effect only when the activity is created
        // again.
        adsDisabled = preferences.getBoolean("anuncios", false);

        if (extras != null) {
            // A missing "origen" defaults to 0, so such an intent is treated as a fresh scan and
            // may be saved.
            int origen = extras.getInt("origen", 0);

            if (origen == 0) {
                format = extras.getInt("formato", -1);
                type = extras.getInt("tipo", 0);
                text = extras.getString("texto", "");

                // The timestamp is taken before the save, so the stored FECHA and the date shown
                // below come from the same value.
                date = AppActionHelper.currentTimestampString();
                // Defaults to true: scans are saved unless the user has turned the option off.
                boolean opcionGuardarCodigos = preferences.getBoolean("opcionGuardarCodigos", true);

                // Insert in the database
                if (opcionGuardarCodigos) {
                    // Uses the same keys that the origen 1 branch reads back, so a saved row
                    // reopens with the same format, type and text.
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("formato", format);
                        jsonObj.put("tipo", type);
                        jsonObj.put("texto", text);
                    } catch (JSONException ignored) {
                    }

                    String contenido = jsonObj.toString();
                    String fecha = date;

                    LectorDatabaseHelper dbHelper = new LectorDatabaseHelper(this,
                            "LECTORQRBARRAS.db", null, 1);

                    AppActionHelper appHelper = new AppActionHelper(10, this);

                    try {
                        SQLiteDatabase bd = dbHelper.getWritableDatabase();

                        ContentValues entrada = new ContentValues();
                        entrada.put("CONTENIDO", contenido);
                        entrada.put("FECHA", fecha);

                        // The "ID" argument only matters for an empty row; here CONTENIDO and
                        // FECHA are always present.
                        bd.insert("LECTURAS", "ID", entrada);
                        bd.close();
                    } catch (Exception e) {
                        // Any failure while opening or writing the database shows a warning
                        // snackbar, and the screen still goes on to display the code.
                        appHelper.showSnackbar(getResources().getString(R.string.no_db),
                                R.drawable.ic_baseline_warning);
                    }
                }

            } else if (origen == 1) {

                // Stays null when the "contenido" extra is missing or is not valid JSON, because
                // parsing "" also throws; the readers below then receive null.
                JSONObject contenido = null;
                try {
                    contenido = new JSONObject(extras.getString("contenido", ""));
                } catch (JSONException ignored) {
                }

                format = QrCodeGenerator.readInt("formato", contenido);
                type = QrCodeGenerator.readInt("tipo", contenido);
                text = QrCodeGenerator.readString("texto", contenido);

                date = extras.getString("fecha", "");
            }

            // Both branches meet here: the raw date, whether new or stored, is formatted in place.
            date = actionHelper.formatDateTime(date);
            details = QrCodeGenerator.formatName(format) + " | " + date;
            codeContent = text;
            // The bitmap encodes the plain text with the scanned format, and codeContent is kept
            // equal to text for the dialog caption.
            codeBitmap = codeGenerator.generateBitmap(text, format);
            dateLayout.setStartIconDrawable(
                AppActionHelper.getFormatIconRes(format)
            );
        }

        AppActionHelper.setTextOrHide(textLayout, textEdit, text);
        AppActionHelper.setTextOrHide(dateLayout, dateEdit, details);

        // Each field's end icon is bound to that field's own value.
        actionHelper.setEndIconClick(textLayout, text);
        actionHelper.setEndIconClick(dateLayout, details);

        // All three buttons share this activity as listener, and onClick dispatches on the view
        // id.
        openLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        ViewHelper.setTooltip(shareLayout,
                getResources().getString(R.string.menu_share));

        // The banner holder and interstitial holder are created only here and handed to
        // AdsController, whose initialize starts them.
        if (!adsDisabled) {
            adContainer = findViewById(R.id.adViewBanner);
            AdBannerHolder adBannerHolder = new AdBannerHolder(this, adContainer);
            adsLoader = new InterstitialAdHolder(this);

            AdsController adsController = new AdsController(this,
                    adBannerHolder, adsLoader);
            adsController.initialize();
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The context returned by wrapWithLocale becomes this activity's base, so resource lookups
        // go through it.
        super.attachBaseContext(new ContextWrapper(AppActionHelper.wrapWithLocale(newBase)));
    }

    @Override
    public void onClick(View view) {
        // The rLay_shareUrl button passes the raw text to openUrl, while copy and share use the
        // labelled text.
        if (view.getId() == R.id.rLay_shareUrl) {
            actionHelper.openUrl(text);
        } else if (view.getId() == R.id.rLay_clear) {
            actionHelper.copyToClipboard(buildShareText());
        } else if (view.getId() == R.id.lLay_share) {
            actionHelper.shareText(buildShareText());
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.leer_texto_ubicacion_menu, menu);
        menu.findItem(R.id.action_ViewQRCode);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so any menu selection counts as handled.
        if (item.getItemId() == R.id.action_ViewQRCode) {
            codeImage = dialogHelper.showImageDialog(codeBitmap, codeContent);
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2:
                // An empty result array counts as denied, the same as a first result that is not
                // granted; the length test runs first so grantResults[0] is never read on an empty
                // array.
                if (!(grantResults.length > 0)
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    dialogHelper.showLimitationDialog(getResources().getString(R.string.permission),
                            getResources().getText(R.string.permission_message));
                } else {
                    // Null until the QR dialog has been opened, in which case a granted permission
                    // saves nothing.
                    if (codeImage != null){
                        codeGenerator.saveImage(codeImage);
                    }
                }
                break;
        }
    }
}
