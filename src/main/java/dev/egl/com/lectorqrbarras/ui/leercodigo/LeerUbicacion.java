/*
 * Shows one scanned location code as latitude and longitude and lets the user open it in a map,
 * copy it or share it. onCreate handles two cases. A fresh scan (origen 0) is stored as a JSON row
 * in the LECTURAS table when saving is on. A history entry (origen 1) has its JSON and stored date
 * parsed back. Either way latitude, longitude, format, type and date are filled, and then the
 * details line, a "geo:" content string and its code bitmap are built. The click handlers and
 * buildShareText read these fields. The menu dialog keeps its ImageView so that a granted
 * permission request with code 2 can save the image.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialAdHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewHelper;

import androidx.appcompat.app.AppCompatActivity;
import g.j_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bridge.TaggedMultiHolder;

import app.ads.AdsController;

import database.LectorDatabaseHelper;

import dev.egl.com.lectorqrbarras.R;

public class LeerUbicacion extends j_2 implements View.OnClickListener {


    // Value of the "anuncios" preference; when set no banner is loaded
    public boolean adsDisabled = false;
    /**
     * Looked up only when ads are enabled, so it stays null when the "anuncios" preference is set.
     */
    public FrameLayout adContainer;
    public InterstitialAdHolder adsLoader;
    public SharedPreferences preferences;

    public TextInputLayout latitudeLayout, longitudeLayout, dateLayout;
    public TextInputEditText latitudeEdit, longitudeEdit, dateEdit;

    /**
     * Latitude and longitude are kept as the scanned strings, not parsed numbers; date is the raw
     * timestamp until onCreate replaces it with the formatted form.
     */
    public String latitude, longitude, details, date;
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
     * Holds "geo:" plus latitude, a comma and longitude; for example, latitude "40.4" and
     * longitude "-3.7" give "geo:40.4,-3.7".
     */
    public String codeContent;
    /**
     * Set each time the QR menu item is chosen; onRequestPermissionsResult saves it only if the
     * dialog has been shown.
     */
    public ImageView codeImage;

    public RelativeLayout mapLayout, copyLayout;
    public LinearLayout shareLayout;

    /**
     * Builds a labelled latitude line followed by a newline, then a labelled longitude line,
     * skipping whichever value is empty. The trim drops the trailing newline when only latitude is
     * present, so latitude "40.4" with an empty longitude gives just the latitude label and ":
     * 40.4". Both values empty give "".
     */
    public final String buildShareText() {
        String contenido = "";
        contenido += !latitude.isEmpty() ? getResources().getString(R.string.latitud)
                + ": " + latitude + "\n" : "";
        contenido += !longitude.isEmpty() ? getResources().getString(R.string.longitud) +
                ": " + longitude : "";
        return contenido.trim();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rLay_queryCoord) {
            // Resources and startActivity go through the helper's target, cast to
            // AppCompatActivity.
            AppCompatActivity activity = (AppCompatActivity) actionHelper.target;
            try {
                // Both coordinates are required; if either is empty, a no-maps snackbar is shown
                // instead of starting an activity.
                if (!latitude.isEmpty() && !longitude.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Builds a maps query of the form q=loc:40.4,-3.7 followed by the localized
                    // location label in parentheses, and opens it with ACTION_VIEW.
                    intent.setData(Uri.parse("http://maps.google.com/maps?q=loc:" + latitude + ","
                            + longitude + " (" + activity.getResources().getString(R.string.location) + ")"));
                    activity.startActivity(intent);
                } else {
                    actionHelper.showSnackbar(activity.getResources().getString(R.string.no_maps),
                            R.drawable.ic_baseline_location_off);
                }
            } catch (Exception e) {
                // Any exception while starting the view, such as no activity to handle the intent,
                // ends in the same snackbar as the empty-coordinate case.
                actionHelper.showSnackbar(activity.getResources().getString(R.string.no_maps),
                        R.drawable.ic_baseline_location_off);
            }
        } else if (view.getId() == R.id.rLay_clear) {
            actionHelper.copyToClipboard(buildShareText());
        } else if (view.getId() == R.id.lLay_share) {
            actionHelper.shareText(buildShareText());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets is in effect when the
        // layout is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leer_ubicacion);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(29, this));

        toolbar.setNavigationOnClickListener(new ClickRouter(22, this));

        latitudeLayout = findViewById(R.id.textInputLatitud);
        longitudeLayout = findViewById(R.id.textInputLongitud);
        dateLayout = findViewById(R.id.textInputFecha);
        latitudeEdit = findViewById(R.id.editTextLatitud);
        longitudeEdit = findViewById(R.id.editTextLongitud);
        dateEdit = findViewById(R.id.editTextFecha);

        mapLayout = findViewById(R.id.rLay_queryCoord);
        copyLayout = findViewById(R.id.rLay_clear);
        shareLayout = findViewById(R.id.lLay_share);

        // Null when the activity is started without extras; the fill block is then skipped and
        // latitude, longitude and codeContent stay null.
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
                latitude = extras.getString("latitud", "");
                longitude = extras.getString("longitud", "");

                // The timestamp is taken before the save, so the stored FECHA and the date shown
                // come from the same value.
                date = AppActionHelper.currentTimestampString();
                // Defaults to true: scans are saved unless the user has turned the option off.
                boolean opcionGuardarCodigos = preferences.getBoolean("opcionGuardarCodigos", true);

                // Insert in the database
                if (opcionGuardarCodigos) {
                    // Uses the keys "latitud" and "longitud" that the origen 1 branch reads back,
                    // so a saved location reopens with the same coordinates.
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("formato", format);
                        jsonObj.put("tipo", type);
                        jsonObj.put("latitud", latitude);
                        jsonObj.put("longitud", longitude);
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
                latitude = QrCodeGenerator.readString("latitud", contenido);
                longitude = QrCodeGenerator.readString("longitud", contenido);

                date = extras.getString("fecha", "");
            }

            // Both branches meet here: the raw date, new or stored, is formatted in place before
            // it goes into details.
            date = actionHelper.formatDateTime(date);
            details = QrCodeGenerator.formatName(format) + " | " + date;
            codeContent = "geo:" + latitude + "," + longitude;
            // The bitmap encodes the geo string rather than the bare numbers, so the regenerated
            // code carries both coordinates in one value.
            codeBitmap = codeGenerator.generateBitmap(codeContent, format); // To generate the code image
            dateLayout.setStartIconDrawable(
                    AppActionHelper.getFormatIconRes(format)
            );
        }

        // The date field shows details, not the bare date.
        AppActionHelper.setTextOrHide(latitudeLayout, latitudeEdit, latitude);
        AppActionHelper.setTextOrHide(longitudeLayout, longitudeEdit, longitude);
        AppActionHelper.setTextOrHide(dateLayout, dateEdit, details);

        // Each field's end icon is bound to that field's own value.
        actionHelper.setEndIconClick(latitudeLayout, latitude);
        actionHelper.setEndIconClick(longitudeLayout, longitude);

        actionHelper.setEndIconClick(dateLayout, details);

        // The map, copy and share buttons share this activity as listener, and onClick dispatches
        // on the view id.
        mapLayout.setOnClickListener(this);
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
