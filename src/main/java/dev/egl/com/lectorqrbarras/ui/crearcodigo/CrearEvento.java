/*
 * Collects an event's title, start and end date and time, location, description and an all-day
 * flag, checks them, and turns them into QR code content shown in a dialog. onCreate binds the
 * views, creates one picker controller per start and end date or time field, and wires the
 * checkbox, the description's editor action and the toolbar. Taps on the four date and time fields
 * go through onClick, which opens the matching picker and clears that field's error. The generate
 * menu item calls generateCode, which reads dates and times from the picker controllers rather
 * than from the text fields. The ImageView from the result dialog is kept so a later granted
 * permission result can save it.
 */
package dev.egl.com.lectorqrbarras.ui.crearcodigo;

import app.util.AppActionHelper;

import app.ads.AdBannerHolder;

import callbacks.ActivityCallback;

import app.ui.listeners.ClickRouter;

import app.dialog.DatePickerController;
import app.dialog.TimePickerController;

import qr.QrCodeGenerator;

import preference.DefaultPreferences;

import app.ads.bridge.TaggedMultiHolder;

import app.ads.AdsController;

import app.ui.listeners.CheckedChangeHandler;
import app.ui.listeners.CodeEditorActionListener;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialAdHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.egl.com.lectorqrbarras.R;

import g.j_2;

/**
 * Implements View.OnClickListener itself so the four date and time fields share one handler,
 * onClick, which tells them apart by view id.
 */
public class CrearEvento extends j_2 implements View.OnClickListener {
    public TextInputLayout titleLayout;
    public TextInputLayout startDateLayout;
    public TextInputLayout startTimeLayout;
    public TextInputLayout endDateLayout;
    public TextInputLayout endTimeLayout;
    public TextInputEditText titleInput;
    public TextInputEditText startDateInput;
    public TextInputEditText startTimeInput;
    public TextInputEditText endDateInput;
    public TextInputEditText endTimeInput;
    public TextInputEditText locationInput;
    public TextInputEditText descriptionInput;
    public MaterialCheckBox allDayCheckBox;
    public AppActionHelper uiHelper;
    public TaggedMultiHolder messageDialog;
    public QrCodeGenerator qrCodeGenerator;
    public DatePickerController startDatePicker;
    public DatePickerController endDatePicker;
    public TimePickerController startTimePicker;
    public TimePickerController endTimePicker;
    /**
     * Values read at the start of each generateCode call. When allDay is set, startTime and
     * endTime are overwritten with empty strings, so the content built from them then carries no
     * times.
     */
    public String title;
    public String content;
    public String startDate;
    public String startTime;
    public String endDate;
    public String endTime;
    public String location;
    public String description;
    public boolean allDay;
    /**
     * Null until a code has been generated. After that it holds the ImageView returned by the most
     * recent result dialog, which onRequestPermissionsResult passes to saveImage.
     */
    public ImageView qrImage;
    /**
     * Both stay null when the stored boolean checked in onCreate is true, because the ad setup
     * block is then skipped.
     */
    public InterstitialAdHolder adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it applies is in place before
        // the layout is inflated.
        AppActionHelper.applyNightMode(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crear_evento);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this,
            new ActivityCallback(14, this));

        toolbar.setNavigationOnClickListener(new ClickRouter(7, this));

        titleLayout = findViewById(R.id.titleLayout);
        startDateLayout = findViewById(R.id.startDateLayout);
        startTimeLayout = findViewById(R.id.startTimeLayout);
        endDateLayout = findViewById(R.id.endDateLayout);
        endTimeLayout = findViewById(R.id.endTimeLayout);
        TextInputLayout locationLayout =
                findViewById(R.id.locationLayout);
        TextInputLayout descriptionLayout =
                findViewById(R.id.descriptionLayout);

        titleInput = findViewById(R.id.titleInput);
        startDateInput = findViewById(R.id.startDateInput);
        startTimeInput = findViewById(R.id.startTimeInput);
        endDateInput = findViewById(R.id.endDateInput);
        endTimeInput = findViewById(R.id.endTimeInput);
        locationInput = findViewById(R.id.locationInput);
        descriptionInput = findViewById(R.id.descriptionInput);
        allDayCheckBox = findViewById(R.id.allDayCheckBox);

        // These fields are filled through pickers opened in onClick rather than typed into. Each
        // controller below receives the field it belongs to.
        startDateInput.setOnClickListener(this);
        startTimeInput.setOnClickListener(this);
        endDateInput.setOnClickListener(this);
        endTimeInput.setOnClickListener(this);

        startDatePicker =
                new DatePickerController(this, startDateInput);
        startTimePicker =
                new TimePickerController(this, startTimeInput);
        endDatePicker =
                new DatePickerController(this, endDateInput);
        endTimePicker =
                new TimePickerController(this, endTimeInput);

        uiHelper = new AppActionHelper(10, this);
        messageDialog = new TaggedMultiHolder(this);
        qrCodeGenerator = new QrCodeGenerator(this);

        // The flag defaults to false when absent, so the ad container is looked up and an
        // AdsController is initialized unless the stored value is true. The InterstitialAdHolder
        // is kept in adView as it is passed in.
        if (!getSharedPreferences(
                DefaultPreferences.fileName(this), Context.MODE_PRIVATE)
                .getBoolean(
                        "anuncios", false)) {
            adContainer = findViewById(R.id.frameLayout_adView);
            new AdsController(this,
                    new AdBannerHolder(this, adContainer),
                    adView = new InterstitialAdHolder(this)).initialize();
        }

        // Only the title gets a text watcher. The date and time layouts have their errors cleared
        // in onClick instead.
        uiHelper.addTextWatcher(titleLayout, titleInput);

        allDayCheckBox.setOnCheckedChangeListener(
                new CheckedChangeHandler(0, this));

        descriptionInput.setOnEditorActionListener(
                new CodeEditorActionListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // generateCode reads each controller's own text, not the field. Clearing a field whose
        // controller holds no text keeps what is shown in step with what will be validated. The
        // null checks matter only if onResume ran before onCreate assigned the controllers.
        if (startDatePicker != null && startDatePicker.dateText.isEmpty()) {
            startDateInput.setText("");
        }

        if (startTimePicker != null && startTimePicker.timeText.isEmpty()) {
            startTimeInput.setText("");
        }

        if (endDatePicker != null && endDatePicker.dateText.isEmpty()) {
            endDateInput.setText("");
        }

        if (endTimePicker != null && endTimePicker.timeText.isEmpty()) {
            endTimeInput.setText("");
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is passed through wrapWithLocale and then a ContextWrapper before the
        // activity attaches it, so resources looked up later come from that wrapped context.
        super.attachBaseContext(new ContextWrapper(
                AppActionHelper.wrapWithLocale(base)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_general, menu);

        menu.findItem(R.id.action_generar);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so any selection counts as handled even when it is not the
        // generate action.
        if (item.getItemId() == R.id.action_generar) {
            uiHelper.hideKeyboard();

            generateCode();
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        // Every branch that does not return sets errorLayout, so the closing clearError always has
        // a layout. A view other than the four fields returns early and clears nothing.
        AppActionHelper helper = uiHelper;
        TextInputLayout errorLayout;

        if (view.getId() == R.id.startDateInput) {
            // Shows the picker only when its dialog exists and is not already visible, so repeated
            // taps do not stack it.
            if (startDatePicker.picker != null &&
                    !startDatePicker.picker.isShowing()) {
                startDatePicker.picker.show();
            }

            helper = uiHelper;
            errorLayout = startDateLayout;
        } else if (view.getId() == R.id.startTimeInput) {
            if (startTimePicker.dialog != null &&
                    !startTimePicker.dialog.isShowing()) {
                startTimePicker.dialog.show();
            }

            helper = uiHelper;
            errorLayout = startTimeLayout;
        } else if (view.getId() == R.id.endDateInput) {
            // The end date picker starts from the chosen start date
            if (startDatePicker.picker != null) {
                // The end picker is seeded with the start picker's year, month and day only while
                // its pickerShowing flag is false. Once the flag is set, later taps keep whatever
                // end date was chosen.
                DatePickerController endPicker = endDatePicker;
                DatePickerController startPicker = startDatePicker;

                int startYear = startPicker.year;
                int startMonth = startPicker.month;
                int startDay = startPicker.day;

                if (!endPicker.pickerShowing) {
                    endPicker.year = startYear;
                    endPicker.month = startMonth;
                    endPicker.day = startDay;
                    endPicker.pickerShowing = true;
                    endPicker.showDialog();
                }
            }

            if (endDatePicker.picker != null &&
                    !endDatePicker.picker.isShowing()) {
                endDatePicker.picker.show();
            }

            helper = uiHelper;
            errorLayout = endDateLayout;
        } else {
            // Any other view returns here, before an error layout is picked or cleared.
            if (view.getId() != R.id.endTimeInput) {
                return;
            }

            // The end time picker starts from the chosen start time
            if (startTimePicker.dialog != null) {
                // Seeds the end time from the start picker's hour and minute only while the end
                // controller's showing flag is false. After that, the chosen end time is left as
                // it is.
                TimePickerController endPicker = endTimePicker;
                int startHour = startTimePicker.hour;
                int startMinute = startTimePicker.minute;

                if (!endPicker.showing) {
                    endPicker.hour = startHour;
                    endPicker.minute = startMinute;
                    endPicker.showing = true;
                    endPicker.showDialog();
                }
            }

            if (endTimePicker.dialog != null &&
                    !endTimePicker.dialog.isShowing()) {
                endTimePicker.dialog.show();
            }

            helper = uiHelper;
            errorLayout = endTimeLayout;
        }

        helper.getClass();
        // Clears an error left on the tapped field's layout by an earlier failed generateCode.
        AppActionHelper.clearError(errorLayout);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);

        // Only request code 2 is handled. A grant saves the current code image, and a denial or an
        // empty result array shows the permission message instead.
        if (requestCode == 2) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // If no code has been generated yet, there is no image to save and the grant does
                // nothing further.
                if (qrImage != null) {
                    qrCodeGenerator.saveImage(qrImage);
                }
            } else {
                messageDialog.showLimitationDialog(
                        getResources().getString(R.string.
                                titulo_mensaje_error),
                        getResources().getText(R.string.
                                mensaje_persmiso_archivos));
            }
        }
    }

    public final void generateCode() {
        // Every check runs even after one fails, so all empty required fields are marked in one
        // pass. canGenerate only decides whether the code is built at the end.
        boolean canGenerate = true;

        title = titleInput.getText().toString();
        // Dates and times come from the picker controllers, not the input fields. This is why
        // onResume keeps the two in step.
        startDate = startDatePicker.dateText;
        startTime = startTimePicker.timeText;
        endDate = endDatePicker.dateText;
        endTime = endTimePicker.timeText;
        location = locationInput.getText().toString();
        description = descriptionInput.getText().toString();
        allDay = allDayCheckBox.isChecked();

        // Title and both dates are always required. Location and description may be empty.
        if (title.isEmpty()) {
            uiHelper.showGenericError(titleLayout);

            canGenerate = false;
        }

        if (startDate.isEmpty()) {
            uiHelper.showGenericError(startDateLayout);

            canGenerate = false;
        }

        if (endDate.isEmpty()) {
            uiHelper.showGenericError(endDateLayout);

            canGenerate = false;
        }

        // For an all-day event the times are dropped and not required, and only the dates are
        // compared.
        if (allDay) {
            startTime = "";
            endTime = "";

            uiHelper.getClass();

            boolean isMore;

            // Dates are month/day/year
            try {
                // Splitting on runs of slashes or hyphens gives three parts, read as month, day
                // and year. An empty date splits into one empty part, so parts[2] throws and the
                // catch sets isMore false.
                String[] parts = startDate.split("[/-]+");
                int startYear = Integer.parseInt(parts[2]);
                int startMonth = Integer.parseInt(parts[0]);
                int startDay = Integer.parseInt(parts[1]);

                String[] endParts = endDate.split("[/-]+");
                int endYear = Integer.parseInt(endParts[2]);
                int endMonth = Integer.parseInt(endParts[0]);
                int endDay = Integer.parseInt(endParts[1]);

                // True when the start date is on or before the end date, with equal dates allowed.
                // For example, with the same year and month, start day 15 and end day 14 give
                // false, while end day 15 gives true.
                isMore = startYear < endYear
                        || (startYear == endYear &&
                        (startMonth < endMonth ||
                                (startMonth == endMonth
                                        && startDay <= endDay)));
            } catch (Exception e) {
                isMore = false;
            }

            if (!isMore) {
                canGenerate = false;

                // The order error dialog appears only when both dates are present. An empty date
                // produces just its field error, not a second message.
                if (!startDate.isEmpty() && !endDate.isEmpty()) {
                    messageDialog.showAnimationDialog(
                            getResources().getString(R.string.titulo_mensaje_error),
                            getResources().getString(R.string.messaje_error),
                            "animaciones/error.json");
                }
            }
        } else {
            // In the timed case both times are also required.
            if (startTime.isEmpty()) {
                uiHelper.showGenericError(startTimeLayout);

                canGenerate = false;
            }

            if (endTime.isEmpty()) {
                uiHelper.showGenericError(endTimeLayout);

                canGenerate = false;
            }

            uiHelper.getClass();

            boolean isMore;

            // Dates are month/day/year, times are hour:minute
            try {
                String[] startParts = startDate.split("[/-]+");
                int startYear = Integer.parseInt(startParts[2]);
                int startMonth = Integer.parseInt(startParts[0]);
                int startDay = Integer.parseInt(startParts[1]);

                String[] endParts = endDate.split("[/-]+");
                int endYear = Integer.parseInt(endParts[2]);
                int endMonth = Integer.parseInt(endParts[0]);
                int endDay = Integer.parseInt(endParts[1]);

                // Times split on the colon into hour and minute. Text with no colon, or anything
                // besides digits around it, makes the index or parseInt throw, and that counts as
                // a failed check.
                String[] startTimeParts = startTime.split(":");
                int startHour = Integer.parseInt(startTimeParts[0]);
                int startMinute = Integer.parseInt(startTimeParts[1]);

                String[] endTimeParts = endTime.split(":");
                int endHour = Integer.parseInt(endTimeParts[0]);
                int endMinute = Integer.parseInt(endTimeParts[1]);

                // The comparison runs down to the minute, and equal start and end pass. For
                // example, on the same date, start 10:30 and end 10:15 give false, while end 10:30
                // gives true.
                isMore = startYear < endYear ||
                        (startYear == endYear &&
                                (startMonth < endMonth ||
                                        (startMonth == endMonth &&
                                                (startDay < endDay ||
                                                        (startDay == endDay &&
                                                                (startHour < endHour ||
                                                                        (startHour == endHour
                                                                                && startMinute <= endMinute)))))));
            } catch (Exception e) {
                isMore = false;
            }

            if (!isMore) {
                canGenerate = false;

                // The dialog appears only when all four values are present. Otherwise the empty
                // fields' own errors are the only feedback.
                if (!startDate.isEmpty() && !endDate.isEmpty() &&
                        !startTime.isEmpty() && !endTime.isEmpty()) {
                    messageDialog.showAnimationDialog(
                            getResources().getString(R.string.titulo_mensaje_error),
                            getResources().getString(R.string.messaje_error_fecha_hora),
                            "animaciones/error.json");
                }
            }
        }

        if (canGenerate) {
            qrCodeGenerator.getClass();

            // In the all-day case startTime and endTime are empty here, so the event content is
            // built without times.
            content = QrCodeGenerator
                    .buildEventContent(title, startDate, startTime, endDate, endTime, location, description);

            Bitmap bitmap =
                    qrCodeGenerator.generateBitmap(content, 256);
            // The returned ImageView is kept for saving once a permission result arrives.
            qrImage =
                    messageDialog.showImageDialog(bitmap, content);
        }
    }
}
