/*
 * Shows a product code on a result screen. onCreate reads the code's format, type and identifier
 * from the launching intent in one of two ways. With origen 0 they arrive as separate extras and
 * are also inserted as a JSON row into the LECTURAS table. With origen 1 they arrive as a JSON
 * string plus a date. From those fields it builds a "format name | date" label and regenerates the
 * code bitmap, then fills two text fields and wires the listeners. Later clicks open, copy or
 * share the identifier, and the menu item shows the bitmap in an image dialog whose image is saved
 * once storage permission is granted.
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
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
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

import dev.egl.com.lectorqrbarras.R;

import views.ViewHelper;

import g.j_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity que analiza un QR de tipo Producto
 */
public class LeerProducto extends j_2 implements View.OnClickListener{

    // Views Código
    public RelativeLayout codigoLayout;

    // Datos del código
    public String fecha;

    // Views Inferiores
    public LinearLayout printLL;
    /**
     * Tapping this row copies buildShareText() to the clipboard, while printLL shares the same
     * text.
     */
    public RelativeLayout copyLayout;

    /**
     * Read from the "anuncios" preference in onCreate. When it is true the ad views are never
     * looked up, so adContainerView and adView stay null.
     */
    public boolean ocultarAnuncios = false;
    /**
     * Opened on the file named by DefaultPreferences.fileName and read only in onCreate, for the
     * "anuncios" and "opcionGuardarCodigos" flags.
     */
    public SharedPreferences preferences;

    /**
     * The only request code onRequestPermissionsResult acts on. Results with any other code reach
     * super and nothing more.
     */
    final static int REQUEST_WRITE_STORAGE=2;

    // Controllers
    public AppActionHelper appActionHelper;
    /**
     * Filled in pairs through AppActionHelper.setTextOrHide: one pair holds the identifier and the
     * other holds the "format | date" label.
     */
    public TextInputLayout codigoTIL, infoCodigoTIL;
    public TextInputEditText codigoTIET, infoCodigoTIET;
    /**
     * Supplies both the code image dialog and the permission-denied dialog.
     */
    public TaggedMultiHolder imageController;
    /**
     * Renders bitmapQR from texto and formato, and later saves the dialog's image once the write
     * permission is granted.
     */
    public QrCodeGenerator codeGenerator;

    // VARIABLES DE IMAGEN
    public Bitmap bitmapQR;
    /**
     * Same value as identificador. It is what the bitmap encodes and what the image dialog
     * receives with it.
     */
    public String texto;
    /**
     * Set only when the printImage menu item opens the image dialog. Until then a granted
     * permission has nothing to save.
     */
    public ImageView imageResult;

    // Datos necesarios para componer el codigo
    public int formato;
    /**
     * Code format: -1 when the "formato" extra is absent, otherwise as read from the JSON. It
     * selects the bitmap rendering, the name in textoExtra and the info field's start icon.
     */
    public int tipo;
    /**
     * The code text itself. It is displayed, opened through openUrl, and used as the copy and
     * share text.
     */
    public String identificador;

    // Datos para mostrar
    public String textoExtra;
    // Anuncios
    public FrameLayout adContainerView;
    /**
     * Created with the banner holder and handed to AdsController only when ads are not hidden.
     */
    public InterstitialAdHolder adView;

    /**
     * Order matters here: views are looked up before the data block, and the text fields and
     * listeners are set only after it, because they read identificador and textoExtra as the
     * switch left them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Oscuro.
        AppActionHelper.applyNightMode(this);

        // applyNightMode runs ahead of this and of setContentView, so whatever it changes is in
        // place before the layout is inflated.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result_producto);

        // Setup our activity components.
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(25, this));
        myToolbar.setNavigationOnClickListener(new ClickRouter(18, this));

        // LAYOUTS
        codigoTIL = findViewById(R.id.TIL_codigoProducto);
        infoCodigoTIL = findViewById(R.id.TIL_infoProducto);
        printLL = findViewById(R.id.LLimprimir);
        // EditText
        codigoTIET = findViewById(R.id.TIET_codigoProducto);
        infoCodigoTIET = findViewById(R.id.TIET_infoProducto);
        // Views Código
        codigoLayout = findViewById(R.id.LLcodigo);
        copyLayout = findViewById(R.id.LLcodigoCopy);

        // Null when the activity starts without extras. The whole data block is then skipped,
        // leaving the strings null and formato and tipo at 0.
        Bundle extras = getIntent().getExtras();

        appActionHelper = new AppActionHelper(10, this);
        imageController = new TaggedMultiHolder(this);
        codeGenerator = new QrCodeGenerator(this);

        preferences = getSharedPreferences(DefaultPreferences.fileName(this), Context.MODE_PRIVATE);

        // Defaults to false, so ads are set up unless the preference was saved as true.
        ocultarAnuncios = preferences.getBoolean("anuncios",  false);

        if (extras != null) {
            // A missing "origen" reads as 0, which selects the branch that takes separate extras
            // and may store the reading.
            switch(extras.getInt("origen", 0)){
                case 0:
                    this.formato = extras.getInt("formato",-1);
                    this.tipo = extras.getInt("tipo", 0);
                    this.identificador = extras.getString("identificador", "");
                    // Raw timestamp. It is written to FECHA below unchanged and only turned into
                    // display text after the switch.
                    this.fecha = AppActionHelper.currentTimestampString();

                    // Saving is on by default: the row is written unless "opcionGuardarCodigos"
                    // was stored as false.
                    if(preferences.getBoolean("opcionGuardarCodigos", true)) {
                        // Uses the same keys the origen 1 branch reads back. For example, formato
                        // 5, tipo 2 and identificador "8412345678905" give
                        // {"formato":5,"tipo":2,"identificador":"8412345678905"}.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("formato", this.formato);
                            object.put("tipo", this.tipo);
                            object.put("identificador", this.identificador);
                        } catch (JSONException ignored) {

                        }
                        String content = object.toString();

                        LectorDatabaseHelper dbHelper;
                        SQLiteDatabase db;
                        ContentValues values;

                        // Opens database file "LECTORQRBARRAS.db" at version 1 with the default
                        // cursor factory.
                        dbHelper = new LectorDatabaseHelper(this, "LECTORQRBARRAS.db", null, 1);

                        // A separate helper instance whose only use is reporting a database
                        // failure.
                        AppActionHelper messageHelper = new AppActionHelper(10, this);
                        // Any exception while opening the database or inserting goes to the catch,
                        // which shows the db_error snackbar. The screen still goes on to display
                        // the code.
                        try{
                            db = dbHelper.getWritableDatabase();

                            values = new ContentValues();
                            values.put("CONTENIDO", content);
                            values.put("FECHA", fecha);

                            // "ID" is insert's null-column argument. Because CONTENIDO and FECHA
                            // are always set, the row is never empty.
                            db.insert("LECTURAS", "ID",values);
                            db.close();

                        }catch(Exception ex){
                            messageHelper.showSnackbar(getResources().getString(R.string.db_error),R.drawable.ic_error_outline_black_24dp);
                        }
                    }
                    break;
                // The JSON in "contenido" has the shape that origen 0 stores, and the date comes
                // from its own "fecha" extra.
                case 1:
                    String content = extras.getString("contenido", "");
                    // Stays null when the text does not parse, and that null is what the
                    // QrCodeGenerator readers then receive.
                    JSONObject object = null;
                    try{
                        object = new JSONObject(content);
                    }catch(JSONException ignored){

                    }

                    this.formato = QrCodeGenerator.readInt("formato",object);
                    this.tipo = QrCodeGenerator.readInt("tipo",object);
                    this.identificador = QrCodeGenerator.readString("identificador",object);
                    // An absent "fecha" extra yields an empty string, which is passed to
                    // formatDateTime after the switch.
                    this.fecha = extras.getString("fecha","");
                    break;

                // Any other origen sets none of the code fields but still continues to the
                // formatting below.
                default:
                    break;
            }

            // Both branches meet here. The database row, if one was written, already holds the
            // unformatted value.
            this.fecha = appActionHelper.formatDateTime(this.fecha);
            // For example, a format name N and a date D give "N | D".
            this.textoExtra = QrCodeGenerator.formatName(this.formato) + " | " + this.fecha;
            // The identifier is encoded unchanged, so the regenerated image carries exactly the
            // read text in its original format.
            this.texto = this.identificador;
            // Generamos imagen
            bitmapQR = codeGenerator.generateBitmap(texto, formato);

            // Cambiamos la imagen del icono
            int formatoImageReource = AppActionHelper.getFormatIconRes(this.formato);
            // Icon resource chosen from formato, so it matches the format name shown in the same
            // field.
            infoCodigoTIL.setStartIconDrawable(formatoImageReource);
        }

        // Mostramos los textos en los campos
        AppActionHelper.setTextOrHide(codigoTIL, codigoTIET, this.identificador);
        AppActionHelper.setTextOrHide(infoCodigoTIL, infoCodigoTIET, this.textoExtra);

        // Agregamos Listeners
        appActionHelper.setEndIconClick(codigoTIL,this.identificador);
        appActionHelper.setEndIconClick(infoCodigoTIL,this.textoExtra);

        // All three rows share this activity as listener, and onClick tells them apart by view id.
        codigoLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);

        printLL.setOnClickListener(this);
        ViewHelper.setTooltip(printLL, getResources().getString(R.string.generateImage));

        // Anuncios, solo si no están ocultos
        if(!this.ocultarAnuncios){
            // Looked up only inside this branch, so with ads hidden the container is never
            // touched.
            adContainerView = findViewById(R.id.adViewContainer);

            AdBannerHolder adBannerHolder = new AdBannerHolder(this, adContainerView);
            // The interstitial holder is kept in a field, while the banner holder and controller
            // live only in this block.
            adView = new InterstitialAdHolder(this);
            AdsController controller = new AdsController(this, adBannerHolder, adView);

            controller.initialize();
        }
    }

    /**
     * Runs before onCreate. It hands super a ContextWrapper around the context that
     * AppActionHelper.wrapWithLocale returns, instead of the original base context.
     */
    @Override public final void attachBaseContext(Context baseContext) {
        ContextWrapper contextWrapper = new ContextWrapper(AppActionHelper.wrapWithLocale(baseContext));
        super.attachBaseContext(contextWrapper);
    }

    /**
     * Dispatches by view id. Views other than the three registered rows fall through every branch
     * and do nothing.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.LLcodigo){
            // The raw identifier is handed to openUrl as is, whatever kind of product code it is.
            appActionHelper.openUrl(identificador);
        }else if (v.getId() == R.id.LLcodigoCopy) {
            appActionHelper.copyToClipboard(buildShareText());
        } else if (v.getId() == R.id.LLimprimir) {
            appActionHelper.shareText(buildShareText());
        }
    }

    /**
     * Builds the copy and share text as the localized "codigo" label, ": " and the identifier, for
     * example "<label>: 8412345678905". An empty identifier gives "".
     */
    public final String buildShareText() {

        final StringBuilder builder = new StringBuilder("");

        // The label is only added when there is an identifier to follow it.
        builder.append(identificador.isEmpty() ? "" : getResources().getString(R.string.codigo) + ": " + identificador);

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
     * Returns true for every item, so no selection is passed on to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Keeps the ImageView returned by the dialog so a later permission grant can save it.
        if (id == R.id.printImage) {
            // Construimos la imagen del código
            imageResult = imageController.showImageDialog(this.bitmapQR, this.texto);
        }
        // Items other than printImage are also reported as handled, with no action taken.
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
            case REQUEST_WRITE_STORAGE: {
                // An empty results array counts as a denial, and the length check keeps
                // grantResults[0] from being read out of range.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Null until the print menu item has opened the image dialog, so a grant
                    // before that does nothing.
                    if(imageResult!=null) {
                        codeGenerator.saveImage(imageResult);
                    }
                } else {
                    // getText keeps any styling in the message resource, while the title is read
                    // as a plain string.
                    imageController.showLimitationDialog(getResources().getString(R.string.permissions_not_granted_title),
                            getResources().getText(R.string.permissions_not_granted));
                }
                return;
            }
        }
    }
}
