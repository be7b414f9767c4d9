/*
 * Builds a contact code from up to eight form fields. onCreate wires the toolbar, sets up ads
 * unless "anuncios" is on, and attaches text watchers to the three fields that generateCode
 * validates. generateCode requires a name and checks the email and phone against
 * ValidationPatterns only when they are filled in. It then asks QrCodeGenerator to build a contact
 * string and encode it with the fixed format value 256. The dialog's ImageView is kept so
 * onRequestPermissionsResult can save it after permission request 2 is granted.
 */
package dev.egl.com.lectorqrbarras.ui.crearcodigo;

import validation.ValidationPatterns;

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

public class CrearContacto extends j_2 {

    /**
     * Only these three layouts are kept as fields because generateCode shows errors on them; the
     * other layouts stay local to onCreate.
     */
    public TextInputLayout et_nombre, et_email, et_telefono;
    public TextInputEditText nombreEdit, apellidosEdit, cargoEdit, companiaEdit, direccionEdit, emailEdit, ciudadEdit, telefonoEdit;
    public AppActionHelper uiHelper;

    /**
     * Snapshots of the field texts, taken at the start of each generateCode call.
     */
    public String nombre, apellidos, cargo, compania, direccion, email, ciudad, telefono;
    public TaggedMultiHolder displayer;
    /**
     * Contact string built on the last generate that passed validation.
     */
    public String bcard;
    public QrCodeGenerator resultGenerator;
    public ImageView imageView;
    /**
     * mAdView and frame_ADS stay null when "anuncios" is true, since they are assigned only inside
     * the ads branch.
     */
    public InterstitialAdHolder mAdView;
    public FrameLayout frame_ADS;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView, so it is in effect before the layout
        // is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crear_contacto);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(myToolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(12, this));

        myToolbar.setNavigationOnClickListener(new ClickRouter(5, this));

        this.et_nombre = this.findViewById(R.id.textInputLayoutNombre0);
        TextInputLayout et_apellidos = this.findViewById(R.id.textInputLayoutApellidos1);
        TextInputLayout et_cargo = this.findViewById(R.id.textInputLayoutCargo2);
        TextInputLayout et_compania = this.findViewById(R.id.textInputLayoutCompania3);
        TextInputLayout et_direccion = this.findViewById(R.id.textInputLayoutDireccion4);
        this.et_email = this.findViewById(R.id.textInputLayoutEmail5);
        TextInputLayout et_ciudad = this.findViewById(R.id.textInputLayoutCiudad6);
        this.et_telefono = this.findViewById(R.id.textInputLayoutTelefono7);

        this.nombreEdit = this.findViewById(R.id.textInputEditTextNombre0);
        this.apellidosEdit = this.findViewById(R.id.textInputEditTextApellidos1);
        this.cargoEdit = this.findViewById(R.id.textInputEditTextCargo2);
        this.companiaEdit = this.findViewById(R.id.textInputEditTextCompania3);
        this.direccionEdit = this.findViewById(R.id.textInputEditTextDireccion4);
        this.emailEdit = this.findViewById(R.id.textInputEditTextEmail5);
        this.ciudadEdit = this.findViewById(R.id.textInputEditTextCiudad6);
        this.telefonoEdit = this.findViewById(R.id.textInputEditTextTelefono8);

        this.uiHelper = new AppActionHelper(10, this);
        displayer = new TaggedMultiHolder(this);
        resultGenerator = new QrCodeGenerator(this);

        // Preferences are read in private mode from the file named by DefaultPreferences.fileName.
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

        // Only the required and pattern-checked fields get watchers; the other five have no
        // validation.
        this.uiHelper.addTextWatcher(this.et_nombre, this.nombreEdit);
        this.uiHelper.addTextWatcher(this.et_email, this.emailEdit);
        this.uiHelper.addTextWatcher(this.et_telefono, this.telefonoEdit);
        // The editor action is attached to the phone field only.
        telefonoEdit.setOnEditorActionListener(new CodeEditorActionListener(this, 2));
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
        // True is returned for every item, save or not.
        if (item.getItemId() == R.id.miSave) {
            uiHelper.hideKeyboard();
            generateCode();
        }
        return true;
    }

    public final void generateCode() {
        nombre = nombreEdit.getText().toString();
        apellidos = apellidosEdit.getText().toString();
        cargo = cargoEdit.getText().toString();
        compania = companiaEdit.getText().toString();
        direccion = direccionEdit.getText().toString();
        email = emailEdit.getText().toString();
        ciudad = ciudadEdit.getText().toString();
        telefono = telefonoEdit.getText().toString();

        // fill starts true and any check below can clear it; the checks do not stop at the first
        // failure, so all bad fields show their errors together. For example, an empty name plus
        // an email the EMAIL pattern rejects flags both fields, and nothing is generated.
        boolean fill = true;

        if (nombre.isEmpty()) {
            this.uiHelper.showGenericError(et_nombre);
            fill = false;
        }
        // An empty email or phone is allowed and skips its pattern check.
        if (!email.isEmpty()) {
            if (!ValidationPatterns.EMAIL.matcher(email).matches()) {
                this.uiHelper.showError(et_email, this.getResources().getString(R.string.wrongEmail));
                fill = false;
            }
        }
        if (!telefono.isEmpty()) {
            if (!ValidationPatterns.PHONE.matcher(telefono).matches()) {
                this.uiHelper.showError(et_telefono, this.getResources().getString(R.string.wrongPhone));
                fill = false;
            }
        }
        if (fill) {
            // Blank optional fields are still passed to generateContact, as empty strings.
            bcard = resultGenerator.generateContact(nombre, apellidos, cargo, compania, direccion, email, ciudad, telefono);
            Bitmap codeImage = resultGenerator.generateBitmap(bcard, 256);
            // The same bcard string is both encoded in the image and shown as its text. A null
            // bitmap counts as a failure to encode it.
            if (codeImage != null) {
                imageView = displayer.showImageDialog(codeImage, bcard);
            } else {
                // The failure is reported on the name field, the one field that is always filled
                // at this point.
                this.uiHelper.showError(et_nombre, this.getResources().getString(R.string.errorGenerarCodigo));
            }
        }
    }

    /**
     * Guarda el código generado en memoria del dispositivo
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 2 is handled: a grant saves the kept ImageView if a contact was shown,
        // and a denial or cancellation shows the limitation dialog.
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
