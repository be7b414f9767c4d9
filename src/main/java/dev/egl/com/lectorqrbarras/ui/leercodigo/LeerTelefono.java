/*
 * Displays a phone-number code. onCreate reads the number, format and type from the launching
 * intent: as separate extras that are also stored as a JSON row in LECTURAS (origen 0), or as a
 * JSON string and date (origen 1). The number becomes "TEL:" text that the code bitmap is
 * regenerated from, and with a "format | date" label it fills two text fields. Clicks then open
 * the dialer, add a contact, or copy or share a labelled number. The menu item shows the bitmap in
 * an image dialog whose image is saved once storage permission is granted, and ads are set up only
 * when "anuncios" is not true.
 */
package dev.egl.com.lectorqrbarras.ui.leercodigo;

import app.util.AppActionHelper;

import app.ads.AdBannerHolder;

import callbacks.ActivityCallback;

import qr.QrCodeGenerator;

import app.ui.listeners.ClickRouter;

import preference.DefaultPreferences;

import app.ads.AdsController;

import app.ads.bridge.TaggedMultiHolder;

import database.LectorDatabaseHelper;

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

import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialAdHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.egl.com.lectorqrbarras.R;

import views.ViewHelper;

import androidx.appcompat.app.AppCompatActivity;
import g.j_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the listener for its own four action rows, all dispatched in onClick.
 */
public class LeerTelefono extends j_2 implements View.OnClickListener {
    // VARIABLES Teléfono
    public String telefono;

    // Views Telefono
    public RelativeLayout llamarLayout;
    /**
     * Tapping this row hands telefono to AppActionHelper.insertContact.
     */
    public RelativeLayout contactoLayout;
    public RelativeLayout copyLayout;

    /**
     * Shares buildShareText(). Its tooltip shows the generateImage string.
     */
    public LinearLayout printLL;

    // Datos necesarios para componer el código
    public int formato;
    public int tipo;
    /**
     * Raw timestamp or passed date until onCreate overwrites it with formatDateTime's display
     * text.
     */
    public String fecha;
    public String textoExtra;

    /**
     * From the "anuncios" preference. When true, the ad fields are never assigned and stay null.
     */
    public boolean ocultarAnuncios = false;
    public SharedPreferences preferences;

    public AppActionHelper appActionHelper;
    public TextInputLayout telefonoTIL, infoCodigoTIL;
    public TextInputEditText telefonoTIET, infoCodigoTIET;

    // Controllers
    final static int REQUEST_WRITE_STORAGE = 2;

    public TaggedMultiHolder imageController;
    public QrCodeGenerator codeGenerator;
    public Bitmap bitmapQR;
    /**
     * "TEL:" + telefono, for example "TEL:600123456". It is used for the bitmap and the image
     * dialog only, while the dial intent builds its own lowercase "tel:" URI.
     */
    public String codigoCall;
    /**
     * Set only by the printImage menu item. A storage permission grant saves it when present.
     */
    public ImageView miImagen;

    // Anuncios
    public FrameLayout adContainerView;
    /**
     * Built with the banner holder and passed to AdsController only when ads are shown.
     */
    public InterstitialAdHolder adView;

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Oscuro.
        AppActionHelper.applyNightMode(this);

        // applyNightMode is called before this and before setContentView, so its effect is in
        // place when the layout is inflated.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result_call);

        // Setup our activity components.
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(27, this));
        myToolbar.setNavigationOnClickListener(new ClickRouter(20, this));

        // Campos de Texto
        telefonoTIL = findViewById(R.id.TIL_telfProducto);
        infoCodigoTIL = findViewById(R.id.TIL_infoProducto);
        // EditText
        telefonoTIET = findViewById(R.id.TIET_telfProducto);
        infoCodigoTIET = findViewById(R.id.TIET_infoProducto);

        // Layouts views Inferior
        llamarLayout = findViewById(R.id.LLcall);
        contactoLayout = findViewById(R.id.LLnewContactAdd);
        copyLayout = findViewById(R.id.LLcodigoCopy);

        printLL = findViewById(R.id.LLimprimir);

        // Obtenemos los componentes que se le han pasado desde el main.
        Bundle extra = getIntent().getExtras();
        // Controlador con las acciones de la aplicación.
        appActionHelper = new AppActionHelper(10, this);
        // The image dialogs and the permission-refused dialog come from this holder.
        imageController = new TaggedMultiHolder(this);
        codeGenerator = new QrCodeGenerator(this);

        preferences = getSharedPreferences(DefaultPreferences.fileName(this), Context.MODE_PRIVATE);

        // Defaults to false, so ads are set up unless the preference was stored as true.
        this.ocultarAnuncios = preferences.getBoolean("anuncios", false);

        // Without extras this block is skipped, leaving telefono and textoExtra null and formato
        // at 0.
        if (extra != null) {
            // A missing "origen" reads as 0. The switch has no default, so any value other than 0
            // or 1 sets no fields and continues to the formatting below.
            switch (extra.getInt("origen", 0)) {
                case 0:
                    this.formato = extra.getInt("formato", -1);
                    this.tipo = extra.getInt("tipo", 0);
                    // An absent key gives "", which the isEmpty checks in onClick and
                    // buildShareText treat as no number.
                    this.telefono = extra.getString("telefono", "");
                    // Raw timestamp. It is stored as FECHA unchanged and reformatted only after
                    // the switch.
                    this.fecha = AppActionHelper.currentTimestampString();

                    // Storing is on by default and is skipped only when "opcionGuardarCodigos" was
                    // saved as false.
                    if (preferences.getBoolean("opcionGuardarCodigos", true)) {
                        // Uses the three keys the origen 1 branch reads back, giving text such as
                        // {"formato":5,"tipo":2,"telefono":"600123456"}.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("formato", this.formato);
                            object.put("tipo", this.tipo);
                            object.put("telefono", this.telefono);
                        } catch (JSONException ignored) {

                        }
                        String content = object.toString();

                        LectorDatabaseHelper dbHelper;
                        SQLiteDatabase db;
                        ContentValues values;

                        // Opens database file "LECTORQRBARRAS.db" at version 1 with the default
                        // cursor factory.
                        dbHelper = new LectorDatabaseHelper(this, "LECTORQRBARRAS.db", null, 1);

                        AppActionHelper messageHelper = new AppActionHelper(10, this);
                        // Any exception from opening or inserting ends in the db_error snackbar,
                        // and the number is still shown.
                        try {
                            db = dbHelper.getWritableDatabase();

                            values = new ContentValues();
                            values.put("CONTENIDO", content);
                            values.put("FECHA", fecha);

                            db.insert("LECTURAS", "ID", values);
                            db.close();

                        } catch (Exception ex) {
                            messageHelper.showSnackbar(getResources().getString(R.string.db_error), R.drawable.ic_error_outline_black_24dp);
                        }
                    }

                    break;
                // Parses the JSON shape that origen 0 stores, with the date read from the separate
                // "fecha" extra.
                case 1:
                    String content = extra.getString("contenido", "");
                    // Remains null when the text is not valid JSON, and the QrCodeGenerator
                    // readers below receive that null.
                    JSONObject object = null;
                    try {
                        object = new JSONObject(content);
                    } catch (JSONException ignored) {

                    }

                    this.formato = QrCodeGenerator.readInt("formato", object);
                    this.tipo = QrCodeGenerator.readInt("tipo", object);
                    this.telefono = QrCodeGenerator.readString("telefono", object);
                    // An absent "fecha" gives an empty string, which is still passed to
                    // formatDateTime.
                    this.fecha = extra.getString("fecha", "");
                    break;
            }

            // Shared by both branches, after any insert has already stored the unformatted value.
            this.fecha = appActionHelper.formatDateTime(this.fecha);
            // The format name and display date joined by " | ", for example "N | D".
            this.textoExtra = QrCodeGenerator.formatName(this.formato) + " | " + this.fecha;
            // Texto del código de llamada
            this.codigoCall = "TEL:" + this.telefono;
            // Generamos imagen
            bitmapQR = codeGenerator.generateBitmap(this.codigoCall, formato);

            // Cambiamos la imagen del icono
            int formatoImageReource = AppActionHelper.getFormatIconRes(this.formato);
            // Icon resource chosen from formato, matching the format name in the same field.
            infoCodigoTIL.setStartIconDrawable(formatoImageReource);

        }

        // Mostramos los textos en los campos
        AppActionHelper.setTextOrHide(telefonoTIL, telefonoTIET, this.telefono);
        AppActionHelper.setTextOrHide(infoCodigoTIL, infoCodigoTIET, this.textoExtra);

        // Agregamos Listeners
        appActionHelper.setEndIconClick(telefonoTIL, this.telefono);
        appActionHelper.setEndIconClick(infoCodigoTIL, this.textoExtra);

        // The four rows share this activity as listener, and onClick branches on the view id.
        llamarLayout.setOnClickListener(this);

        contactoLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);

        printLL.setOnClickListener(this);
        ViewHelper.setTooltip(printLL, getResources().getString(R.string.generateImage));

        // Anuncios, solo si no están ocultos
        if (!this.ocultarAnuncios) {
            // Looked up only inside this branch, so hidden ads never touch the container.
            adContainerView = findViewById(R.id.adViewContainer);

            AdBannerHolder adBannerHolder = new AdBannerHolder(this, adContainerView);
            adView = new InterstitialAdHolder(this);
            AdsController controller = new AdsController(this, adBannerHolder, adView);

            controller.initialize();
        }

    }

    /**
     * Runs before onCreate. super gets a ContextWrapper around the context
     * AppActionHelper.wrapWithLocale returns instead of the original base.
     */
    @Override
    public final void attachBaseContext(Context baseContext) {
        ContextWrapper contextWrapper = new ContextWrapper(AppActionHelper.wrapWithLocale(baseContext));
        super.attachBaseContext(contextWrapper);
    }

    /**
     * Routes by view id. A view matching none of the four rows is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.LLcall) {
            // LLAMAR
            AppCompatActivity activity = (AppCompatActivity) appActionHelper.target;
            // Any exception from building or starting the intent, such as
            // ActivityNotFoundException when no dialer handles it, shows the same error_llamada
            // snackbar as an empty number.
            try {
                // An empty number never builds an intent.
                if (!this.telefono.isEmpty()) {
                    // ACTION_DIAL opens the dialer with a URI such as "tel:600123456" prefilled
                    // and does not place the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:".concat(this.telefono)));
                    activity.startActivity(intent);
                } else {
                    appActionHelper.showSnackbar(activity.getResources().getString(R.string.error_llamada), R.drawable.ic_call_black_24dp);
                }
            } catch (Exception e) {
                appActionHelper.showSnackbar(activity.getResources().getString(R.string.error_llamada), R.drawable.ic_call_black_24dp);
            }
        } else if (v.getId() == R.id.LLnewContactAdd) {
            // Only the number is passed on to the contact insert.
            appActionHelper.insertContact(this.telefono);
        } else if (v.getId() == R.id.LLcodigoCopy) {
            // COPIAR
            appActionHelper.copyToClipboard(buildShareText());
        } else if (v.getId() == R.id.LLimprimir) {
            // COMPARTIR
            appActionHelper.shareText(buildShareText());
        }
    }

    /**
     * Copy and share text: the localized "telefono" label, ": " and the number, for example
     * "<label>: 600123456", or "" when the number is empty.
     */
    public final String buildShareText() {

        final StringBuilder builder = new StringBuilder("");

        builder.append(telefono.isEmpty() ? "" : getResources().getString(R.string.telefono) + ": " + telefono);

        return builder.toString();
    }

    /**
     * Inflates menu_produccion_cv and returns whatever the superclass decides about showing the
     * menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_produccion_cv, menu);
        menu.findItem(R.id.printImage);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item, so nothing goes to super. Only printImage opens the image
     * dialog and keeps its ImageView.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.printImage) {
            // Construimos la imagen del código
            miImagen = imageController.showImageDialog(this.bitmapQR, this.codigoCall);
        }
        return true;
    }

    /**
     * Acts only on REQUEST_WRITE_STORAGE. A grant saves the kept dialog image, and a denial or an
     * empty results array shows the permissions_not_granted dialog.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_WRITE_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Null until the print menu item has opened the image dialog, so a grant
                    // before that saves nothing.
                    if (miImagen != null) {
                        codeGenerator.saveImage(miImagen);
                    }
                } else {
                    // The title is read as a plain string and the message with getText, which
                    // keeps any styling in that resource.
                    imageController.showLimitationDialog(getResources().getString(R.string.permissions_not_granted_title),
                            getResources().getText(R.string.permissions_not_granted));
                }
                return;
            }
        }
    }


}
