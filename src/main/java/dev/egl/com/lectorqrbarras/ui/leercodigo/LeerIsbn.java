/*
 * Shows an ISBN read from a code, either from the reading screen or from a saved history entry. It
 * lets the user pass the ISBN to actionHelper.openUrl, copy or share it as text, or save the code
 * image. onCreate reads the identifier from the extras or from the stored JSON, records a fresh
 * scan in the LECTURAS table when saving is enabled, and encodes the identifier itself as the code
 * image in its recorded format. The button, menu and permission handlers use the fields that
 * onCreate leaves behind.
 */
package dev.egl.com.lectorqrbarras.ui.leercodigo;

import app.util.AppActionHelper;

import app.ads.AdBannerHolder;

import callbacks.ActivityCallback;

import app.ui.listeners.ClickRouter;

import qr.QrCodeGenerator;

import preference.DefaultPreferences;

import database.LectorDatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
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

import app.ads.bridge.TaggedMultiHolder;

import app.ads.AdsController;

import views.ViewHelper;

import g.j_2;

import dev.egl.com.lectorqrbarras.R;

import org.json.JSONException;
import org.json.JSONObject;

// clase que muestra los datos de un código ISBN
public class LeerIsbn extends j_2 implements View.OnClickListener {

    public TextInputLayout layoutIDENTIFICADOR, layoutNOMBREFECHA;
    public TextInputEditText identificadorEDIT, nombrefechaEDIT;
    public RelativeLayout botonBuscar, botonEnviarMail;
    public LinearLayout botonShare;
    /**
     * formato defaults to -1 on the scan path; it picks both the format name in the label and the
     * encoding used for the bitmap.
     */
    public int formato, tipo;
    public String identificador, fechalectura, nombrefecha, contenidoQR;
    public AppActionHelper actionHelper;
    public QrCodeGenerator qrGenerator;
    public TaggedMultiHolder imageExporter;
    public Bitmap qrBitmap;
    /**
     * Set by the save-image dialog and read by the permission callback; it stays null until that
     * dialog is opened.
     */
    public ImageView qrImageView;

    public SharedPreferences preferences;

    public FrameLayout adsFrame;
    public InterstitialAdHolder adComponent;
    /**
     * Read from the "anuncios" preference with default false, so ads load unless that preference
     * is set.
     */
    public boolean adsDisabled = false;

    /**
     * Gives the localized label, ": " and the identifier, or an empty string when the identifier
     * is empty; the leading "" only makes the expression a string.
     */
    public final String buildIsbnText() {
        return "" + (!identificador.isEmpty() ? getResources().getString(R.string.leer_codigobarras) + ": " + identificador : "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so its setting is in place when the
        // layout is inflated.
        AppActionHelper.applyNightMode(this); //activar o desactivar el modo nocturno
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leer_isbn);

        Toolbar toolbar = (Toolbar) findViewById(R.id.Leer_Toolbar);
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(24, this));

        toolbar.setNavigationOnClickListener(new ClickRouter(17, this));

        layoutIDENTIFICADOR = (TextInputLayout) findViewById(R.id.Leer_TextInputLayout_Identificador);
        layoutNOMBREFECHA = (TextInputLayout) findViewById(R.id.Leer_TextInputLayout_NombreFechaHora);
        identificadorEDIT = (TextInputEditText) findViewById(R.id.Leer_Edit_Identificador);
        nombrefechaEDIT = (TextInputEditText) findViewById(R.id.Leer_Edit_NombreFechaHora);
        botonBuscar = (RelativeLayout) findViewById(R.id.Leer_Button_AbrirNavegadorWeb);
        botonEnviarMail = (RelativeLayout) findViewById(R.id.Leer_Button_Mail);
        botonShare  = (LinearLayout) findViewById(R.id.Leer_Button_Compartir);
        //Obtener el Bundle con los extras desde la activity anterior
        Bundle extras = getIntent().getExtras();

        actionHelper = new AppActionHelper(10, this);
        imageExporter = new TaggedMultiHolder(this);
        qrGenerator = new QrCodeGenerator(this);

        preferences = getSharedPreferences(DefaultPreferences.fileName(this),Context.MODE_PRIVATE);
        adsDisabled = preferences.getBoolean("anuncios",false); //establecer valores desde las preferencias y si hay que mostrar o no los anuncios

        if (extras != null) {

            int origen;
            // A missing "origen" means 0; values other than 0 and 1 leave identificador and
            // formato unset.
            origen = extras.getInt("origen",0);

            switch (origen){
                case 0: //desde la activity de lectura
                    formato = extras.getInt("formato", -1);
                    tipo = extras.getInt("tipo",0);
                    // Referencia a los datos del ISBN
                    identificador = extras.getString("identificador","");
                    //fecha y hora de la lectura
                    fechalectura = actionHelper.currentTimestampString();

                    // Saving defaults to on; with it off, the scan is shown but not recorded.
                    if (preferences.getBoolean("opcionGuardarCodigos",true)) {
                        //crear un JSON con todo el contenido escaneado para guardarlo en la base de datos
                        JSONObject jso = new JSONObject();
                        try {
                            jso.put("formato", formato);
                            jso.put("tipo", tipo);
                            // These keys match the ones read back in case 1.
                            jso.put("identificador", identificador);
                        } catch (JSONException e) {
                        }
                        String contenido = jso.toString();

                        String nombreDB = "LECTORQRBARRAS.db";
                        int versionDB = 1;
                        SQLiteOpenHelper dbHelper = new LectorDatabaseHelper(this, nombreDB, null, versionDB);
                        AppActionHelper messageHelper = new AppActionHelper(10, this);
                        String fechagrabacion = fechalectura;

                        // Insertar los datos en la tabla LECTURAS
                        try {

                            SQLiteDatabase baseDatos = dbHelper.getWritableDatabase();

                            ContentValues elementoseleccionado = new ContentValues();
                            elementoseleccionado.put("CONTENIDO", contenido); //el texto completo leído en formato JSON
                            elementoseleccionado.put("FECHA", fechagrabacion); //fecha y hora de la lectura

                            // Adds one row with the JSON in CONTENIDO and the raw timestamp in
                            // FECHA. insert reports SQL errors by returning -1 instead of
                            // throwing, so the catch only sees failures such as opening the
                            // database.
                            baseDatos.insert("LECTURAS", "ID", elementoseleccionado);
                            baseDatos.close();
                        }
                        catch (Exception e) {
                            messageHelper.showSnackbar(getResources().getString(R.string.mensaje_error_bbdd_insert), R.drawable.red_error);
                        }
                    }

                    break;

                case 1: //contenido guardado en formato JSON
                    String contenidojson = extras.getString("contenido","");
                    JSONObject mdjson = null;
                    try {
                        // On a parse failure mdjson stays null and is passed to the readers below
                        // as is.
                        mdjson = new JSONObject(contenidojson);
                    } catch (JSONException e) {
                    }

                    // obtener los datos del formato JSON:
                    formato = qrGenerator.readInt("formato", mdjson);
                    tipo = qrGenerator.readInt("tipo", mdjson);
                    identificador = qrGenerator.readString("identificador", mdjson);
                    fechalectura = extras.getString("fecha","");
                    //obtener la fecha y hora del momento en que se leyó el código
                    break;
            }

            // Both branches reach this point with an unformatted timestamp.
            fechalectura = actionHelper.formatDateTime(fechalectura);

            //texto con el nombre del formato junto con la fecha
            nombrefecha = qrGenerator.formatName(formato) + " | " + fechalectura;

            //configurar el texto según el tipo de contenido leído
            contenidoQR = identificador;

            //Generar la imagen del código
            qrBitmap = qrGenerator.generateBitmap(contenidoQR, formato);
            int icono = actionHelper.getFormatIconRes(formato);
            layoutNOMBREFECHA.setStartIconDrawable(icono);
        }

        //configurar la interfaz
        actionHelper.setTextOrHide(layoutIDENTIFICADOR, identificadorEDIT, identificador);
        actionHelper.setTextOrHide(layoutNOMBREFECHA, nombrefechaEDIT, nombrefecha);

        //hacer que se copie el texto del campo de edición si se hace clic en el botón del final
        actionHelper.setEndIconClick(layoutIDENTIFICADOR, identificador);
        actionHelper.setEndIconClick(layoutNOMBREFECHA, nombrefecha);

        botonBuscar.setOnClickListener(this);
        botonEnviarMail.setOnClickListener(this);
        botonShare .setOnClickListener(this);
        ViewHelper.setTooltip(botonShare, getResources().getString(R.string.boton_share));

        //cargar los anuncios
        if(!adsDisabled) {
            adsFrame = (FrameLayout) findViewById(R.id.Leer_FrameAds);
            // adComponent is assigned inside the call, so it stays null when ads are disabled.
            AdsController adsController = new AdsController(this, new AdBannerHolder(this, adsFrame), adComponent = new InterstitialAdHolder(this));
            adsController.initialize();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The locale-wrapped base context is attached before onCreate, so resources read there
        // come from it.
        super.attachBaseContext(new ContextWrapper(AppActionHelper.wrapWithLocale(base)));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.Leer_Button_AbrirNavegadorWeb){
            // Passes the raw identifier straight to openUrl.
            actionHelper.openUrl(identificador);
        } else if (v.getId() == R.id.Leer_Button_Mail){
            // The mail button copies the ISBN text to the clipboard, and share sends the same
            // text.
            actionHelper.copyToClipboard(buildIsbnText());
        } else if(v.getId() == R.id.Leer_Button_Compartir){
            actionHelper.shareText(buildIsbnText());
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu opcionesmenu){
        getMenuInflater().inflate(R.menu.menu_opciones_qr, opcionesmenu);
        opcionesmenu.findItem(R.id.menuGuardarImagenQRcodigo);
        return super.onCreateOptionsMenu(opcionesmenu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem itemdelmenu){
        if(itemdelmenu.getItemId() == R.id.menuGuardarImagenQRcodigo){
            qrImageView = imageExporter.showImageDialog(qrBitmap, contenidoQR);
        }
        // Returns true for every item, so no selection falls through to the superclass.
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2: {

                // An empty result array, as on a cancelled request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, proceed with saving the image
                    if (qrImageView != null) {
                        qrGenerator.saveImage(qrImageView);
                    }

                } else {
                    // permission was denied - show an error
                    imageExporter.showLimitationDialog(getResources().getString(R.string.errordialogotitulo), getResources().getText(R.string.advertenciapermisosw));
                }

                break;
            }
        }
    }
}
