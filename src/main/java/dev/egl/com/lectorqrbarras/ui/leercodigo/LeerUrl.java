/*
 * Shows one scanned URL code and lets the user open, copy or share it. onCreate handles two cases.
 * A fresh scan (origen 0) is stored as a JSON row in the LECTURAS table when saving is on. A
 * history entry (origen 1) has its JSON and stored date parsed back. Either way url, format, type
 * and date are filled, and then the details line, the code bitmap and the format icon are built.
 * Tapping the URL field or the open button passes url to openUrl; copy and share use the labelled
 * text. The menu dialog keeps its ImageView so that a granted permission request with code 2 can
 * save the image.
 */
package dev.egl.com.lectorqrbarras.ui.leercodigo;

import app.util.AppActionHelper;

import app.ads.AdBannerHolder;

import callbacks.ActivityCallback;

import qr.QrCodeGenerator;

import preference.DefaultPreferences;

import app.ui.listeners.ClickRouter;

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

public class LeerUrl extends j_2 implements View.OnClickListener {


    // Value of the "anuncios" preference; when set no banner is loaded
    public boolean adsDisabled = false;
    /**
     * Looked up only when ads are enabled, so it stays null when the "anuncios" preference is set.
     */
    public FrameLayout adContainer;
    public InterstitialAdHolder adsLoader;
    public SharedPreferences preferences;

    public TextInputLayout urlLayout, dateLayout;
    public TextInputEditText urlEdit, dateEdit;

    /**
     * date first holds the raw timestamp and is then replaced by its formatted form; details joins
     * the format name and that date with " | ".
     */
    public String url, details, date;
    /**
     * On a fresh scan a missing "formato" extra leaves format at -1 and a missing "tipo" leaves
     * type at 0.
     */
    public int format, type;
    public AppActionHelper actionHelper;
    public TaggedMultiHolder dialogHelper;
    public QrCodeGenerator codeGenerator;
    public Bitmap codeBitmap;
    /**
     * Built once in onCreate and kept equal to url; it is the caption passed with codeBitmap to
     * the image dialog.
     */
    public String codeContent;
    /**
     * Set each time the QR menu item is chosen; onRequestPermissionsResult saves it only if the
     * dialog has been shown.
     */
    public ImageView codeImage;

    public RelativeLayout openLayout, copyLayout;
    public LinearLayout shareLayout;

    /**
     * Returns the url label, ": " and the URL, or "" when url is empty; for url "a.b" the result
     * is the label followed by ": a.b".
     */
    public final String buildShareText() {
        String contenido = "";
        contenido += !url.isEmpty() ? getResources().getString(R.string.url) +
                ": " + url : "";
        return contenido;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets is in effect when the
        // layout is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leer_url);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(30, this));

        toolbar.setNavigationOnClickListener(new ClickRouter(23, this));

        urlLayout = findViewById(R.id.textInputUrl);
        dateLayout = findViewById(R.id.textInputFecha);
        urlEdit = findViewById(R.id.editTextUrl);
        dateEdit = findViewById(R.id.editTextFecha);

        openLayout = findViewById(R.id.rLay_shareUrl);
        copyLayout = findViewById(R.id.rLay_clear);
        shareLayout = findViewById(R.id.lLay_share);

        // Null when the activity is started without extras; the fill block is then skipped and
        // url, details and the bitmap stay null.
        Bundle extras = getIntent().getExtras();

        actionHelper = new AppActionHelper(10, this);
        dialogHelper = new TaggedMultiHolder(this);
        codeGenerator = new QrCodeGenerator(this);

        preferences = getSharedPreferences(DefaultPreferences.fileName(this),
                Context.MODE_PRIVATE);
        adsDisabled = preferences.getBoolean("anuncios", false);

        if (extras != null) {
            // A missing "origen" defaults to 0, so such an intent is treated as a fresh scan and
            // may be saved.
            int origen = extras.getInt("origen", 0);

            if (origen == 0) {
                format = extras.getInt("formato", -1);
                type = extras.getInt("tipo", 0);
                url = extras.getString("url", "");

                // The timestamp is taken before the save, so the stored FECHA and the date shown
                // come from the same value.
                date = AppActionHelper.currentTimestampString();
                // Defaults to true: scans are saved unless the user has turned the option off.
                boolean opcionGuardarCodigos = preferences.getBoolean("opcionGuardarCodigos", true);

                // Insert in the database
                if (opcionGuardarCodigos) {
                    // Uses the key "url" that the origen 1 branch reads back, so a saved row
                    // reopens with the same link.
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("formato", format);
                        jsonObj.put("tipo", type);
                        jsonObj.put("url", url);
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
                        // FECHA are always set.
                        bd.insert("LECTURAS", "ID", entrada);
                        bd.close();
                    } catch (Exception e) {
                        // A database failure only shows a warning snackbar, and the screen still
                        // displays the code.
                        appHelper.showSnackbar(getResources().getString(R.string.no_db),
                                R.drawable.ic_baseline_warning);
                    }
                }

            } else if (origen == 1) {

                // Stays null when "contenido" is missing or is not valid JSON, because parsing ""
                // throws too; the readers below then receive null.
                JSONObject contenido = null;
                try {
                    contenido = new JSONObject(extras.getString("contenido", ""));
                } catch (JSONException ignored) {
                }

                format = QrCodeGenerator.readInt("formato", contenido);
                type = QrCodeGenerator.readInt("tipo", contenido);
                url = QrCodeGenerator.readString("url", contenido);

                date = extras.getString("fecha", "");
            }

            // Both branches meet here: the raw date, new or stored, is formatted in place before
            // it goes into details.
            date = actionHelper.formatDateTime(date);
            details = QrCodeGenerator.formatName(format) + " | " + date;
            codeContent = url;
            // The bitmap encodes the URL string with the scanned format.
            codeBitmap = codeGenerator.generateBitmap(url, format);
            dateLayout.setStartIconDrawable(
                    AppActionHelper.getFormatIconRes(format)
            );
        }

        AppActionHelper.setTextOrHide(urlLayout, urlEdit, url);
        AppActionHelper.setTextOrHide(dateLayout, dateEdit, details);

        // Each field's end icon is bound to that field's own value.
        actionHelper.setEndIconClick(urlLayout, url);
        actionHelper.setEndIconClick(dateLayout, details);

        // The URL field itself is clickable, and onClick treats the editTextUrl id the same as the
        // open button.
        urlEdit.setOnClickListener(this);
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
        // The raw url, not the labelled share text, goes to openUrl.
        if (view.getId() == R.id.rLay_shareUrl || view.getId() == R.id.editTextUrl) {
            actionHelper.openUrl(url);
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
        // Returns true below for every item, so any menu selection counts as handled.
        if (item.getItemId() == R.id.action_ViewQRCode) {
            codeImage = dialogHelper.showImageDialog(codeBitmap, codeContent);
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 2 is acted on; any other code does nothing beyond the super call.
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
                    if (codeImage != null) {
                        codeGenerator.saveImage(codeImage);
                    }
                }
                break;
        }
    }
}
