package app.dialog;

import dev.egl.com.lectorqrbarras.R;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.Locale;

import app.util.AppActionHelper;
import g.j_2;

/**
 * Holds the picked date and rebuilds the picker after every pick or cancel.
 */
public final class DatePickerController implements DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener {
   public final j_2 activity;
   public final AppActionHelper formatter;
   public int year;
   public int month;
   public int day;
   public final TextInputEditText textField;
   public DatePickerDialog picker;
   public String dateText;
   public boolean pickerShowing;

   public DatePickerController(j_2 activity, TextInputEditText textField) {
      this.activity = activity;
      this.textField = textField;
      this.dateText = "";
      this.formatter = new AppActionHelper(10, activity);
      // Sets the process-wide default locale from a resource, which affects all later formatting,
      // not just this picker.
      Locale.setDefault(Locale.forLanguageTag(activity.getResources().getString(R.string.pref_idioma_auto)));
      Calendar calendar = Calendar.getInstance();
      // Fields 1, 2 and 5 are YEAR, MONTH (0-based) and DAY_OF_MONTH.
      this.year = calendar.get(1);
      this.month = calendar.get(2);
      this.day = calendar.get(5);
      // showDialog only builds the dialog and never calls show().
      this.showDialog();
   }

   public final void showDialog() {
      DatePickerDialog dialog = new DatePickerDialog(this.activity, R.style.DatePickerTheme, this, this.year, this.month, this.day);
      this.picker = dialog;
      dialog.setOnCancelListener(this);
      DatePickerDialog current = this.picker;
      // -1 and -2 are the positive and negative buttons. The dialog is their listener, so its
      // standard handling applies.
      current.setButton(-1, this.activity.getResources().getString(R.string.aceptar), current);
      this.picker.setButton(-2, this.activity.getResources().getString(R.string.cancelar), this.picker);
   }

   // Rebuild the dialog after a cancel so it can be shown again
   @Override  // android.content.DialogInterface$OnCancelListener
   public final void onCancel(DialogInterface dialog) {
      // The rebuilt dialog is not shown here.
      if(this.picker != null) {
         this.showDialog();
      }
   }

   @Override  // android.app.DatePickerDialog$OnDateSetListener
   public final void onDateSet(DatePicker view, int year, int month, int day) {
      this.year = year;
      this.month = month;
      this.day = day;
      // Rebuilt with the new values, so the next dialog opens at the picked date.
      this.showDialog();
      // Month is 0-based, hence +1. Month 0, day 5 gives "01/05/" followed by the year.
      String text = this.dateText = String.format("%02d", Integer.valueOf(this.month + 1)) + "/"
              + String.format("%02d", Integer.valueOf(this.day)) + "/" + this.year;
      String formatted = this.formatter.formatDate(text);
      this.textField.setText(formatted);
   }
}
