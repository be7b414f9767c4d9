/*
 * Builds a code from an email address, a subject and a message. onCreate wires the toolbar, sets
 * up ads unless "anuncios" is on, watches the email field and attaches the editor action to the
 * message field. generateCode requires a valid address, combines the three texts through
 * QrCodeGenerator.buildEmailContent, encodes the result with the fixed format value 256 and shows
 * it in a dialog. The dialog's ImageView is kept for saving once permission request 2 is granted.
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

public class CrearCorreo extends j_2 {

    public TextInputLayout et_email;
    public TextInputEditText emailEdit, asuntoEdit, mensajeEdit;
    public AppActionHelper uiHelper;

    /**
     * Snapshots of the field texts, refreshed on every generateCode call.
     */
    public String email, asunto, mensaje;
    public TaggedMultiHolder displayer;
    /**
     * Content string from the last accepted generate; it is both encoded and shown as the dialog
     * text.
     */
    public String mailbcard;
    public QrCodeGenerator resultGenerator;
    public ImageView imageView;
    public InterstitialAdHolder mAdView;
    public FrameLayout frame_ADS;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView, so it is in effect before the layout
        // is inflated.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crear_correo);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(myToolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(13, this));

        myToolbar.setNavigationOnClickListener(new ClickRouter(6, this));

        // Only the email layout is kept as a field because it is the only one generateCode marks
        // with an error.
        this.et_email = this.findViewById(R.id.textInputLayoutEmail5);
        TextInputLayout et_asunto = this.findViewById(R.id.textInputLayoutAsunto7);
        TextInputLayout et_mensaje = this.findViewById(R.id.textInputLayoutMensajeMailDatoWifi);

        this.emailEdit = this.findViewById(R.id.textInputEditTextEmail5);
        this.asuntoEdit = this.findViewById(R.id.textInputEditTextAsunto7);
        this.mensajeEdit = this.findViewById(R.id.textInputEditTextMensajeMailDatoWifi);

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

        // Only the email field gets a watcher, matching the only validated input.
        this.uiHelper.addTextWatcher(this.et_email, this.emailEdit);
        mensajeEdit.setOnEditorActionListener(new CodeEditorActionListener(this, 3));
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
        // True is returned for every item, so all selections count as handled.
        if (item.getItemId() == R.id.miSave) {
            uiHelper.hideKeyboard();
            generateCode();
        }
        return true;
    }

    public final void generateCode() {
        email = emailEdit.getText().toString();
        asunto = asuntoEdit.getText().toString();
        mensaje = mensajeEdit.getText().toString();

        // The two email checks exclude each other: an empty address gets the generic error, and a
        // non-empty one that the EMAIL pattern rejects gets wrongEmail. Either leaves fill false,
        // and nothing is generated.
        boolean fill = true;

        if (email.isEmpty()) {
            this.uiHelper.showGenericError(et_email);
            fill = false;
        }
        if (!email.isEmpty()) {
            if (!ValidationPatterns.EMAIL.matcher(email).matches()) {
                this.uiHelper.showError(et_email, this.getResources().getString(R.string.wrongEmail));
                fill = false;
            }
        }
        if (fill) {
            // Subject and message may be empty; they are passed as they are.
            mailbcard = resultGenerator.buildEmailContent(email, asunto, mensaje);
            Bitmap codeImage = resultGenerator.generateBitmap(mailbcard, 256);
            // imageView is replaced with the new dialog's view, so a later permission grant saves
            // this image.
            imageView = displayer.showImageDialog(codeImage, mailbcard);
        }
    }

    /**
     * Guarda el código generado en memoria del dispositivo
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 2 is handled: a grant saves the kept ImageView if one was shown, and a
        // denial or cancellation shows the limitation dialog.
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
