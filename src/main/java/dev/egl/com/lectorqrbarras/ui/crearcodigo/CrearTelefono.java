/*
 * Builds a phone-call QR code from a single number field and shows it in a dialog. onCreate binds
 * the field, creates the helper, dialog and generator objects, sets up ads unless a stored flag is
 * true, and focuses the field. The generate menu item or the field's editor action leads to
 * generateCode. The resulting ImageView is kept so a granted permission result can save it.
 */
package dev.egl.com.lectorqrbarras.ui.crearcodigo;

import app.util.AppActionHelper;

import app.ads.AdBannerHolder;

import callbacks.ActivityCallback;

import app.ui.listeners.ClickRouter;

import qr.QrCodeGenerator;

import preference.DefaultPreferences;

import app.ads.bridge.TaggedMultiHolder;

import app.ads.AdsController;

import app.ui.listeners.CodeEditorActionListener;

import android.content.Context;
import android.content.ContextWrapper;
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

public class CrearTelefono extends j_2 {
    public TextInputLayout phoneLayout;
    public TextInputEditText phoneInput;
    public AppActionHelper uiHelper;
    public TaggedMultiHolder messageDialog;
    public QrCodeGenerator qrCodeGenerator;
    /**
     * phone and content hold the values from the latest generateCode call. qrImage stays null
     * until a code has been shown.
     */
    public String phone;
    public String content;
    public ImageView qrImage;
    public InterstitialAdHolder adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so its effect is in place before the
        // layout is inflated.
        AppActionHelper.applyNightMode(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crear_telefono);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this,
            new ActivityCallback(16, this));

        toolbar.setNavigationOnClickListener(new ClickRouter(9, this));

        // The phone layout and field are bound to the numberLayout and numberInput ids of this
        // screen's layout.
        phoneLayout = findViewById(R.id.numberLayout);

        phoneInput = findViewById(R.id.numberInput);

        uiHelper = new AppActionHelper(10, this);
        messageDialog = new TaggedMultiHolder(this);
        qrCodeGenerator = new QrCodeGenerator(this);

        // The flag reads false when absent, so ads are set up unless it has been stored as true.
        // Otherwise adView and adContainer remain null.
        if (!getSharedPreferences(
                DefaultPreferences.fileName(this), Context.MODE_PRIVATE)
                .getBoolean(
                        "anuncios", false)) {
            adContainer = findViewById(R.id.frameLayout_adView);
            new AdsController(this,
                    new AdBannerHolder(this, adContainer),
                    adView = new InterstitialAdHolder(this)).initialize();
        }

        uiHelper.addTextWatcher(phoneLayout, phoneInput);

        phoneInput.setOnEditorActionListener(
                new CodeEditorActionListener(this, 6));

        // Focus goes to the only input once everything is wired, so the user can type immediately.
        phoneInput.requestFocus();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(new ContextWrapper(
                AppActionHelper.wrapWithLocale(base)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_general, menu);

        menu.findItem(R.id.action_generar);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any item returns true below, but only generate hides the keyboard and builds the code.
        if (item.getItemId() == R.id.action_generar) {
            uiHelper.hideKeyboard();

            generateCode();
        }

        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);

        // Only request code 2 is handled. A grant saves the current code if one exists, and a
        // denial or an empty result array shows the permission message.
        if (requestCode == 2) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (qrImage != null) {
                    qrCodeGenerator.saveImage(qrImage);
                }
            } else {
                messageDialog.showLimitationDialog(
                        getResources().getString(R.string.
                                titulo_mensaje_error),
                        getResources().getText(R.string.
                                mensaje_persmiso_archivos));
            }
        }
    }

    public final void generateCode() {
        phone = phoneInput.getText().toString();

        // Only emptiness is checked. Spaces, letters and symbols pass through into the content
        // unchanged.
        if (phone.isEmpty()) {
            uiHelper.showGenericError(phoneLayout);
        } else {
            qrCodeGenerator.getClass();

            // For example, input 123 gives TEL:123.
            content = "TEL:" + phone;

            Bitmap bitmap =
                    qrCodeGenerator.generateBitmap(content, 256);
            // Keeps the dialog's ImageView for saving after a permission grant.
            qrImage =
                    messageDialog.showImageDialog(bitmap, content);
        }
    }
}
