/*
 * Turns text typed by the user into a barcode image for the format chosen by the caller. onCreate
 * reads the toolbar title and the format number from the launching intent, sets up banner and
 * interstitial ads unless the "anuncios" preference is on, and fits the input field's icon, hint,
 * helper text and keyboard to that format. The save menu item hides the keyboard and calls
 * generateCode, which hands the text and format to QrCodeGenerator and shows the result in a
 * dialog. The ImageView that dialog returns is kept so onRequestPermissionsResult can save it once
 * permission request 2 is granted.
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
import android.text.InputFilter;
import android.text.InputType;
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

public class CrearBarcode extends j_2 {

    public TextInputLayout et_barras1;
    public TextInputEditText editText;
    public AppActionHelper uiHelper;
    /**
     * Format number from the "formato" extra, passed unchanged to generateBitmap; it is -1 if that
     * extra is absent and 0 if the intent has no extras, and neither value matches a case in
     * onCreate's switch.
     */
    public int type;
    public String esta;
    /**
     * Caption for the result dialog; after a non-empty generate it always holds the same string as
     * esta.
     */
    public String codeText;
    /**
     * Replaced on each successful generate; while it is null, a granted permission saves nothing.
     */
    public ImageView imageView;
    public TaggedMultiHolder displayer;
    public QrCodeGenerator resultGenerator;
    /**
     * Created only when ads are enabled, so it stays null when "anuncios" is true; the same holds
     * for frame_ADS.
     */
    public InterstitialAdHolder mAdView;
    public FrameLayout frame_ADS;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so its setting is in place before the
        // layout is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crear_barcode);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(myToolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(10, this));

        myToolbar.setNavigationOnClickListener(new ClickRouter(3, this));

        String titulo;
        Bundle bundle = this.getIntent().getExtras();

        // With no extras the toolbar title is never set here and type stays 0.
        if (bundle != null) {
            titulo = bundle.getString("titulo", "");
            type = bundle.getInt("formato", -1); // parametro que indica el formato escogido
            myToolbar.setTitle(titulo);
        }

        this.et_barras1 = this.findViewById(R.id.textInputLayoutTextoUrl);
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

        // Icono, pista, ayuda y tipo de entrada según el formato escogido
        switch (type) {
            // The two text formats combine an AllCaps filter, which upper-cases typed and pasted
            // letters, with the cap-characters keyboard flag, which only affects the soft
            // keyboard; typing "abc" leaves "ABC" in the field.
            case 2:
                this.et_barras1.setStartIconDrawable(R.drawable.ic_text_24dp);
                this.et_barras1.setHint(this.getResources().getString(R.string.textoCodigo));
                this.uiHelper.showHelperText(et_barras1, this.getResources().getString(R.string.code39hint));
                InputFilter[] FILTROS1 = {new InputFilter.AllCaps()};
                this.editText.setFilters(FILTROS1);
                this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                break;
            case 4:
                this.et_barras1.setStartIconDrawable(R.drawable.ic_text_24dp);
                this.et_barras1.setHint(this.getResources().getString(R.string.textoCodigo));
                this.uiHelper.showHelperText(et_barras1, this.getResources().getString(R.string.code93hint));
                InputFilter[] FILTROS2 = {new InputFilter.AllCaps()};
                this.editText.setFilters(FILTROS2);
                this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                break;
            // The numeric formats restrict the keyboard to digits; this case, unlike the ones
            // after it, sets no helper text.
            case 8:
                this.et_barras1.setStartIconDrawable(R.drawable.ic_code_barcode_24dp);
                this.et_barras1.setHint(this.getResources().getString(R.string.digitos));
                this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 32:
                this.et_barras1.setStartIconDrawable(R.drawable.ic_code_barcode_24dp);
                this.et_barras1.setHint(this.getResources().getString(R.string.digitos));
                this.uiHelper.showHelperText(et_barras1, this.getResources().getString(R.string.EAN13hint));
                this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 64:
                this.et_barras1.setStartIconDrawable(R.drawable.ic_code_barcode_24dp);
                this.et_barras1.setHint(this.getResources().getString(R.string.digitos));
                this.uiHelper.showHelperText(et_barras1, this.getResources().getString(R.string.EAN8hint));
                this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 128:
                this.et_barras1.setStartIconDrawable(R.drawable.ic_code_barcode_24dp);
                this.et_barras1.setHint(this.getResources().getString(R.string.digitos));
                this.uiHelper.showHelperText(et_barras1, this.getResources().getString(R.string.itfhint));
                this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 512:
                this.et_barras1.setStartIconDrawable(R.drawable.ic_code_barcode_24dp);
                this.et_barras1.setHint(this.getResources().getString(R.string.digitos));
                this.uiHelper.showHelperText(et_barras1, this.getResources().getString(R.string.UPCAhint));
                this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 1024:
                this.et_barras1.setStartIconDrawable(R.drawable.ic_code_barcode_24dp);
                this.et_barras1.setHint(this.getResources().getString(R.string.digitos));
                this.uiHelper.showHelperText(et_barras1, this.getResources().getString(R.string.UPCEhint));
                this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        // Attached for every format, including type values that matched no case above.
        this.uiHelper.addTextWatcher(this.et_barras1, this.editText);
        this.editText.setOnEditorActionListener(new CodeEditorActionListener(this, 0));

        this.editText.requestFocus();
    }

    /**
     * The locale wrapper is applied before super, so this activity's resources resolve through the
     * wrapped context.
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

        // Returns true for every item, so any selection is reported as handled, whether or not it
        // is the save item.
        if (item.getItemId() == R.id.miSave) {
            uiHelper.hideKeyboard();
            generateCode();
        }
        return true;
    }

    /**
     * Empty input shows the generic error and generates nothing. Otherwise the text and type go to
     * generateBitmap; a null bitmap is treated as text the format cannot encode and is reported
     * with errorGenerarCodigo, leaving imageView as it was.
     */
    public final void generateCode() {
        esta = editText.getText().toString();
        if (esta.isEmpty()) {
            this.uiHelper.showGenericError(et_barras1);
        } else {
            codeText = esta;
            Bitmap codeImage = resultGenerator.generateBitmap(esta, type);
            if (codeImage != null) {
                // The dialog's ImageView is kept for the permission callback below.
                imageView = displayer.showImageDialog(codeImage, codeText);
            } else {
                this.uiHelper.showError(et_barras1, this.getResources().getString(R.string.errorGenerarCodigo));
            }
        }
    }

    /**
     * Guarda el código generado en memoria del dispositivo
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 2 is handled; any other code gets just the superclass handling.
        switch (requestCode) {
            case 2:
                // Si la solicitud es cancelada, el panel de permisos queda vacío.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Nothing is saved if no code has been shown yet.
                    if (imageView != null)
                        resultGenerator.saveImage(imageView);
                } else {
                    // A denial and a cancelled request both take this branch.
                    displayer.showLimitationDialog(
                            this.getResources().getString(R.string.permisoDenegado),
                            this.getResources().getText(R.string.permisoNecesario)
                    );
                }
                break;
        }
    }
}
