/*
 * Shows a calendar event read from a code, either from the reading screen or from a saved history
 * entry, and lets the user add it to a calendar app, copy or share it as text, or save the code
 * image. onCreate picks the data source from the "origen" extra and fills the event fields. For a
 * fresh scan with saving enabled, it also stores those fields as JSON in the LECTURAS table. It
 * then keeps the raw date and time strings in the *Original fields for the calendar intent, builds
 * the code content and bitmap from those raw values, and replaces the displayed fields with
 * formatted text. onClick, the menu handler and the permission callback all read the state that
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
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.CalendarContract;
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

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is also the click listener for its three action buttons; onClick tells them apart
 * by view id.
 */
public class LeerEvento extends j_2 implements View.OnClickListener {

    public TextInputLayout layoutTITULO, layoutFECHAINICIO, layoutHORAINICIO, layoutFECHAFINAL, layoutHORAFINAL, layoutLUGAR, layoutDESCRIPCION, layoutNOMBREFECHA;
    /**
     * Each edit field is paired with the layout declared in the same position above it, and
     * setTextOrHide receives both; layoutNOMBREFECHA also gets the format icon as its start icon.
     */
    public TextInputEditText tituloEDIT, fechainicioEDIT, horainicioEDIT, fechafinalEDIT, horafinalEDIT, lugarEDIT, descripcionEDIT, nombrefechaEDIT;
    public RelativeLayout botonGoogleCalendar, botonEnviarMail;
    public LinearLayout botonShare;

    public int formato, tipo;
    /**
     * After onCreate, fechaInicio, horaInicio, fechaFinal and horaFinal hold display-formatted
     * text, not the values that came in the extras or the JSON.
     */
    public String titulo, fechaInicio, horaInicio, fechaFinal,  horaFinal, lugar, descripcion, fechalectura, nombrefecha, contenidoQR;
    /**
     * Raw date and time strings as received, kept before formatting so onClick can parse them;
     * dates are read as month, day, year separated by slashes or dashes, and times as hour:minute.
     */
    public String fechaInicioOriginal, horaInicioOriginal, fechaFinalOriginal, horaFinalOriginal;

    public AppActionHelper actionHelper;
    public QrCodeGenerator qrGenerator;
    public TaggedMultiHolder imageExporter;
    public Bitmap qrBitmap;
    /**
     * Image view returned by the save dialog, kept so the permission callback can save it once
     * storage permission is granted; it stays null until the save menu item is used.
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
     * Builds the share and clipboard text as one "label: value" line per non-empty field, in a
     * fixed order, with localized labels and the formatted values. Description gets no newline,
     * and trim drops the trailing newline left when description is empty, so an event with only a
     * title and a place gives two lines.
     */
    public final String buildEventText() {
        String eventText = "";
        if (!titulo.isEmpty()) { eventText = eventText + getResources().getString(R.string.evento_titulo) + ": " + titulo + "\n"; }
        if (!fechaInicio.isEmpty()) { eventText = eventText + getResources().getString(R.string.evento_fecha_inicial) + ": " + fechaInicio + "\n"; }
        if (!horaInicio.isEmpty()) { eventText = eventText + getResources().getString(R.string.hora_inicio) + ": " + horaInicio + "\n"; }
        if (!fechaFinal.isEmpty()) { eventText = eventText + getResources().getString(R.string.evento_fecha_final) + ": " + fechaFinal + "\n"; }
        if (!horaFinal.isEmpty()) { eventText = eventText + getResources().getString(R.string.hora_final) + ": " + horaFinal + "\n"; }
        if (!lugar.isEmpty()) { eventText = eventText + getResources().getString(R.string.evento_lugar) + ": " + lugar + "\n"; }
        if (!descripcion.isEmpty()) { eventText = eventText + getResources().getString(R.string.descripcion) + ": " + descripcion; }
        return eventText.trim();
    }

    @Override
    public void onClick(View v){
        if(v.getId() == R.id.Leer_Evento_Button_AgregarCalendario){

            try {

                // Both dates are needed for a begin and an end time, and a missing one shows the
                // warning snackbar. If onCreate had no extras, these fields are null and isEmpty
                // throws, which the catch below turns into the same warning.
                if (!fechaInicioOriginal.isEmpty() && !fechaFinalOriginal.isEmpty()) {

                    Calendar calFechaHoraInicio = Calendar.getInstance();
                    // clear resets every field, milliseconds included, so the resulting
                    // millisecond time depends only on the values set below.
                    calFechaHoraInicio.clear();
                    String[] fechas = fechaInicioOriginal.split("[/-]+"); //se utilizan expresiones regulares, para no hacerlo se puede utilizar .split("/") y engloba los caracteres "/" y "-"
                    // The first piece is the month, the second the day and the third the year. A
                    // date whose pieces are 3, 15 and a year gives month 2 and day 15. Fewer than
                    // three pieces, or non-digits, throw and land in the catch.
                    int anoInicio = Integer.parseInt(fechas[2]);
                    int mesInicio = Integer.parseInt(fechas[0]) - 1; //en Calendar los meses empiezan desde el 0
                    int diaInicio = Integer.parseInt(fechas[1]);

                    // A time of "9:30" gives hour 9 and minute 30 in the 24-hour field that set
                    // uses; with no time, the start falls at midnight.
                    if (!horaInicioOriginal.isEmpty()) {
                        String[] horas = horaInicioOriginal.split(":");
                        int horaInicio = Integer.parseInt(horas[0]);
                        int minutoInicio = Integer.parseInt(horas[1]);
                        calFechaHoraInicio.set(anoInicio, mesInicio, diaInicio, horaInicio, minutoInicio,0);
                    } else {
                        //sin hora, se usan las cero horas
                        calFechaHoraInicio.set(anoInicio, mesInicio, diaInicio, 0,0,0);
                    }

                    Calendar calFechaHoraFin = Calendar.getInstance();
                    calFechaHoraFin.clear();
                    fechas = fechaFinalOriginal.split("[/-]+");
                    int anoFin = Integer.parseInt(fechas[2]);
                    int mesFin = Integer.parseInt(fechas[0]) - 1; //en Calendar los meses empiezan desde el 0
                    int diaFin = Integer.parseInt(fechas[1]);

                    // Same parsing as for the start; an end with a date but no time falls at
                    // midnight of that day.
                    if (!horaFinalOriginal.isEmpty()) {
                        String[] horas = horaFinalOriginal.split(":");
                        int horaFin = Integer.parseInt(horas[0]);
                        int minutoFin = Integer.parseInt(horas[1]);
                        calFechaHoraFin.set(anoFin, mesFin, diaFin, horaFin, minutoFin, 0);
                    } else {
                        //sin hora, se usan las cero horas
                        calFechaHoraFin.set(anoFin, mesFin, diaFin, 0,0,0);
                    }

                    boolean todoElDia = false;

                    // The event is all-day only when both times are missing; with just one time
                    // given, the other side stays at midnight and the event is timed.
                    if (horaInicioOriginal.isEmpty() && horaFinalOriginal.isEmpty()) {
                        todoElDia = true;
                    }

                    // An edit intent for the event item type opens a calendar app's event editor,
                    // prefilled with the extras below.
                    Intent intent = new Intent(Intent.ACTION_EDIT); //nombre de la accion
                    intent.setType("vnd.android.cursor.item/event"); //tipo de datos que se desean insertar

                    //datos del evento
                    intent.putExtra(CalendarContract.Events.TITLE, titulo);
                    intent.putExtra(CalendarContract.Events.ALL_DAY, todoElDia); //si el evento es de todo el día
                    // Compares the raw strings, so the same day written with different separators
                    // counts as two dates. When both dates are equal, an all-day event runs from
                    // 00:00 to 23:59 of that day instead of having equal begin and end times.
                    if (todoElDia && (fechaInicioOriginal.equals(fechaFinalOriginal))) {
                        //para eventos de todo el día que duran solo un día, el tiempo de fin se establece al final del día
                        calFechaHoraInicio.set(anoInicio, mesInicio, diaInicio, 0,0,0);  //el tiempo de inicio se establece a las cero horas
                        calFechaHoraFin.set(anoFin, mesFin, diaFin, 23,59,0); //el tiempo de finalización se establece a las 23 horas y 59 minutos
                    }
                    // Begin and end are epoch milliseconds computed in the device's default time
                    // zone, since Calendar.getInstance uses it.
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calFechaHoraInicio.getTimeInMillis()); //getTimeInMillis trabaja en milisegundos
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calFechaHoraFin.getTimeInMillis());
                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, lugar);
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, descripcion);

                    // startActivity throws when no app handles the intent; that also reaches the
                    // catch and shows the warning.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else {
                    actionHelper.showSnackbar(getResources().getString(R.string.mensaje_evento_error_warning), R.drawable.orange_warning);
                }
            } catch (Exception e) {
                //si el código es erroneo o faltan datos, mostrar el mensaje general de error
                actionHelper.showSnackbar(getResources().getString(R.string.mensaje_evento_error_warning), R.drawable.orange_warning);
            }
        } else if (v.getId() == R.id.Leer_Button_Mail){
            // The mail button copies the event text to the clipboard, and share hands the same
            // text to actionHelper.shareText.
            actionHelper.copyToClipboard(buildEventText());
        } else if(v.getId() == R.id.Leer_Button_Compartir){
            actionHelper.shareText(buildEventText());
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        // Called before super.onCreate and setContentView, so whatever it sets is in place before
        // the layout is inflated.
        AppActionHelper.applyNightMode(this); //activar o desactivar el modo nocturno
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leer_evento);
        Toolbar toolbar = (Toolbar) findViewById(R.id.Leer_Toolbar);
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(23, this));

        toolbar.setNavigationOnClickListener(new ClickRouter(16, this));
        layoutTITULO = (TextInputLayout) findViewById(R.id.Leer_Evento_TextInputLayout_Titulo);
        layoutFECHAINICIO = (TextInputLayout) findViewById(R.id.Leer_Evento_TextInputLayout_FechaInicio);
        layoutHORAINICIO = (TextInputLayout) findViewById(R.id.Leer_Evento_TextInputLayout_HoraInicio);
        layoutFECHAFINAL = (TextInputLayout) findViewById(R.id.Leer_Evento_TextInputLayout_FechaFinal);
        layoutHORAFINAL = (TextInputLayout) findViewById(R.id.Leer_Evento_TextInputLayout_HoraFinal);
        layoutLUGAR = (TextInputLayout) findViewById(R.id.Leer_Evento_TextInputLayout_Lugar);
        layoutDESCRIPCION = (TextInputLayout) findViewById(R.id.Leer_TextInputLayout_Descripcion);
        layoutNOMBREFECHA = (TextInputLayout) findViewById(R.id.Leer_TextInputLayout_NombreFechaHora);
        tituloEDIT = (TextInputEditText) findViewById(R.id.Leer_Evento_Edit_Titulo);
        fechainicioEDIT = (TextInputEditText) findViewById(R.id.Leer_Evento_Edit_FechaInicio);
        horainicioEDIT = (TextInputEditText) findViewById(R.id.Leer_Evento_Edit_HoraInicio);
        fechafinalEDIT = (TextInputEditText) findViewById(R.id.Leer_Evento_Edit_FechaFinal);
        horafinalEDIT  = (TextInputEditText) findViewById(R.id.Leer_Evento_Edit_HoraFinal);
        lugarEDIT = (TextInputEditText) findViewById(R.id.Leer_Evento_Edit_Lugar);
        descripcionEDIT = (TextInputEditText) findViewById(R.id.Leer_Edit_Descripcion);
        nombrefechaEDIT = (TextInputEditText) findViewById(R.id.Leer_Edit_NombreFechaHora);
        botonGoogleCalendar = (RelativeLayout) findViewById(R.id.Leer_Evento_Button_AgregarCalendario);
        botonEnviarMail = (RelativeLayout) findViewById(R.id.Leer_Button_Mail);
        botonShare = (LinearLayout) findViewById(R.id.Leer_Button_Compartir);
        //Obtener el Bundle con los extras desde la activity anterior
        Bundle extras = getIntent().getExtras();

        // The helpers are built before the extras are read, because both branches below use them.
        actionHelper = new AppActionHelper(10, this);
        imageExporter = new TaggedMultiHolder(this);
        qrGenerator = new QrCodeGenerator(this);

        preferences = getSharedPreferences(DefaultPreferences.fileName(this),Context.MODE_PRIVATE);
        adsDisabled = preferences.getBoolean("anuncios",false); //establecer valores desde las preferencias y si hay que mostrar o no los anuncios

        if (extras != null) {

            int origen;
            // A missing "origen" counts as 0, the fresh-scan path; values other than 0 and 1 match
            // no case and leave the event fields unset.
            origen = extras.getInt("origen",0);

            switch (origen){
                case 0: //desde la activity de lectura
                    // Format defaults to -1 and type to 0 when the scan extras lack them.
                    formato = extras.getInt("formato", -1);
                    tipo = extras.getInt("tipo",0);
                    // Referencia a los datos del evento
                    titulo = extras.getString("titulo","");
                    fechaInicio = extras.getString("fechaInicio","");
                    horaInicio = extras.getString("horaInicio","");
                    fechaFinal = extras.getString("fechaFin","");
                    horaFinal = extras.getString("horaFin","");
                    lugar = extras.getString("ubicacion","");
                    descripcion = extras.getString("descripcion","");
                    //fecha y hora de la lectura
                    fechalectura = actionHelper.currentTimestampString();

                    // Saving defaults to on; when the preference is off, the scan is shown but not
                    // recorded.
                    if (preferences.getBoolean("opcionGuardarCodigos",true)) {
                        //crear un JSON con todo el contenido escaneado para guardarlo en la base de datos
                        JSONObject jso = new JSONObject();
                        try {
                            // These keys match the ones read back in case 1, so a stored row can
                            // rebuild this screen. The end fields are stored as fechaFin and
                            // horaFin, and the place as ubicacion.
                            jso.put("formato", formato);
                            jso.put("tipo", tipo);
                            jso.put("titulo", titulo);
                            jso.put("fechaInicio", fechaInicio);
                            jso.put("horaInicio", horaInicio);
                            jso.put("fechaFin", fechaFinal);
                            jso.put("horaFin", horaFinal);
                            jso.put("ubicacion", lugar);
                            jso.put("descripcion", descripcion);
                        } catch (JSONException e) {
                        }
                        String contenido = jso.toString();

                        String nombreDB = "LECTORQRBARRAS.db";
                        int versionDB = 1;
                        // A helper is created for each save, and the database is closed right
                        // after the insert.
                        SQLiteOpenHelper dbHelper = new LectorDatabaseHelper(this, nombreDB, null, versionDB);
                        AppActionHelper messageHelper = new AppActionHelper(10, this);
                        String fechagrabacion = fechalectura;

                        // Insertar los datos en la tabla LECTURAS
                        try {

                            SQLiteDatabase baseDatos = dbHelper.getWritableDatabase();

                            ContentValues elementoseleccionado = new ContentValues();
                            elementoseleccionado.put("CONTENIDO", contenido); //el texto completo leído en formato JSON
                            elementoseleccionado.put("FECHA", fechagrabacion); //fecha y hora de la lectura

                            // Inserts one row with the JSON in CONTENIDO and the raw timestamp in
                            // FECHA. insert reports SQL errors by returning -1 instead of
                            // throwing, so the catch sees failures such as opening the database.
                            baseDatos.insert("LECTURAS", "ID", elementoseleccionado);
                            baseDatos.close();
                        }
                        catch (Exception e) {
                            // Shown when opening or writing the database throws; the screen still
                            // loads with the scanned data.
                            messageHelper.showSnackbar(getResources().getString(R.string.mensaje_error_bbdd_insert), R.drawable.red_error);
                        }
                    }

                    break;

                case 1: //contenido guardado en formato JSON
                    // The history entry passes the stored JSON under "contenido" and its stored
                    // timestamp under "fecha". A parse failure leaves mdjson null, and that null
                    // is passed to the readers below.
                    String contenidojson = extras.getString("contenido","");
                    JSONObject mdjson = null;
                    try {
                        mdjson = new JSONObject(contenidojson);
                    } catch (JSONException e) {
                    }

                    // obtener los datos del formato JSON:
                    formato = qrGenerator.readInt("formato", mdjson);
                    tipo = qrGenerator.readInt("tipo", mdjson);
                    titulo = qrGenerator.readString("titulo", mdjson);
                    fechaInicio = qrGenerator.readString("fechaInicio", mdjson);
                    horaInicio = qrGenerator.readString("horaInicio", mdjson);
                    fechaFinal = qrGenerator.readString("fechaFin", mdjson);
                    horaFinal = qrGenerator.readString("horaFin", mdjson);
                    lugar = qrGenerator.readString("ubicacion", mdjson);
                    descripcion = qrGenerator.readString("descripcion", mdjson);
                    fechalectura = extras.getString("fecha","");
                    //obtener la fecha y hora del momento en que se leyó el código
                    break;
            }

            // Formats the timestamp from either branch for the label; the database value above was
            // saved before this step.
            fechalectura = actionHelper.formatDateTime(fechalectura);

            //texto con el nombre del formato junto con la fecha
            nombrefecha = qrGenerator.formatName(formato) + " | " + fechalectura;

            //configurar el texto según el tipo de contenido leído
            contenidoQR = qrGenerator.buildEventContent(titulo, fechaInicio, horaInicio, fechaFinal, horaFinal, lugar, descripcion);

            //Generar la imagen del código
            qrBitmap = qrGenerator.generateBitmap(contenidoQR, formato);
            int icono = actionHelper.getFormatIconRes(formato);
            layoutNOMBREFECHA.setStartIconDrawable(icono);

            // almacenar los datos con el formato original
            fechaInicioOriginal = fechaInicio;
            horaInicioOriginal = horaInicio;
            fechaFinalOriginal = fechaFinal;
            horaFinalOriginal = horaFinal;

            //establece el formato correcto para mostrar la fecha y hora en el campo de edición
            fechaInicio = actionHelper.formatDate(fechaInicio);
            horaInicio = actionHelper.formatTime(horaInicio);
            fechaFinal = actionHelper.formatDate(fechaFinal);
            horaFinal = actionHelper.formatTime(horaFinal);

        }

        //configurar la interfaz
        actionHelper.setTextOrHide(layoutTITULO, tituloEDIT, titulo);
        actionHelper.setTextOrHide(layoutFECHAINICIO, fechainicioEDIT, fechaInicio);
        actionHelper.setTextOrHide(layoutHORAINICIO, horainicioEDIT, horaInicio);
        actionHelper.setTextOrHide(layoutFECHAFINAL, fechafinalEDIT, fechaFinal);
        actionHelper.setTextOrHide(layoutHORAFINAL, horafinalEDIT, horaFinal);
        actionHelper.setTextOrHide(layoutLUGAR, lugarEDIT, lugar);
        actionHelper.setTextOrHide(layoutDESCRIPCION, descripcionEDIT, descripcion);
        actionHelper.setTextOrHide(layoutNOMBREFECHA, nombrefechaEDIT, nombrefecha);

        //hacer que se copie el texto del campo de edición si se hace clic en el botón del final
        actionHelper.setEndIconClick(layoutTITULO, titulo);
        actionHelper.setEndIconClick(layoutFECHAINICIO, fechaInicio);
        actionHelper.setEndIconClick(layoutHORAINICIO, horaInicio);
        actionHelper.setEndIconClick(layoutFECHAFINAL, fechaFinal);
        actionHelper.setEndIconClick(layoutHORAFINAL, horaFinal);
        actionHelper.setEndIconClick(layoutLUGAR, lugar);
        actionHelper.setEndIconClick(layoutDESCRIPCION, descripcion);
        actionHelper.setEndIconClick(layoutNOMBREFECHA, nombrefecha);

        // All three buttons route to this activity's onClick.
        botonGoogleCalendar.setOnClickListener(this);
        botonEnviarMail.setOnClickListener(this);
        botonShare.setOnClickListener(this);
        ViewHelper.setTooltip(botonShare, getResources().getString(R.string.boton_share));

        //cargar los anuncios
        if(!adsDisabled) {
            adsFrame = (FrameLayout) findViewById(R.id.Leer_FrameAds);
            // adComponent is assigned inside the constructor call, so the field is set only when
            // ads are enabled and stays null otherwise.
            AdsController adsController = new AdsController(this, new AdBannerHolder(this, adsFrame), adComponent = new InterstitialAdHolder(this));
            adsController.initialize();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Attaches the context returned by AppActionHelper.wrapWithLocale before onCreate runs, so
        // resources read later come from that context.
        super.attachBaseContext(new ContextWrapper(AppActionHelper.wrapWithLocale(base)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu opcionesmenu){
        // Same menu resource as the ISBN screen, which holds the save-image item.
        getMenuInflater().inflate(R.menu.menu_opciones_qr, opcionesmenu);
        opcionesmenu.findItem(R.id.menuGuardarImagenQRcodigo);
        return super.onCreateOptionsMenu(opcionesmenu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem itemdelmenu){
        if(itemdelmenu.getItemId() == R.id.menuGuardarImagenQRcodigo){
            // Opens the image dialog with the current bitmap and content; the returned view is
            // kept for the permission callback.
            qrImageView = imageExporter.showImageDialog(qrBitmap, contenidoQR);
        }
        // Returns true for every item, so no selection is passed on to the superclass handler.
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Request code 2 is the only one handled here; other codes go only to super.
            case 2: {

                // An empty result array, as when the request is cancelled, is treated as a denial.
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
