/*
 * Builds a themed date picker for a text field and writes the picked date into that field through
 * the helper's formatDate. The constructor seeds year, month and day from the current calendar and
 * calls showDialog. showDialog creates a new dialog from those fields and stores it in picker, but
 * does not show it itself. Both onDateSet and onCancel call showDialog again, so picker always
 * holds a fresh dialog preset to the last chosen or initial date.
 */
package app.dialog;

import dev.egl.com.lectorqrbarras.R;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.Locale;

import app.util.AppActionHelper;
import androidx.appcompat.app.AppCompatActivity;

public final class DatePickerController implements DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener {
   public final AppCompatActivity activity;
   public final AppActionHelper formatter;
   public int year;
   public int month;
   public int day;
   public final TextInputEditText textField;
   public DatePickerDialog picker;
   /**
    * Unformatted month/day/year text of the last picked date; it stays empty until onDateSet runs.
    */
   public String dateText;
   public boolean pickerShowing;

   public DatePickerController(AppCompatActivity activity, TextInputEditText textField) {
      this.activity = activity;
      this.textField = textField;
      this.dateText = "";
      this.formatter = new AppActionHelper(10, activity);
      // This sets the process-wide default locale before the calendar is read, so it also affects
      // the String.format calls in onDateSet and any later locale-dependent formatting.
      Locale.setDefault(Locale.forLanguageTag(activity.getResources().getString(R.string.pref_idioma_auto)));
      Calendar calendar = Calendar.getInstance();
      // MONTH is 0-based.
      this.year = calendar.get(Calendar.YEAR);
      this.month = calendar.get(Calendar.MONTH);
      this.day = calendar.get(Calendar.DAY_OF_MONTH);
      this.showDialog();
   }

   public final void showDialog() {
      // The current year, month and day fields preset the selection, and this controller receives
      // the result through onDateSet.
      DatePickerDialog dialog = new DatePickerDialog(this.activity, R.style.DatePickerTheme, this, this.year, this.month, this.day);
      this.picker = dialog;
      dialog.setOnCancelListener(this);
      // The dialog is the listener of both buttons, so its standard handling applies.
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.activity.getResources().getString(R.string.aceptar), dialog);
      this.picker.setButton(DialogInterface.BUTTON_NEGATIVE, this.activity.getResources().getString(R.string.cancelar), this.picker);
   }

   // Rebuild the dialog after a cancel so it can be shown again
   @Override  // android.content.DialogInterface$OnCancelListener
   public final void onCancel(DialogInterface dialog) {
      if(this.picker != null) {
         this.showDialog();
      }
   }

   @Override  // android.app.DatePickerDialog$OnDateSetListener
   public final void onDateSet(DatePicker view, int year, int month, int day) {
      this.year = year;
      this.month = month;
      this.day = day;
      // The dialog is rebuilt before formatting, so picker now holds a new dialog preset to the
      // date just chosen.
      this.showDialog();
      // Month is shifted from 0-based to 1-based, and month and day are zero-padded; for example,
      // month 11, day 9 and year Y give 12/09/Y, which is kept in dateText and handed to
      // formatDate.
      String text = this.dateText = String.format("%02d", Integer.valueOf(this.month + 1)) + "/"
              + String.format("%02d", Integer.valueOf(this.day)) + "/" + this.year;
      String formatted = this.formatter.formatDate(text);
      this.textField.setText(formatted);
   }
}
