/*
 * Displays an SMS code. onCreate reads the phone number, message, format and type from the
 * launching intent: as separate extras stored as a JSON row in LECTURAS (origen 0), or as a JSON
 * string and date (origen 1). The number and message are joined into the "SMSTO:" text that the
 * code bitmap is regenerated from, and with a "format | date" label they fill three text fields.
 * Clicks then open a messaging app, add a contact, or copy or share a labelled summary from
 * buildShareText. The menu item shows the bitmap in an image dialog whose image is saved once
 * storage permission is granted, and ads are set up only when "anuncios" is not true.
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
 * Acts as the listener for its own four action rows, so every row click arrives in onClick below.
 */
public class LeerSms extends j_2 implements View.OnClickListener {
    // VARIABLES SMS
    public String telefono;
    /**
     * Message body. It goes into the SMS intent as "sms_body", into codigoSMS and into the share
     * text.
     */
    public String mensaje;

    // Views SMS Pantalla Principal
    public RelativeLayout enviarSmsLayout;
    /**
     * Tapping this row passes telefono alone to AppActionHelper.insertContact, without the
     * message.
     */
    public RelativeLayout contactoLayout;
    public RelativeLayout copyLayout;

    /**
     * Shares buildShareText(). Its tooltip text is the generateImage string.
     */
    public LinearLayout printLL;

    // Datos necesarios para componer el codigo
    public int formato;
    public int tipo;
    /**
     * Holds the raw timestamp or the passed date until onCreate replaces it with formatDateTime's
     * display text.
     */
    public String fecha;
    public String textoExtra;

    /**
     * Read from the "anuncios" preference. When true, adContainerView and adView are never
     * assigned and stay null.
     */
    public boolean ocultarAnuncios = false;
    public SharedPreferences preferences;

    public AppActionHelper appActionHelper;
    /**
     * Three layout and edit-text pairs: number, message, and the "format | date" label, each
     * filled by setTextOrHide.
     */
    public TextInputLayout telefonoTIL, mensajeTIL, infoCodigoTIL;
    public TextInputEditText telefonoTIET, mensajeTIET, infoCodigoTIET;

    // Controllers
    final static int REQUEST_WRITE_STORAGE = 2;

    /**
     * Provides the image dialog for the print menu item and the dialog shown when storage
     * permission is refused.
     */
    public TaggedMultiHolder imageController;
    public QrCodeGenerator codeGenerator;
    public Bitmap bitmapQR;
    /**
     * Built as "SMSTO:" + telefono + ":" + mensaje. For example, "600123456" and "Hola" give
     * "SMSTO:600123456:Hola". It is the bitmap content and the text handed to the image dialog.
     */
    public String codigoSMS;
    /**
     * Set only by the printImage menu item. onRequestPermissionsResult saves it when it is not
     * null.
     */
    public ImageView miImagen;

    // Anuncios
    public FrameLayout adContainerView;
    /**
     * Created together with the banner holder only when ads are not hidden.
     */
    public InterstitialAdHolder adView;

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Oscuro.
        AppActionHelper.applyNightMode(this);

        // applyNightMode runs before this and before setContentView, so its effect is in place
        // when the layout is inflated.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result_sms);

        // Setup our activity components.
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(26, this));
        myToolbar.setNavigationOnClickListener(new ClickRouter(19, this));

        // Campos de Texto
        telefonoTIL = findViewById(R.id.TIL_telfProducto);
        mensajeTIL = findViewById(R.id.TIL_mensajeProducto);
        infoCodigoTIL = findViewById(R.id.TIL_infoProducto);
        // EditText
        telefonoTIET = findViewById(R.id.TIET_telfProducto);
        mensajeTIET = findViewById(R.id.TIET_mensajeProducto);
        infoCodigoTIET = findViewById(R.id.TIET_infoProducto);

        enviarSmsLayout = findViewById(R.id.LLenviarSMS);
        contactoLayout = findViewById(R.id.LLnewContactAdd);
        copyLayout = findViewById(R.id.LLcodigoCopy);

        printLL = findViewById(R.id.LLimprimir);

        // Null when started without extras. The data block is then skipped, and telefono, mensaje
        // and textoExtra stay null.
        Bundle extra = getIntent().getExtras();

        // Controlador con las acciones de la aplicación.
        appActionHelper = new AppActionHelper(10, this);
        imageController = new TaggedMultiHolder(this);
        codeGenerator = new QrCodeGenerator(this);

        preferences = getSharedPreferences(DefaultPreferences.fileName(this), Context.MODE_PRIVATE);

        // Defaults to false, so ads appear unless the preference was saved as true.
        this.ocultarAnuncios = preferences.getBoolean("anuncios", false);

        if (extra != null) {
            // A missing "origen" reads as 0, the branch that takes separate extras and may store
            // the reading.
            switch (extra.getInt("origen", 0)) {
                case 0:
                    this.formato = extra.getInt("formato", -1);
                    this.tipo = extra.getInt("tipo", 0);
                    // Missing keys give empty strings, which the isEmpty checks in onClick and
                    // buildShareText treat as absent.
                    this.telefono = extra.getString("telefono", "");
                    this.mensaje = extra.getString("mensaje", "");
                    // Raw timestamp. It is written to FECHA as is, and reformatted only after the
                    // switch.
                    this.fecha = AppActionHelper.currentTimestampString();

                    // Storing is on by default: the row is written unless "opcionGuardarCodigos"
                    // was saved as false.
                    if (preferences.getBoolean("opcionGuardarCodigos", true)) {
                        // Uses the four keys that the origen 1 branch reads back, giving text such
                        // as {"formato":5,"tipo":2,"telefono":"600123456","mensaje":"Hola"}.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("formato", this.formato);
                            object.put("tipo", this.tipo);
                            object.put("telefono", this.telefono);
                            object.put("mensaje", this.mensaje);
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
                        // A failure to open the database or insert ends in the db_error snackbar,
                        // and the screen still displays the SMS.
                        try {
                            db = dbHelper.getWritableDatabase();

                            values = new ContentValues();
                            values.put("CONTENIDO", content);
                            values.put("FECHA", fecha);

                            // "ID" is insert's null-column argument. It is unused here because
                            // CONTENIDO and FECHA are always present.
                            db.insert("LECTURAS", "ID", values);
                            db.close();

                        } catch (Exception ex) {
                            messageHelper.showSnackbar(getResources().getString(R.string.db_error), R.drawable.ic_error_outline_black_24dp);
                        }
                    }

                    break;
                // Reads the JSON shape that origen 0 stores, with the date taken from the separate
                // "fecha" extra.
                case 1:
                    String content = extra.getString("contenido", "");
                    // Remains null if the "contenido" text fails to parse, and that null is passed
                    // to every QrCodeGenerator reader below.
                    JSONObject object = null;
                    try {
                        object = new JSONObject(content);
                    } catch (JSONException ignored) {

                    }

                    this.formato = QrCodeGenerator.readInt("formato", object);
                    this.tipo = QrCodeGenerator.readInt("tipo", object);
                    this.telefono = QrCodeGenerator.readString("telefono", object);
                    this.mensaje = QrCodeGenerator.readString("mensaje", object);
                    // An absent "fecha" gives an empty string, which still goes through
                    // formatDateTime after the switch.
                    this.fecha = extra.getString("fecha", "");
                    break;
                // An unknown origen leaves the SMS fields unset but still reaches the formatting
                // and bitmap steps below.
                default:
                    break;
            }

            // Runs for both branches, after any database insert has already stored the unformatted
            // value.
            this.fecha = appActionHelper.formatDateTime(this.fecha);
            // Joins the format name and display date with " | ", for example "N | D".
            this.textoExtra = QrCodeGenerator.formatName(this.formato) + " | " + this.fecha;
            // Texto del código SMS
            this.codigoSMS = "SMSTO:" + this.telefono + ":" + this.mensaje;
            // Generamos imagen
            bitmapQR = codeGenerator.generateBitmap(this.codigoSMS, formato);

            // Cambiamos la imagen del icono
            int formatoImageReource = AppActionHelper.getFormatIconRes(this.formato);
            // Icon resource chosen from formato, matching the format name shown in the same field.
            infoCodigoTIL.setStartIconDrawable(formatoImageReource);
        }

        // Mostramos los textos en los campos
        AppActionHelper.setTextOrHide(telefonoTIL, telefonoTIET, this.telefono);
        AppActionHelper.setTextOrHide(mensajeTIL, mensajeTIET, this.mensaje);
        AppActionHelper.setTextOrHide(infoCodigoTIL, infoCodigoTIET, this.textoExtra);

        // Agregamos Listeners
        appActionHelper.setEndIconClick(telefonoTIL, this.telefono);
        appActionHelper.setEndIconClick(mensajeTIL, this.mensaje);
        appActionHelper.setEndIconClick(infoCodigoTIL, this.textoExtra);

        // The four rows share this activity as listener, and onClick branches on the view id.
        enviarSmsLayout.setOnClickListener(this);

        contactoLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);

        printLL.setOnClickListener(this);
        ViewHelper.setTooltip(printLL, getResources().getString(R.string.generateImage));

        // Anuncios, solo si no están ocultos
        if (!this.ocultarAnuncios) {
            // Looked up only here, so with ads hidden the container is never touched.
            adContainerView = findViewById(R.id.adViewContainer);

            AdBannerHolder adBannerHolder = new AdBannerHolder(this, adContainerView);
            adView = new InterstitialAdHolder(this);
            AdsController controller = new AdsController(this, adBannerHolder, adView);

            controller.initialize();
        }

    }

    /**
     * Called before onCreate. super receives a ContextWrapper around the context returned by
     * AppActionHelper.wrapWithLocale in place of the original base.
     */
    @Override
    public final void attachBaseContext(Context baseContext) {
        ContextWrapper contextWrapper = new ContextWrapper(AppActionHelper.wrapWithLocale(baseContext));
        super.attachBaseContext(contextWrapper);
    }

    /**
     * Routes by view id. Only the four registered rows match a branch.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.LLenviarSMS) {
            // SMS
            AppCompatActivity activity = (AppCompatActivity) appActionHelper.target;
            // Any exception while building or starting the intent, such as
            // ActivityNotFoundException when no app handles it, ends in the same error_sms
            // snackbar as an empty number.
            try {
                // An empty number never builds an intent.
                if (!this.telefono.isEmpty()) {
                    // ACTION_SENDTO with an "smsto:" URI such as "smsto:600123456" addresses the
                    // number in a messaging app.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:".concat(this.telefono)));
                    // The message is prefilled through the "sms_body" extra, while the number
                    // travels in the URI.
                    intent.putExtra("sms_body", this.mensaje);
                    activity.startActivity(intent);
                } else {
                    appActionHelper.showSnackbar(activity.getResources().getString(R.string.error_sms), R.drawable.ic_sms_black_24dp);
                }
            } catch (Exception e) {
                appActionHelper.showSnackbar(activity.getResources().getString(R.string.error_sms), R.drawable.ic_sms_black_24dp);
            }
        } else if (v.getId() == R.id.LLnewContactAdd) {
            // Only the number is handed over, so the message does not reach the new contact.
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
     * Copy and share use the same text. For example, both fields set give "<telefono label>:
     * 600123456\n<mensaje label>: Hola".
     */
    public final String buildShareText() {

        final StringBuilder builder = new StringBuilder("");

        builder.append(telefono.isEmpty() ? "" : getResources().getString(R.string.telefono) + ": " + telefono + "\n");

        // trim() removes the first part's trailing "\n" when the message is empty. With both
        // fields empty the result is "".
        return new StringBuilder(builder.toString())
                .append(mensaje.isEmpty() ? "" : getResources().getString(R.string.mensaje) + ": " + mensaje)
                .toString().trim();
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
     * Every item returns true, so nothing is passed on to super. Only printImage has an effect.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.printImage) {
            // Construimos la imagen del código
            miImagen = imageController.showImageDialog(this.bitmapQR, this.codigoSMS);
        }
        return true;
    }

    /**
     * On a grant the kept dialog image is saved. Otherwise a dialog with the
     * permissions_not_granted title and text is shown.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // The only request code handled. Other codes reach super and nothing else.
            case REQUEST_WRITE_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Null until the print menu item has opened the image dialog, so a grant
                    // before that saves nothing.
                    if (miImagen != null) {
                        codeGenerator.saveImage(miImagen);
                    }
                } else {
                    // The title is read as a string and the message with getText, which keeps any
                    // styling in that resource.
                    imageController.showLimitationDialog(getResources().getString(R.string.permissions_not_granted_title),
                            getResources().getText(R.string.permissions_not_granted));
                }
                return;
            }
        }
    }

}
