/*
 * Turns free text into a code image for the format number passed by the caller. onCreate reads the
 * toolbar title and the "formato" extra, sets up ads unless the "anuncios" preference is on, and
 * adds helper text for the listed formats. The save menu item hides the keyboard and calls
 * generateCode, which encodes the text through QrCodeGenerator and shows it in a dialog whose
 * ImageView is kept for saving after permission request 2 is granted.
 */
package dev.egl.com.lectorqrbarras.ui.crearcodigo;

import app.ads.AdBannerHolder;
import app.ads.AdsController;
import app.ui.listeners.ClickRouter;
import app.ui.listeners.CodeEditorActionListener;
import app.util.AppActionHelper;

import callbacks.ActivityCallback;

import app.ads.bridge.TaggedMultiHolder;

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

import app.ads.InterstitialAdHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.egl.com.lectorqrbarras.R;

import g.j_2;

public class CrearCodigoMatriz extends j_2 {

    public TextInputLayout et_matriz1;
    public TextInputEditText editText;
    public AppActionHelper uiHelper;
    /**
     * It is -1 when the "formato" extra is missing and 0 when there are no extras; either value is
     * still passed to generateBitmap, and a null bitmap from it is reported as an error.
     */
    public int type;
    public String esta;
    public String codeText;
    public ImageView imageView;
    public TaggedMultiHolder displayer;
    public QrCodeGenerator resultGenerator;
    public InterstitialAdHolder mAdView;
    public FrameLayout frame_ADS;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView, so it takes effect before the layout
        // is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crear_codigo_matriz);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(myToolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(11, this));

        myToolbar.setNavigationOnClickListener(new ClickRouter(4, this));

        String titulo;
        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            titulo = bundle.getString("titulo", "");
            type = bundle.getInt("formato", -1); // parametro que indica el formato escogido
            myToolbar.setTitle(titulo);
        }

        this.et_matriz1 = this.findViewById(R.id.textInputLayoutTextoUrl);
        this.editText = this.findViewById(R.id.textInputEditTextTextoUrl);

        this.uiHelper = new AppActionHelper(10, this);
        displayer = new TaggedMultiHolder(this);
        resultGenerator = new QrCodeGenerator(this);

        SharedPreferences prefs = this.getSharedPreferences(DefaultPreferences.fileName(this), Context.MODE_PRIVATE);
        boolean SinAds = prefs.getBoolean("anuncios", false);
        // Si la preferencia "anuncios" está activa, no se cargan los anuncios
        if (!SinAds) {
            this.frame_ADS = this.findViewById(R.id.frame_ADS);
            AdBannerHolder adBannerHolder = new AdBannerHolder(this, frame_ADS);

            this.mAdView = new InterstitialAdHolder(this);
            AdsController activityMethods = new AdsController(this, adBannerHolder, mAdView);
            activityMethods.initialize();
        }

        switch (type) {
            // Cases 16, 2048 and 1 share the textoLibreHint helper text; any other value leaves
            // the field without helper text, and no case changes the input type or filters.
            case 16:
            case 2048:
            case 1:
                this.uiHelper.showHelperText(et_matriz1, this.getResources().getString(R.string.textoLibreHint));
                break;
        }

        this.uiHelper.addTextWatcher(this.et_matriz1, this.editText);
        this.editText.setOnEditorActionListener(new CodeEditorActionListener(this, 1));

        this.editText.requestFocus();
    }

    /**
     * Locale wrapping happens before super, so resources in this activity come through the wrapped
     * context.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(new ContextWrapper(AppActionHelper.wrapWithLocale(newBase)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crear, menu);

        MenuItem itemSave = menu.findItem(R.id.miSave);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item returns true, so all selections count as handled.
        if (item.getItemId() == R.id.miSave) {
            uiHelper.hideKeyboard();
            generateCode();
        }
        return true;
    }

    /**
     * Empty text shows the generic error; otherwise text and type are encoded, and a null bitmap
     * shows errorGenerarCodigo without touching imageView, so a later permission grant still saves
     * the previous image, if there is one.
     */
    public final void generateCode() {
        esta = editText.getText().toString();
        if (esta.isEmpty()) {
            this.uiHelper.showGenericError(et_matriz1);
        } else {
            codeText = esta;
            Bitmap codeImage = resultGenerator.generateBitmap(esta, type);
            if (codeImage != null) {
                imageView = displayer.showImageDialog(codeImage, codeText);
            } else {
                this.uiHelper.showError(et_matriz1, this.getResources().getString(R.string.errorGenerarCodigo));
            }
        }
    }

    /**
     * Guarda el código generado en memoria del dispositivo
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 2 is handled: a grant saves the kept ImageView, does nothing if no
        // code was shown, and a denial or cancellation shows the limitation dialog.
        switch (requestCode) {
            case 2:
                // Si la solicitud es cancelada, el panel de permisos queda vacío.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (imageView != null)
                        resultGenerator.saveImage(imageView);
                } else {
                    displayer.showLimitationDialog(
                            this.getResources().getString(R.string.permisoDenegado),
                            this.getResources().getText(R.string.permisoNecesario)
                    );
                }
                break;
        }
    }
}
