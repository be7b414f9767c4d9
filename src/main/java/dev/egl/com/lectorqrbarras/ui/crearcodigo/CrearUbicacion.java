/*
 * Builds a location QR code either from a latitude/longitude pair or from free text, depending on
 * a checkbox. onCreate binds the views, wires listeners and text watchers, and sets up banner and
 * interstitial ads unless the stored anuncios flag is true. Tapping the save menu item hides the
 * keyboard and runs generateCode. generateCode validates the fields for the active mode, builds
 * the content, renders a 256-pixel bitmap and shows it in a dialog. The image view returned by
 * that dialog is kept in qrImageView, so a later grant for permission request code 2 can save it.
 */
package dev.egl.com.lectorqrbarras.ui.crearcodigo;

import validation.ValidationPatterns;

import app.util.AppActionHelper;

import app.ads.AdBannerHolder;

import app.ui.listeners.ClickRouter;

import qr.QrCodeGenerator;

import preference.DefaultPreferences;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdsController;

import app.ads.bridge.TaggedMultiHolder;

import app.ads.InterstitialAdHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callbacks.ActivityCallback;

import dev.egl.com.lectorqrbarras.R;

import app.ui.listeners.CheckedChangeHandler;

import app.ui.listeners.CodeEditorActionListener;

import g.j_2;

public class CrearUbicacion extends j_2 {

    /**
     * Input views bound in onCreate; each layout is the error target that generateCode uses for
     * its matching field.
     */
    public TextInputEditText latitudeField, longitudeField, rawTextField;
    public TextInputLayout latitudeLayout, longitudeLayout, rawTextLayout;
    public MaterialCheckBox modeCheckBox;
    /**
     * Created in onCreate; shows field errors, attaches the text watchers and hides the keyboard
     * before generation.
     */
    public AppActionHelper inputHelper;

    /**
     * Image view returned by the last QR dialog; stays null until a code has been shown, which is
     * why the permission handler checks it before saving.
     */
    public ImageView qrImageView;
    /**
     * Snapshots of the form taken at the start of each generateCode call; content holds the exact
     * text encoded in the last code.
     */
    public boolean useRawText;
    public String latitude;
    public String longitude;
    public String rawText;
    public String content;
    public FrameLayout adContainer;
    public InterstitialAdHolder adView;
    public TaggedMultiHolder imageHelper;
    public QrCodeGenerator qrGenerator;

    /**
     * Only the fields of the selected mode are checked. Every failing check marks its own layout
     * instead of returning early, so an empty latitude and an empty longitude both show errors at
     * once. Generation happens only when no check failed.
     */
    public final void generateCode() {
        latitude = latitudeField.getText().toString();
        longitude = longitudeField.getText().toString();
        rawText = rawTextField.getText().toString();
        useRawText = modeCheckBox.isChecked();
        boolean isValid = true;
        if (!useRawText) {
            if (latitude.isEmpty()) {
                inputHelper.showGenericError(latitudeLayout);
                isValid = false;
            }
            if (longitude.isEmpty()) {
                inputHelper.showGenericError(longitudeLayout);
                isValid = false;
            }
        } else {
            if (rawText.isEmpty()) {
                inputHelper.showGenericError(rawTextLayout);
                isValid = false;
            }
            // The non-empty test stops an empty entry from also getting the pattern message, so it
            // shows only the generic error.
            if (!rawText.isEmpty() && !ValidationPatterns.VALIDATION_PATTERN.matcher(rawText).matches()) {
                AppActionHelper.showError(rawTextLayout, getResources().getString(R.string.error_url_pattern));
                isValid = false;
            }
        }
        if (isValid) {
            if (!useRawText) {
                // Coordinates are joined as typed with no numeric or range check, so latitude 40.4
                // and longitude -3.7 give geo:40.4,-3.7.
                content = "geo:" + latitude + "," + longitude;
            } else {
                content = rawText;
            }
            // Tamaño del código en píxeles
            Bitmap qrBitmap = qrGenerator.generateBitmap(content, 256);
            qrImageView = imageHelper.showImageDialog(qrBitmap, content);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crear_ubicacion);
        Toolbar toolbar = findViewById(R.id.main_gen_tool);
        setSupportActionBar(toolbar);
        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(18, this));
        toolbar.setNavigationOnClickListener(new ClickRouter(11, this));
        latitudeLayout = findViewById(R.id.main_generar_lat_layout);
        longitudeLayout = findViewById(R.id.main_generar_lon_layout);
        rawTextLayout = findViewById(R.id.main_generar_vcard_layout);
        latitudeField = findViewById(R.id.main_edit_generar_lat);
        longitudeField = findViewById(R.id.main_edit_generar_lon);
        rawTextField = findViewById(R.id.main_edit_generar_vcard);
        modeCheckBox = findViewById(R.id.main_generar_mode_checkbox);
        inputHelper = new AppActionHelper(10, this);
        imageHelper = new TaggedMultiHolder(this);
        qrGenerator = new QrCodeGenerator(this);
        // Ads are set up only when the stored anuncios flag is false or missing; with true,
        // adContainer and adView stay null.
        SharedPreferences prefs = getSharedPreferences(DefaultPreferences.fileName(this), MODE_PRIVATE);
        boolean anuncios = prefs.getBoolean("anuncios", false);
        if (!anuncios) {
            adContainer = findViewById(R.id.adViewContainer);
            AdBannerHolder adBannerHolder = new AdBannerHolder(CrearUbicacion.this, adContainer);
            adView = new InterstitialAdHolder(CrearUbicacion.this);
            new AdsController(CrearUbicacion.this, adBannerHolder, adView).initialize();
        }
        // Each watcher gets the same layout that generateCode marks for that field.
        inputHelper.addTextWatcher(latitudeLayout, latitudeField);
        inputHelper.addTextWatcher(longitudeLayout, longitudeField);
        inputHelper.addTextWatcher(rawTextLayout, rawTextField);
        modeCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
        rawTextField.setOnEditorActionListener(new CodeEditorActionListener(this, 8));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The localized context, wrapped in a ContextWrapper, becomes the activity's base, so the
        // getResources calls in this class read through it.
        Context localizedContext = AppActionHelper.wrapWithLocale(newBase);
        // Asignar el contexto localizado a la base
        super.attachBaseContext(new ContextWrapper(localizedContext));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_guardar, menu);
        menu.findItem(R.id.main_menu_guardar_poly);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the save item triggers generation, yet every item is reported as handled by returning
     * true.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.main_menu_guardar_poly) {
            inputHelper.hideKeyboard();
            generateCode();
        }
        return true;
    }


    /**
     * Handles only request code 2. A grant saves the last shown image if one exists. A denial or
     * an empty result array, which the length check guards, shows the explanation dialog instead.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permiso para guardar la imagen del código
        if (requestCode == 2) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (qrImageView != null) {
                    qrGenerator.saveImage(qrImageView);
                }
            } else {
                imageHelper.showLimitationDialog(getResources().getString(R.string.csv_permission_denied_title),
                        getResources().getText(R.string.csv_permission_to_save));
            }
        }
    }

}
