/*
 * Builds a 24-hour time picker for a text field and writes the picked time into that field through
 * the helper's formatTime. The constructor seeds hour and minute from the current calendar and
 * calls showDialog. showDialog creates a new dialog from those fields and stores it in dialog,
 * without showing it. onTimeSet and onCancel both call showDialog again, so dialog always holds a
 * fresh instance preset to the last chosen or initial time.
 */
package app.dialog;

import dev.egl.com.lectorqrbarras.R;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TimePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import app.util.AppActionHelper;
import androidx.appcompat.app.AppCompatActivity;

public final class TimePickerController implements TimePickerDialog.OnTimeSetListener, DialogInterface.OnCancelListener {
   public final AppCompatActivity activity;
   public final AppActionHelper formatter;
   public int hour;
   public int minute;
   public final TextInputEditText textField;
   public TimePickerDialog dialog;
   /**
    * Unformatted HH:mm text of the last picked time; it stays empty until onTimeSet runs.
    */
   public String timeText;
   public boolean showing;

   public TimePickerController(AppCompatActivity activity, TextInputEditText textField) {
      this.activity = activity;
      this.textField = textField;
      this.timeText = "";
      this.formatter = new AppActionHelper(10, activity);
      Calendar calendar = Calendar.getInstance();
      // HOUR_OF_DAY runs from 0 to 23.
      this.hour = calendar.get(Calendar.HOUR_OF_DAY);
      this.minute = calendar.get(Calendar.MINUTE);
      this.showDialog();
   }

   public final void showDialog() {
      // true selects the 24-hour view, which matches the 0 to 23 value kept in hour.
      TimePickerDialog created = new TimePickerDialog(this.activity, R.style.TimePickerTheme, this, this.hour, this.minute, true);
      this.dialog = created;
      created.setOnCancelListener(this);
      // Both buttons use the dialog itself as their listener, so its standard set and cancel
      // handling applies.
      created.setButton(DialogInterface.BUTTON_POSITIVE, this.activity.getResources().getString(R.string.aceptar), created);
      this.dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.activity.getResources().getString(R.string.cancelar), this.dialog);
   }

   // Rebuild the dialog after a cancel so it can be shown again
   @Override  // android.content.DialogInterface$OnCancelListener
   public final void onCancel(DialogInterface dialogInterface) {
      if(this.dialog != null) {
         this.showDialog();
      }
   }

   @Override  // android.app.TimePickerDialog$OnTimeSetListener
   public final void onTimeSet(TimePicker view, int hour, int minute) {
      this.hour = hour;
      this.minute = minute;
      // The dialog is rebuilt before formatting, so dialog now holds a new instance preset to the
      // time just chosen.
      this.showDialog();
      // Both parts are zero-padded; for example, hour 9 and minute 5 give 09:05, which is kept in
      // timeText and handed to formatTime.
      String text = this.timeText = String.format("%02d", Integer.valueOf(this.hour)) + ":"
              + String.format("%02d", Integer.valueOf(this.minute));
      String formatted = this.formatter.formatTime(text);
      this.textField.setText(formatted);
   }
}
