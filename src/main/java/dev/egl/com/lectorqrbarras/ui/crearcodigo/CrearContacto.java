package dev.egl.com.lectorqrbarras.ui.crearcodigo;

import validation.ValidationPatterns;

import app.ads.AdBannerHolder;
import app.ads.AdsController;
import app.ui.listeners.ClickRouter;
import app.ui.listeners2.CodeEditorActionListener;
import app.util.AppActionHelper;

import callbacks.ActivityCallback;

import app.ads.bridge.TaggedMultiHolder;

import qr.QrCodeGenerator;

import W0.x_2;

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

/**
 * Form that builds a contact payload from eight fields and shows it as a code rendered with format
 * 256.
 */
public class CrearContacto extends j_2 {

    public TextInputLayout et_nombre1, et_email4, et_telefono5;
    /**
     * editText8 is the phone field; there is no editText7.
     */
    public TextInputEditText editText, editText1, editText2, editText3, editText4, editText5, editText6, editText8;
    public AppActionHelper null1;

    public String nombre, apellidos, cargo, compania, direccion, email, ciudad, telefono;
    public TaggedMultiHolder displayer;
    public String bcard;
    public QrCodeGenerator resultGenerator;
    public ImageView imageView;
    public InterstitialAdHolder mAdView;
    public FrameLayout frame_ADS;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it sets is in place before the activity and its
        // views are built.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crear_contacto);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        this.M(myToolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(12, this));

        myToolbar.setNavigationOnClickListener(new ClickRouter(5, this));

        this.et_nombre1 = this.findViewById(R.id.textInputLayoutNombre0);
        TextInputLayout et_apellido2 = this.findViewById(R.id.textInputLayoutApellidos1);
        TextInputLayout et_cargo3 = this.findViewById(R.id.textInputLayoutCargo2);
        TextInputLayout et_compania4 = this.findViewById(R.id.textInputLayoutCompania3);
        TextInputLayout et_direccion5 = this.findViewById(R.id.textInputLayoutDireccion4);
        this.et_email4 = this.findViewById(R.id.textInputLayoutEmail5);
        TextInputLayout et_ciudad6 = this.findViewById(R.id.textInputLayoutCiudad6);
        this.et_telefono5 = this.findViewById(R.id.textInputLayoutTelefono7);

        this.editText = this.findViewById(R.id.textInputEditTextNombre0);
        this.editText1 = this.findViewById(R.id.textInputEditTextApellidos1);
        this.editText2 = this.findViewById(R.id.textInputEditTextCargo2);
        this.editText3 = this.findViewById(R.id.textInputEditTextCompania3);
        this.editText4 = this.findViewById(R.id.textInputEditTextDireccion4);
        this.editText5 = this.findViewById(R.id.textInputEditTextEmail5);
        this.editText6 = this.findViewById(R.id.textInputEditTextCiudad6);
        this.editText8 = this.findViewById(R.id.textInputEditTextTelefono8);

        this.null1 = new AppActionHelper(10, this);
        displayer = new TaggedMultiHolder(this);
        resultGenerator = new QrCodeGenerator(this);

        // The flag defaults to false, so ads load unless "anuncios" has been stored as true.
        SharedPreferences prefs = this.getSharedPreferences(x_2.b(this), Context.MODE_PRIVATE);
        boolean SinAds = prefs.getBoolean("anuncios", false);
        // Si la preferencia "anuncios" está activa, no se cargan los anuncios
        if (!SinAds) {
            // frame_ADS and mAdView stay null when ads are off.
            this.frame_ADS = this.findViewById(R.id.frame_ADS);
            AdBannerHolder adBannerHolder = new AdBannerHolder(this, frame_ADS);

            this.mAdView = new InterstitialAdHolder(this);
            AdsController activityMethods = new AdsController(this, adBannerHolder, mAdView);
            activityMethods.initialize();
        }

        // Only name, email and phone get watchers. These are the three fields that generateCode
        // can mark with an error.
        this.null1.addTextWatcher(this.et_nombre1, this.editText);
        this.null1.addTextWatcher(this.et_email4, this.editText5);
        this.null1.addTextWatcher(this.et_telefono5, this.editText8);
        // The editor action is attached to the phone field, the last field read in generateCode.
        editText8.setOnEditorActionListener(new CodeEditorActionListener(this, 2));
    }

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
        if (item.getItemId() == R.id.miSave) {
            null1.hideKeyboard();
            generateCode();
        }
        // Returns true for every item, so no selection ever reaches the superclass handler.
        return true;
    }

    /**
     * Every check runs before the decision, so all invalid fields show their errors in one pass
     * rather than stopping at the first.
     */
    public final void generateCode() {
        nombre = editText.getText().toString();
        apellidos = editText1.getText().toString();
        cargo = editText2.getText().toString();
        compania = editText3.getText().toString();
        direccion = editText4.getText().toString();
        email = editText5.getText().toString();
        ciudad = editText6.getText().toString();
        telefono = editText8.getText().toString();

        boolean fill = true;

        // Name is the only required field. Email and phone are validated only when they are not
        // empty; the other five fields accept anything, including empty text.
        if (nombre.isEmpty()) {
            this.null1.showGenericError(et_nombre1);
            fill = false;
        }
        if (!email.isEmpty()) {
            if (!ValidationPatterns.EMAIL.matcher(email).matches()) {
                this.null1.showError(et_email4, this.getResources().getString(R.string.wrongEmail));
                fill = false;
            }
        }
        if (!telefono.isEmpty()) {
            if (!ValidationPatterns.PHONE.matcher(telefono).matches()) {
                this.null1.showError(et_telefono5, this.getResources().getString(R.string.wrongPhone));
                fill = false;
            }
        }
        if (fill) {
            bcard = resultGenerator.generateContact(nombre, apellidos, cargo, compania, direccion, email, ciudad, telefono);
            // 256 is passed as the format, the same value the mail screen uses. The payload is not
            // shown if any check failed.
            Bitmap codeImage = resultGenerator.generateBitmap(bcard, 256);
            // The same bcard string is both encoded in the image and shown as its text. A null
            // bitmap counts as a failure to encode it.
            if (codeImage != null) {
                imageView = displayer.showImageDialog(codeImage, bcard);
            } else {
                this.null1.showError(et_nombre1, this.getResources().getString(R.string.errorGenerarCodigo));
            }
        }
    }

    /**
     * Guarda el código generado en memoria del dispositivo
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2:
                // Si la solicitud es cancelada, el panel de permisos queda vacío.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // imageView is null until a contact code has been shown, so a grant before
                    // that saves nothing.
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
