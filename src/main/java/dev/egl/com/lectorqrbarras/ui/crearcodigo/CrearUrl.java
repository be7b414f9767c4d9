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
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdsController;

import app.ads.bridge.TaggedMultiHolder;

import app.ads.InterstitialAdHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callbacks.ActivityCallback;

import dev.egl.com.lectorqrbarras.R;

import app.ui.listeners.CodeEditorActionListener;

import g.j_2;

/**
 * Acts as its own click listener for the four shortcut buttons registered in onCreate.
 */
public class CrearUrl extends j_2 implements View.OnClickListener {

    public TextInputEditText urlField;
    public TextInputLayout urlLayout;
    public Button httpsButton, httpButton, wwwButton, comButton;
    public AppActionHelper inputHelper;

    /**
     * Null until a code has been shown; onRequestPermissionsResult saves only when it is set.
     */
    public ImageView qrImageView;
    public String url;
    public String content;
    public FrameLayout adContainer;
    public InterstitialAdHolder adView;
    public TaggedMultiHolder imageHelper;
    public QrCodeGenerator qrGenerator;

    public final void generateCode() {
        url = urlField.getText().toString();
        boolean isValid = true;
        if (url.isEmpty()) {
            inputHelper.showGenericError(urlLayout);
            isValid = false;
        }
        if (!url.isEmpty() && !ValidationPatterns.VALIDATION_PATTERN.matcher(url).matches()) {
            AppActionHelper.showError(urlLayout, getResources().getString(R.string.error_url_pattern));
            isValid = false;
        }
        if (isValid) {
            content = url;
            // Tamaño del código en píxeles
            Bitmap qrBitmap = qrGenerator.generateBitmap(url, 256);
            qrImageView = imageHelper.showImageDialog(qrBitmap, content);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crear_url);
        Toolbar toolbar = findViewById(R.id.main_gen_tool);
        setSupportActionBar(toolbar);
        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(19, this));
        toolbar.setNavigationOnClickListener(new ClickRouter(12, this));
        urlLayout = findViewById(R.id.main_generar_url_layout);
        urlField = findViewById(R.id.main_edti_generar_url);
        httpsButton = findViewById(R.id.main_generar_https);
        httpButton = findViewById(R.id.main_generar_http);
        wwwButton = findViewById(R.id.main_generar_www);
        comButton = findViewById(R.id.main_generar_com);
        inputHelper = new AppActionHelper(10, this);
        imageHelper = new TaggedMultiHolder(this);
        qrGenerator = new QrCodeGenerator(this);

        // Ads are set up only when the stored anuncios flag is false or missing; with true,
        // adContainer and adView stay null.
        SharedPreferences prefs = getSharedPreferences(DefaultPreferences.fileName(this), MODE_PRIVATE);
        boolean anuncios = prefs.getBoolean("anuncios", false);
        if (!anuncios) {
            adContainer = findViewById(R.id.adViewContainer);
            AdBannerHolder adBannerHolder = new AdBannerHolder(CrearUrl.this, adContainer);
            adView = new InterstitialAdHolder(CrearUrl.this);
            new AdsController(CrearUrl.this, adBannerHolder, adView).initialize();
        }

        httpsButton.setOnClickListener(this);
        httpButton.setOnClickListener(this);
        wwwButton.setOnClickListener(this);
        comButton.setOnClickListener(this);
        inputHelper.addTextWatcher(urlLayout, urlField);
        urlField.setOnEditorActionListener(new CodeEditorActionListener(this, 9));
        urlField.setText("https://");
        urlField.requestFocus();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Context localizedContext = AppActionHelper.wrapWithLocale(newBase);
        // Asignar el contexto localizado a la base
        super.attachBaseContext(new ContextWrapper(localizedContext));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_generar_https) {
            urlField.append("https://");
        } else if (v.getId() == R.id.main_generar_http) {
            urlField.append("http://");
        } else if (v.getId() == R.id.main_generar_www) {
            urlField.append("www.");
        } else if (v.getId() == R.id.main_generar_com) {
            urlField.append(".com");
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
