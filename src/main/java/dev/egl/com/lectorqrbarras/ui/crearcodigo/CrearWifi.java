/*
 * Builds a Wi-Fi network QR code from the SSID, security type, password and a hidden-network
 * checkbox. onCreate binds the views and listeners, and sets up ads unless the stored anuncios
 * flag is true. onResume refills the security dropdown from the wifi_auth_type array and tints its
 * popup with the theme's colorSurface. It also hides the password layout when the no-password type
 * is showing. The save menu item hides the keyboard and calls generateCode, which validates the
 * form, gets the payload from buildWifiContent and shows a 256-pixel code in a dialog. The image
 * view returned by the dialog is saved later, once permission request code 2 is granted.
 */
package dev.egl.com.lectorqrbarras.ui.crearcodigo;

import app.util.AppActionHelper;

import app.ads.AdBannerHolder;

import callbacks.ActivityCallback;

import app.ui.listeners.ClickRouter;

import qr.QrCodeGenerator;

import preference.DefaultPreferences;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdsController;

import app.ads.bridge.TaggedMultiHolder;

import app.ads.InterstitialAdHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.egl.com.lectorqrbarras.R;

import app.ui.listeners.CodeEditorActionListener;

import app.ui.listeners.ItemClickHandler;

import g.j_2;

public class CrearWifi extends j_2 {

    public TextInputEditText ssidField, passwordField;
    public TextInputLayout ssidLayout, passwordLayout;
    /**
     * Dropdown whose adapter is set in onResume rather than onCreate, so its entries are rebuilt
     * each time the screen resumes.
     */
    public AutoCompleteTextView securityField;
    public MaterialCheckBox hiddenCheckBox;
    public AppActionHelper inputHelper;

    /**
     * Null until a code has been shown; the permission handler saves only when it is set.
     */
    public ImageView qrImageView;
    public String password;
    public String ssid;
    public String security;
    public boolean hidden;
    public String content;
    public FrameLayout adContainer;
    public InterstitialAdHolder adView;
    public TaggedMultiHolder imageHelper;
    public QrCodeGenerator qrGenerator;

    /**
     * Reads every input first, then normalizes the security text before validating, so the checks
     * and the payload both use the reduced value. Each failing check marks its own layout instead
     * of returning early, so a missing SSID and a missing password are reported together.
     */
    public final void generateCode() {
        ssid = ssidField.getText().toString();
        security = securityField.getText().toString();
        password = passwordField.getText().toString();
        hidden = hiddenCheckBox.isChecked();
        // Any security text containing the wifi_auth_type_main string is reduced to exactly that
        // string. Longer labels that include it therefore reach buildWifiContent as the plain main
        // name. Both sides come from the localized resources.
        if (security.contains(getResources().getString(R.string.wifi_auth_type_main))) {
            security = getResources().getString(R.string.wifi_auth_type_main);
        }
        boolean isValid = true;
        if (ssid.isEmpty()) {
            inputHelper.showGenericError(ssidLayout);
            isValid = false;
        }
        // A password is required unless the security text equals the no-password label, compared
        // ignoring case. With that label, an empty password passes and the empty string goes into
        // the payload.
        if (!security.equalsIgnoreCase(getResources().getString(R.string.wifi_auth_type_nopass)) && password.isEmpty()) {
            inputHelper.showGenericError(passwordLayout);
            isValid = false;
        }
        if (isValid) {
            // The payload format is left entirely to buildWifiContent; this method only supplies
            // the four collected values, including the hidden flag.
            content = qrGenerator.buildWifiContent(ssid, security, password, hidden);
            // Tamaño del código en píxeles
            Bitmap qrBitmap = qrGenerator.generateBitmap(content, 256);
            qrImageView = imageHelper.showImageDialog(qrBitmap, content);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crear_wifi);
        Toolbar toolbar = findViewById(R.id.main_gen_tool);
        setSupportActionBar(toolbar);
        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(20, this));
        toolbar.setNavigationOnClickListener(new ClickRouter(13, this));
        ssidLayout = findViewById(R.id.main_generar_ssid_layout);
        passwordLayout = findViewById(R.id.main_generar_password_layout);
        ssidField = findViewById(R.id.main_edit_generar_ssid);
        securityField = findViewById(R.id.main_generar_secutity);
        passwordField = findViewById(R.id.main_generar_password);
        hiddenCheckBox = findViewById(R.id.main_generar_hidden_checkbox);
        inputHelper = new AppActionHelper(10, this);
        imageHelper = new TaggedMultiHolder(this);
        qrGenerator = new QrCodeGenerator(this);
        SharedPreferences prefs = getSharedPreferences(DefaultPreferences.fileName(this), MODE_PRIVATE);
        boolean anuncios = prefs.getBoolean("anuncios", false);
        if (!anuncios) {
            adContainer = findViewById(R.id.adViewContainer);
            AdBannerHolder adBannerHolder = new AdBannerHolder(CrearWifi.this, adContainer);
            adView = new InterstitialAdHolder(CrearWifi.this);
            new AdsController(CrearWifi.this, adBannerHolder, adView).initialize();
        }
        inputHelper.addTextWatcher(ssidLayout, ssidField);
        inputHelper.addTextWatcher(passwordLayout, passwordField);
        // Dropdown selections are handled by an ItemClickHandler built with this activity, while
        // onResume handles the type already shown when the screen resumes.
        securityField.setOnItemClickListener(new ItemClickHandler(0, this));
        passwordField.setOnEditorActionListener(new CodeEditorActionListener(this, 10));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Context localizedContext = AppActionHelper.wrapWithLocale(newBase);
        // Asignar el contexto localizado a la base
        super.attachBaseContext(new ContextWrapper(localizedContext));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (securityField != null) {
            ArrayAdapter adapter = new ArrayAdapter(CrearWifi.this, android.R.layout.simple_dropdown_item_1line, getResources()
                    .getStringArray(R.array.wifi_auth_type));
            adapter.getFilter().filter("");
            securityField.setAdapter(adapter);
            Drawable dropdownTvBg = securityField.getDropDownBackground();
            final TypedValue typedValue = new TypedValue();
            // colorSurface is resolved from the current theme and used as the popup background
            // tint, so the dropdown matches the active theme.
            getTheme().resolveAttribute(R.attr.colorSurface, typedValue, true);
            dropdownTvBg.setTint(typedValue.data);
            // Hides the password layout when the shown type is the no-password label, compared
            // ignoring case; this branch never makes it visible again.
            if (securityField.getText().toString().equalsIgnoreCase(getResources().getString(R.string.wifi_auth_type_nopass))) {
                passwordLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_guardar, menu);
        menu.findItem(R.id.main_menu_guardar_poly);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.main_menu_guardar_poly) {
            inputHelper.hideKeyboard();
            generateCode();
        }
        return true;
    }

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
