/*
 * Lists the saved scans from the LECTURAS table and lets the user open one or mark rows in a
 * selection mode. onCreate reads every row, newest first, into items, hands the list view an
 * adapter with click, touch and long-click listeners, and starts ads unless the "anuncios"
 * preference is set. Selection state lives in selectMode, confirmMode, selectAllToggled and
 * selectedCount. The row checkbox handler, the toolbar menu and the floating button all change it,
 * and the toolbar title shows the current count. The floating button asks for confirmation when at
 * least one row is marked.
 */
package dev.egl.com.lectorqrbarras.ui;

import app.ads.MultiTypeHolder;

import app.ads.AdBannerHolder;
import app.ads.AdsController;

import app.ads.bridge.TaggedMultiHolder;

import callbacks.ActivityCallback;

import permissions.ActivityHelper;

import app.dialog.DialogButtonListener;
import app.dialog.MessageInfo;

import app.ui.listeners.HistorialAdapter;
import app.ui.listeners.HistorialClickListener;
import app.ui.listeners.HistorialLongClickListener;
import app.ui.listeners.TouchRouter;

import qr.QrCodeGenerator;

import database.LectorDatabaseHelper;

import app.util.AppActionHelper;

import preference.DefaultPreferences;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import app.ads.InterstitialAdHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.egl.com.lectorqrbarras.R;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerContacto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerCorreo;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerEvento;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerIsbn;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerProducto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerSms;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerTelefono;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerTexto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerUbicacion;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerUrl;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerWifi;


import androidx.appcompat.app.AppCompatActivity;
import g.j_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Historial extends j_2 implements View.OnClickListener {

    public FrameLayout adContainer;
    public InterstitialAdHolder adView;
    /**
     * Taken from the "anuncios" preference in onCreate; while it is true, adContainer and adView
     * are never assigned and stay null.
     */
    public boolean adsRemoved = false;
    /**
     * Dialog helper whose primary slot is this activity; the confirmation dialog puts a handler in
     * its quaternary slot before showing.
     */
    public TaggedMultiHolder dialogs;
    public MenuItem deleteMenuItem;
    public FloatingActionButton addButton;
    public HistorialAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Rows in id-descending order, as loaded in onCreate; seleccionarCheckBox reads this list by
     * adapter position, so it must keep the same order as the adapter's list.
     */
    public ArrayList<MessageInfo> items;
    public AppActionHelper messages;
    public QrCodeGenerator contentParser;
    /**
     * Holds the database helper in its secondary slot, this activity in primary and a snackbar
     * helper in tertiary; onCreate and onDestroy rely on those casts.
     */
    public ActivityHelper database;
    public LottieAnimationView emptyAnimation;
    public boolean selectMode = false;
    public boolean confirmMode = false;
    public boolean selectAllToggled = false;
    public MenuItem selectAllMenuItem;
    public Toolbar toolbar;
    /**
     * Number of rows currently marked; seleccionarCheckBox moves it by one, select-all sets it to
     * the list size, and the clear action resets it to 0.
     */
    public int selectedCount = 0;

    /**
     * Opens the detail screen that matches the record's "tipo" field. Types 0, 7 and 12 all go to
     * LeerTexto, and each of 1 to 11 apart from 7 has its own screen. For a type matched by the
     * switch, the whole argument bundle is forwarded. Any other type with non-empty content is
     * wrapped as a text record instead.
     */
    public final void openRecord(Bundle args) {
        String contentStr = args.getString("contenido", "");
        JSONObject contentJson = null;
        // A parse failure is ignored here, so contentJson stays null and readInt receives null.
        try {
            contentJson = new JSONObject(contentStr);
        } catch (JSONException ignored) {
        }
        int type = QrCodeGenerator.readInt("tipo", contentJson);
        Intent detailIntent = null;
        switch (type) {
            case 0:
                detailIntent = new Intent(this, LeerTexto.class);
                break;
            case 1:
                detailIntent = new Intent(this, LeerContacto.class);
                break;
            case 2:
                detailIntent = new Intent(this, LeerCorreo.class);
                break;
            case 3:
                detailIntent = new Intent(this, LeerIsbn.class);
                break;
            case 4:
                detailIntent = new Intent(this, LeerTelefono.class);
                break;
            case 5:
                detailIntent = new Intent(this, LeerProducto.class);
                break;
            case 6:
                detailIntent = new Intent(this, LeerSms.class);
                break;
            case 7:
                detailIntent = new Intent(this, LeerTexto.class);
                break;
            case 8:
                detailIntent = new Intent(this, LeerUrl.class);
                break;
            case 9:
                detailIntent = new Intent(this, LeerWifi.class);
                break;
            case 10:
                detailIntent = new Intent(this, LeerUbicacion.class);
                break;
            case 11:
                detailIntent = new Intent(this, LeerEvento.class);
                break;
            case 12:
                detailIntent = new Intent(this, LeerTexto.class);
                break;
        }
        if (detailIntent != null) {
            detailIntent.putExtra("origen", 1);
            // putExtras runs after putExtra, so an "origen" entry already in args replaces the
            // value 1 set above.
            detailIntent.putExtras(args);
            startActivity(detailIntent);
            return;
        }
        // Content that is not a recognised record is shown as plain text
        if (!contentStr.isEmpty()) {
            Intent textIntent = new Intent(this, LeerTexto.class);
            textIntent.putExtra("origen", 1);
            // JSONObject.quote escapes the raw text, so content such as a"b becomes the JSON
            // string "a\"b". The result is {"formato":256,"tipo":7,"texto":"a\"b"}. Only "fecha"
            // is copied from args, not the whole bundle.
            textIntent.putExtra("contenido", "{\"formato\":256,\"tipo\":7,\"texto\":" + JSONObject.quote(contentStr) + "}");
            textIntent.putExtra("fecha", args.getString("fecha"));
            startActivity(textIntent);
        }
    }

    // -----------------------------------------------------------------
    // OnClickListener (FAB / empty animation)
    // -----------------------------------------------------------------
    @Override
    public void onClick(View v) {
        // The floating button deletes only after confirmation: with a selection it asks the user
        // to confirm, and without one it just explains that codes must be selected first.
        if (v.getId() == R.id.fbAgregaButton) {
            if (selectedCount > 0) {
                // The handler is placed in the quaternary slot before the buttons are created, so
                // both button listeners built on dialogs can reach it.
                dialogs.quaternary = new MultiTypeHolder(11, this);
                String title = getResources().getString(R.string.txtTitulo);
                String message = getResources().getString(R.string.confirmar_borrado);
                String confirmText = getResources().getString(R.string.aceptar);
                String cancelText = getResources().getString(R.string.cancelar);

                // The dialog is built against the activity held in dialogs.primary, which is this
                // activity as set in onCreate.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((AppCompatActivity) dialogs.primary);
                LayoutInflater inflater = LayoutInflater.from((AppCompatActivity) dialogs.primary);

                final View view = inflater.inflate(R.layout.alert_animation, null);

                TextView dialogTitle = (TextView) view.findViewById(R.id.dialogTitle);
                TextView dialogMessage = (TextView) view.findViewById(R.id.mainText);
                LottieAnimationView dialogAnimation = (LottieAnimationView) view.findViewById(R.id.animationView);

                dialogTitle.setText(title);
                dialogMessage.setText(message);
                dialogAnimation.setAnimation("animaciones/advertencia.json");
                dialogAnimation.playAnimation();

                // Not cancelable, so the dialog can only be closed through one of the two buttons.
                builder.setCancelable(false);

                // The two listeners share the same dialogs holder and differ only by the code
                // passed, 8 for confirm and 9 for cancel.
                builder.setPositiveButton(confirmText, new DialogButtonListener(dialogs, 8));
                builder.setNegativeButton(cancelText, new DialogButtonListener(dialogs, 9));

                builder.setView(view);
                builder.show();
            } else {
                dialogs.showAnimationDialog(getResources().getString(R.string.txtTitulo),
                        getResources().getString(R.string.seleccione_codigos),
                        "animaciones/info.json");
            }
        } else if (v.getId() == R.id.emptyAnimation) {
            // The empty-state animation only reports that the history is empty.
            messages.showSnackbar(getResources().getString(R.string.historial_vacio),
                    R.drawable.ic_historial_vacio);
        }
    }

    // -----------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView.
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historial);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(4, this));

        toolbar.setNavigationOnClickListener(new HistorialClickListener(this, 0));

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        emptyAnimation = (LottieAnimationView) findViewById(R.id.emptyAnimation);
        addButton = (FloatingActionButton) findViewById(R.id.fbAgregaButton);
        addButton.setOnClickListener(this);
        emptyAnimation.setOnClickListener(this);

        dialogs = new TaggedMultiHolder(this);
        messages = new AppActionHelper(10, this);
        contentParser = new QrCodeGenerator(this);

        database = new ActivityHelper(this, 8);
        // Load the saved scans, newest first
        ArrayList list = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = ((LectorDatabaseHelper) database.secondary).getReadableDatabase();
            // Columns are read by index, so 0, 1 and 2 must stay id, title and message in the
            // table's column order.
            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM LECTURAS ORDER BY ID DESC", null);
            while (cursor.moveToNext()) {
                MessageInfo record = new MessageInfo();
                record.id = cursor.getInt(0);
                record.title = cursor.getString(1);
                record.message = cursor.getString(2);
                list.add(record);
            }
            cursor.close();
            readableDatabase.close();
        } catch (Exception e) {
            String error = ((AppCompatActivity) database.primary).getResources().getString(R.string.error_cargar_historial);
            ((AppActionHelper) database.tertiary).showSnackbar(error, R.drawable.ic_error_bd);
        }
        // Assigned after the query whether it succeeded or not, so items is never null below.
        items = list;

        adsRemoved = getSharedPreferences(DefaultPreferences.fileName(this), Context.MODE_PRIVATE).getBoolean("anuncios", false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistorialAdapter(this);
        adapter.itemClickListener = new HistorialClickListener(this, 1);
        adapter.itemTouchListener = new TouchRouter(0, this);
        adapter.itemLongClickListener = new HistorialLongClickListener(this);
        recyclerView.setAdapter(adapter);

        if (!adsRemoved) {
            adContainer = (FrameLayout) findViewById(R.id.adContainer);
            // The false flag passed here differs from the true used by the settings screen's
            // banner holder.
            AdBannerHolder holder = new AdBannerHolder(this, adContainer, false);
            adView = new InterstitialAdHolder(this);
            new AdsController(this, holder, adView).initialize();
        }

        // The empty animation is only shown here; nothing in this class hides it again after rows
        // appear.
        if (items.isEmpty()) {
            emptyAnimation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both checks guard against onDestroy running after onCreate stopped early, when these
        // fields may not be set.
        if (database != null) {
            LectorDatabaseHelper helper = (LectorDatabaseHelper) database.secondary;
            if (helper != null) {
                helper.close();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_historial, menu);
        // Cached so onOptionsItemSelected can change their icon, title and visibility later.
        selectAllMenuItem = menu.findItem(R.id.action_select_all);
        deleteMenuItem = menu.findItem(R.id.action_delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every item id, handled or not, returns true, because handled starts as true and is never
        // set to false.
        boolean handled = true;
        if (item.getItemId() == R.id.action_select_all) {
            // Each press flips between marking every row and clearing every row. For example, with
            // 5 rows the first press shows "… 5" in the title and the second shows "… 0".
            selectAllToggled = !selectAllToggled;
            if (selectAllToggled) {
                selectAllMenuItem.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_deseleccionar_todo));
                selectAllMenuItem.setTitle(getResources().getString(R.string.deseleccionar_todo));
                for (int i = 0; i < adapter.historial.items.size(); i++) {
                    MessageInfo info = (MessageInfo) adapter.historial.items.get(i);
                    info.selected = true;
                }
                adapter.notifyDataSetChanged();
                // The count comes from items while the flags are set on the adapter's list, so the
                // two lists must hold the same rows.
                selectedCount = items.size();
            } else {
                selectAllMenuItem.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_seleccionar_todo));
                selectAllMenuItem.setTitle(getResources().getString(R.string.seleccionar_todo));
                for (int i = 0; i < adapter.historial.items.size(); i++) {
                    MessageInfo info = (MessageInfo) adapter.historial.items.get(i);
                    info.selected = false;
                }
                adapter.notifyDataSetChanged();
                selectedCount = 0;
            }
            toolbar.setTitle(getResources().getString(R.string.seleccionados) + " " + selectedCount);
        } else if (item.getItemId() == R.id.action_delete) {
            // This action leaves selection mode without removing any rows. It clears every mark,
            // resets all three mode flags, hides both menu items and the floating button, and
            // restores the plain history title.
            selectedCount = 0;
            selectMode = false;
            confirmMode = false;
            selectAllToggled = false;
            for (int i = 0; i < adapter.historial.items.size(); i++) {
                MessageInfo info = (MessageInfo) adapter.historial.items.get(i);
                info.selected = false;
            }
            adapter.notifyDataSetChanged();
            selectAllMenuItem.setVisible(false);
            selectAllMenuItem.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_seleccionar_todo));
            selectAllMenuItem.setTitle(getResources().getString(R.string.seleccionar_todo));
            deleteMenuItem.setVisible(false);
            addButton.setVisibility(View.GONE);
            toolbar.setTitle(getResources().getString(R.string.historial));
            handled = true;
        }
        return handled;
    }

    /**
     * Flips the selected flag of the row containing the view and moves the counter by one. The row
     * position is looked up twice in the same way.
     */
    public void seleccionarCheckBox(View view) {
        recyclerView.getClass();
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
        int pos = -1;
        if (holder != null) {
            pos = holder.getAbsoluteAdapterPosition();
        }
        // Reads the row from items and writes it back into the adapter's list at the same
        // position, so both lists must stay aligned.
        MessageInfo info = items.get(pos);
        boolean newEnabled = !info.selected;
        info.selected = newEnabled;

        recyclerView.getClass();
        RecyclerView.ViewHolder holder2 = recyclerView.findContainingViewHolder(view);
        int pos2 = -1;
        if (holder2 != null) {
            pos2 = holder2.getAbsoluteAdapterPosition();
        }
        adapter.historial.items.set(pos2, info);
        adapter.notifyItemChanged(pos2);

        // Moves the counter by exactly one in the direction of the flip; for example, 2 marked
        // rows plus one newly marked row gives 3.
        selectedCount = newEnabled ? selectedCount + 1 : selectedCount - 1;
        toolbar.setTitle(getResources().getString(R.string.seleccionados) + " " + selectedCount);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is first replaced by the locale-adjusted one from AppActionHelper, so
        // resources in this activity resolve in the chosen language.
        super.attachBaseContext(new ContextWrapper(AppActionHelper.wrapWithLocale(base)));
    }
}
