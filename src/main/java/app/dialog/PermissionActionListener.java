/*
 * Performs one of four dialog actions chosen by kind, using the two stored objects first and
 * second, which are cast according to kind. Kind 0 saves a QR image from an ImageView, and on
 * Android 9 and lower it first deals with the storage write permission. Kind 1 commits a
 * preference when a check box is ticked. Kind 2 answers a WebView JavaScript prompt with an
 * EditText's text. Any other kind opens a chooser to share a string.
 */
package app.dialog;

import dev.egl.com.lectorqrbarras.R;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.webkit.JsPromptResult;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.bridge.TaggedMultiHolder;
import app.ads.MultiTypeHolder;
import androidx.appcompat.app.AppCompatActivity;
import permissions.ActivityHelper;
import qr.QrCodeGenerator;
import adsinternal.AdUtils;

public final class PermissionActionListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * The argument order is second, then kind, then first; swapping them puts the wrong objects
    * behind the casts in onClick.
    */
   public PermissionActionListener(Object secondValue, int kind, Object firstValue) {
      this.kind = kind;
      this.second = secondValue;
      this.first = firstValue;
   }

   /**
    * This constructor suits kinds 0 and 1, where first is the holder and second is a view: an
    * ImageView for kind 0 and a CheckBox for kind 1.
    */
   public PermissionActionListener(TaggedMultiHolder holder, View view, int kind) {
      this.kind = kind;
      this.first = holder;
      this.second = view;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0: {
            TaggedMultiHolder holder;
            QrCodeGenerator generator = new QrCodeGenerator((AppCompatActivity)(holder = (TaggedMultiHolder)this.first).primary);
            int sdkInt = Build.VERSION.SDK_INT;
            ImageView imageView = (ImageView)this.second;
            // Up to Android 9 saving to shared storage needs the write permission
            if(sdkInt <= Build.VERSION_CODES.P) {
               AppCompatActivity activity;
               // The ActivityHelper is built with request code 11, and its primary, secondary and
               // tertiary are used below as the activity, the dialog holder and the preferences.
               ActivityHelper request = new ActivityHelper(activity = (AppCompatActivity)holder.primary, 11);
               // With the permission already granted, the image is saved at once.
               if(ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                  generator.saveImage(imageView);
               }
               else if(activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                  // The MultiTypeHolder in mode 15 is placed in quaternary, so the explanation
                  // dialog's buttons report to it.
                  MultiTypeHolder callback = new MultiTypeHolder(15, request);
                  TaggedMultiHolder requestHolder = (TaggedMultiHolder)request.secondary;
                  requestHolder.quaternary = callback;
                  // The last argument is the same preference key that the check just below reads
                  // with a default of true.
                  requestHolder.showCheckDialog(activity.getResources().getString(R.string.txtTitulo), activity.getResources().getString(R.string.permiso_escritura_explicacion),
                          "animaciones/permiso_escritura.json", activity.getResources().getString(R.string.txtBotonSolicitarNuevamente),
                          activity.getResources().getString(R.string.txtBotonOkey),
                          "mostrarAlertaExplicacionPermisoEscritura");
                  // When that key has been stored as false, the limitation dialog is also shown.
                  if(!((SharedPreferences)request.tertiary)
                          .getBoolean("mostrarAlertaExplicacionPermisoEscritura", true)) {
                     requestHolder.showLimitationDialog(activity.getResources().getString(R.string.txtTitulo), activity.getResources().getText(R.string.permisoNecesario));
                  }
               }
               else {
                  // Without a rationale, the permission is requested directly with request code 2,
                  // and the outcome goes to the activity's permission result callback.
                  String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                  ActivityCompat.requestPermissions((AppCompatActivity)request.primary, permissions, 2);
               }
            }
            else {
               // From Android 10 on, the image is saved without asking for any permission.
               generator.saveImage(imageView);
            }

            return;
         }
         case 1: {
            // An unchecked box leaves the preference unchanged, while a checked box commits false
            // synchronously.
            if(((CheckBox)this.second).isChecked()) {
               ((SharedPreferences)((TaggedMultiHolder)this.first).tertiary).edit().putBoolean("mostrarAlertaLimitacionesPermisos", false)
                       .commit();
            }

            return;
         }
         case 2: {
            String text = ((EditText)this.first).getText().toString();
            ((JsPromptResult)this.second).confirm(text);
            return;
         }
         default: {
            adsinternal.ShareSource shareSource = (adsinternal.ShareSource)this.second;
            AdUtils utils = adsinternal.AdsServices.INSTANCE.utils;
            // A plain-text SEND intent carrying first as its text is wrapped in a chooser titled
            // Share via and launched with the ShareSource's context.
            Intent chooser = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain")
                    .putExtra("android.intent.extra.TEXT", (String)this.first), "Share via");
            AdUtils.launchIntent(shareSource.context, chooser);
            return;
         }
      }
   }
}
