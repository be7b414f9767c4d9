/*
 * Bundles static helpers for barcode format codes, locale and night-mode preferences, contact
 * intents and file trees with an instance whose int kind and Object target decide which callback
 * role it plays. The activity-bound methods cast target to AppCompatActivity and report problems
 * through showSnackbar, which builds a bottom snackbar and queues it with SnackbarManager itself.
 * The date and time formatters pick a pattern from the language in R.string.pref_idioma_auto and
 * return their input unchanged when parsing fails. The remaining methods act as layout, camera
 * preview, future, scheduler, permission or billing result, binder call and ads signal callbacks,
 * each casting target to the type it expects, so a mismatched target fails with
 * ClassCastException.
 */
package app.util;

import adclient.ClientFlags;
import adclient.RequestOptions;

import adlog.AdLogger;

import adsruntime.AdsSdkSingleton;

import animatable.AnimatableSource;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Insets;
import android.media.Image;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import app.ads.AdsController;
import app.dialog.BackPressCallback;
import app.dialog.DialogCallback;
import app.dialog.ErrorClearingWatcher;
import app.dialog.StringClickListener;
import app.snackbar.AccessibilityTimeouts;
import app.snackbar.AccessibleSnackbar;
import app.snackbar.SnackbarCallback;
import app.snackbar.SnackbarLayout;
import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;
import app.ui.listeners.ListenerDispatcher;

import com.google.zxing.BarcodeFormat;

import binder.BaseProxy;
import binder.ParcelWriter;

import callbackapi.CallbackApi;
import callbackapi.CallbackClient;
import callbackapi.CallbackRequest;
import callbackapi.CallbackServiceProxy;
import callbackapi.ResultBinder;

import androidx.camera.core.impl.CloseableResource;
import androidx.camera.core.impl.utils.StateChecks;
import androidx.camera.core.SurfaceRequestData;
import androidx.camera.core.SurfaceRequestListener;
import androidx.camera.view.TaggedRunnable;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.view.TaggedListener;

import transport.Clocks;
import transport.Clock;

import androidx.camera.video.internal.encoder.CodecSession;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.AdsFutureCallback;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatActivity;

import androidx.concurrent.futures.CompleterResolver;
import androidx.concurrent.futures.ResultCompleter;

import dev.egl.com.lectorqrbarras.R;
import dev.egl.com.lectorqrbarras.ui.MainActivity;

import events.EventReporter;


import fragment.FragmentHost;
import fragment.LaunchedFragment;
import fragment.ReleasableState;

import fragment.FragmentStore;

import frames.FrameEntry;

import androidx.camera.core.impl.utils.futures.ListFuture;
import androidx.camera.core.impl.utils.futures.FutureCallback;

import gmsapi.ParcelableRequest;
import com.google.android.gms.common.internal.BaseGmsClient;

import keyframes.FrameAnimation;
import keyframes.ListFrameAnimation;
import keyframes.TaggedFrameAnimation;

import compat.ContentInfoSource;

import layout.ChildBoundsCallback;
import layout.ItemLayoutParams;
import layout.LayoutManagerBase;

import media.EncoderCallback;

import platform.PlatformVersions;

import androidx.preference.PreferenceManager;

import androidx.camera.view.OverlayView;
import androidx.camera.view.PreviewTransformation;
import androidx.camera.view.PreviewViewImplementation;
import androidx.camera.view.ImplementationMode;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.SurfaceViewImplementation;
import androidx.camera.view.TextureViewImplementation;

import inject.SupplierProvider;

import remoteapi.RemoteClient;
import remoteapi.RemoteServiceProxy;

import com.google.android.gms.common.api.internal.RemoteCall;

import resources.ReleaseHandler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import transport.ConfigValue;
import transport.SchedulerFlag;
import transport.SchedulerConfig;

import transport.Priority;

import signals.SignalGenerator;
import signals.WebViewHandle;

import support.SupportUtils;

import com.google.android.gms.tasks.TaskCompletionSource;

import threads.ThreadChecks;

import widget.ActionCallback;
import widget.WidgetCallback;

import androidx.work.impl.model.Preference;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Multi-purpose helper: UI actions for an activity (opening URLs, sharing text, showing snackbars,
 * date formatting, etc.), static text and file utilities, and a set of callback implementations
 * whose behaviour is selected by {@link #kind}.
 */
public final class AppActionHelper implements AdsFutureCallback, FutureCallback, ContentInfoSource, DialogCallback, CompleterResolver, AnimatableSource, RemoteCall, ActivityResultCallback, ReleaseHandler, SurfaceRequestListener, SupplierProvider, ChildBoundsCallback, WidgetCallback, ActionCallback {

    /**
     * Holds the object the current role works on, such as an activity, a context, a layout
     * manager, a RecyclerView, a PreviewView, a WorkDatabase, a list, an image plane, a future, a
     * request or a clock, depending on how the helper was built. Methods cast it to the type they
     * need. The boolean constructor leaves it null, and since the field is public it can be
     * assigned from outside.
     */
    public Object target;
    /**
     * Chooses the branch taken by onFailure, onSuccess, onActivityResult, accept and toString;
     * methods without a switch ignore it. Every constructor sets it once.
     */
    public final int kind;


    /**
     * Kind 29 gets fresh RequestOptions with a single test-device entry, which addAdMobExtras can
     * later remove; any other kind gets Clocks.wallClock as its target.
     */
    public AppActionHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 29: {
                this.target = new RequestOptions();
                ((RequestOptions) this.target).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            }
            default: {
                this.target = Clocks.wallClock;
                break;
            }
        }
    }

    /**
     * Stores only the kind; the boolean is not kept and target stays null.
     */
    public AppActionHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * General form: the caller supplies a target whose type matches the methods the kind will use,
     * for example an AppCompatActivity for the UI actions or a WorkDatabase for
     * nextJobSchedulerId.
     */
    public AppActionHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind is fixed at 16 and only the request is kept; accept sends it through its default
     * branch.
     */
    public AppActionHelper(CallbackApi api, CallbackRequest request) {
        this.kind = 16;
        this.target = request;
    }

    /**
     * Kind 5 wraps a platform ContentInfo, which the ContentInfoSource accessors and toString
     * read.
     */
    public AppActionHelper(ContentInfo info) {
        this.kind = 5;
        this.target = info;
    }

    /**
     * Builds one ContentValues row per comma-separated item, with mimetype naming phone, email or
     * website and data1 holding the item. For example, phones "111,222" with empty emails and
     * websites give two phone rows. String.split drops trailing empty items, so "111," yields one
     * row, but it keeps spaces, so "111, 222" stores " 222" as the second row.
     */
    public static void addContactData(Intent intent, String phones, String emails, String websites) {
        ArrayList rows = new ArrayList();

        // Each list has its own try, so a null argument, whose isEmpty call throws
        // NullPointerException, skips only that list and the other lists are still added.
        try {
            if (!phones.isEmpty()) {
                for (String phone : phones.split(",")) {
                    ContentValues row = new ContentValues();
                    row.put("mimetype", "vnd.android.cursor.item/phone_v2");
                    row.put("data1", phone);
                    rows.add(row);
                }
            }
        } catch (Exception ignored) {
        }

        try {
            if (!emails.isEmpty()) {
                for (String email : emails.split(",")) {
                    ContentValues row = new ContentValues();
                    row.put("mimetype", "vnd.android.cursor.item/email_v2");
                    row.put("data1", email);
                    rows.add(row);
                }
            }
        } catch (Exception ignored) {
        }

        try {
            if (!websites.isEmpty()) {
                for (String website : websites.split(",")) {
                    ContentValues row = new ContentValues();
                    row.put("mimetype", "vnd.android.cursor.item/website");
                    row.put("data1", website);
                    rows.add(row);
                }
            }
        } catch (Exception ignored) {
        }

        // An intent with no items gets no "data" extra at all rather than an empty list.
        if (!rows.isEmpty()) {
            intent.putParcelableArrayListExtra("data", rows);
        }
    }

    /**
     * Reads the "opcionIdioma" preference, defaulting to R.string.pref_idioma_def, and replaces
     * that default value with R.string.pref_idioma_auto. The chosen string becomes the
     * configuration's locale, and the caller must use the returned context in place of the one
     * passed in.
     */
    public static Context wrapWithLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString("opcionIdioma", context.getResources().getString(R.string.pref_idioma_def));
        String autoLanguage = context.getResources().getString(R.string.pref_idioma_auto);
        if (language.equals(context.getResources().getString(R.string.pref_idioma_def))) {
            language = autoLanguage;
        }
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }

    /**
     * Stored value "1" sets MODE_NIGHT_YES and "2" sets MODE_NIGHT_NO. "3" sets
     * MODE_NIGHT_FOLLOW_SYSTEM on API 29+ and MODE_NIGHT_NO below it. Any other number leaves the
     * mode as it is, and a non-numeric value throws NumberFormatException.
     */
    public static void applyNightMode(Context context) {
        String storedMode = PreferenceManager.getDefaultSharedPreferences(context).getString("opcionModoOscuro", "3");
        int mode = Integer.parseInt(storedMode);
        if (mode == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            return;
        }
        if (mode == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            return;
        } else if (mode != 3) {
            return;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                return;
            }
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Sums the byte lengths of all regular files below file, recursing into every entry that is
     * not a regular file. The argument must be a listable directory: listFiles returns null
     * otherwise, and the loop then throws NullPointerException. Example: a folder with a 100-byte
     * file and a subfolder holding a 50-byte file gives 150.
     */
    public static long folderSize(File file) {
        long total = 0;
        for (File child : file.listFiles()) {
            total += child.isFile() ? child.length() : folderSize(child);
        }
        return total;
    }

    /**
     * Deletes children depth first and then the directory itself. It stops at the first child that
     * cannot be deleted and returns false, leaving the remaining entries in place. A path that is
     * neither a directory nor a regular file, such as one that does not exist, returns false
     * without touching anything.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursively(new File(dir, children[i]))) {
                    return false;
                }
            }
            return dir.delete();
        } else if (!dir.isFile()) {
            return false;
        } else {
            return dir.delete();
        }
    }

    /**
     * True for codes 1, 2, 4, 8, 32, 64, 128, 512 and 1024, which toBarcodeFormat turns into
     * CODE_128, CODE_39, CODE_93, CODABAR, EAN_13, EAN_8, ITF, UPC_A and UPC_E. The codes 16, 2048
     * and 4096 give false, as does every other value.
     */
    public static boolean isOneDimensionalFormat(int format) {
        return format == 1 || format == 2 || format == 4 || format == 8 || format == 32 || format == 64 || format == 128 || format == 512 || format == 1024;
    }

    /**
     * Epoch milliseconds as a decimal string, the numeric form that formatDateTime tries to parse
     * first.
     */
    public static String currentTimestampString() {
        return String.valueOf(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Maps power-of-two format codes to ZXing formats: 1 CODE_128, 2 CODE_39, 4 CODE_93, 8
     * CODABAR, 16 DATA_MATRIX, 32 EAN_13, 64 EAN_8, 128 ITF, 512 UPC_A, 1024 UPC_E, 2048 PDF_417
     * and 4096 AZTEC. Any other value, including 256 and combinations such as 3, falls through to
     * QR_CODE.
     */
    public static BarcodeFormat toBarcodeFormat(int format) {
        if (format != 1) {
            if (format != 2) {
                // QR_CODE is the result for every value that none of the tests below match.
                BarcodeFormat result = BarcodeFormat.QR_CODE;
                if (format != 4) {
                    if (format != 8) {
                        if (format != 16) {
                            if (format != 32) {
                                if (format != 64) {
                                    if (format != 128) {
                                        if (format != 512) {
                                            if (format != 1024) {
                                                return format != 2048 ? format != 4096 ? result : BarcodeFormat.AZTEC : BarcodeFormat.PDF_417;
                                            }
                                            return BarcodeFormat.UPC_E;
                                        }
                                        return BarcodeFormat.UPC_A;
                                    }
                                    return BarcodeFormat.ITF;
                                }
                                return BarcodeFormat.EAN_8;
                            }
                            return BarcodeFormat.EAN_13;
                        }
                        return BarcodeFormat.DATA_MATRIX;
                    }
                    return BarcodeFormat.CODABAR;
                }
                return BarcodeFormat.CODE_93;
            }
            return BarcodeFormat.CODE_39;
        }
        return BarcodeFormat.CODE_128;
    }

    /**
     * Picks the list icon: ic_barcode_42dp for the codes isOneDimensionalFormat accepts,
     * ic_dmatrix_42dp for 16, ic_code_42dp for 2048 and ic_code_block_42dp for 4096. Anything else
     * gets ic_qrcode_42dp, in line with the QR_CODE fallback of toBarcodeFormat.
     */
    public static int getFormatIconRes(int format) {
        return format != 1 && format != 2 && format != 4 && format != 8 ? format != 16 ? (format == 32 || format == 64 || format == 128 || format == 512 || format == 1024) ? R.drawable.ic_barcode_42dp : format != 2048 ? format != 4096 ? R.drawable.ic_qrcode_42dp : R.drawable.ic_code_block_42dp : R.drawable.ic_code_42dp : R.drawable.ic_dmatrix_42dp : R.drawable.ic_barcode_42dp;
    }

    /**
     * The callback is tied to the activity's lifecycle through
     * OnBackPressedDispatcher.addCallback, so it is dropped when the activity is destroyed. What a
     * back press then does is up to BackPressCallback and the given runnable.
     */
    public static void addLifecycleRunnable(AppCompatActivity activity, Runnable callback) {
        activity.getOnBackPressedDispatcher().addCallback(activity, new BackPressCallback(activity, callback));
    }

    /**
     * Turns the error state off as well as clearing its text, undoing showError.
     */
    public static void clearError(TextInputLayout layout) {
        layout.setErrorEnabled(false);
        layout.setError(null);
    }

    /**
     * An empty or null value hides the whole layout instead of showing an empty
     * field.
     */
    public static void setTextOrHide(TextInputLayout layout, TextInputEditText editText, String value) {
        try {
            if (!value.isEmpty()) {
                editText.setText(value);
            } else {
                layout.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * The error slot is enabled before the message is set. showHelperText follows the same order
     * for the helper text.
     */
    public static void showError(TextInputLayout layout, String message) {
        layout.setErrorEnabled(true);
        layout.setError(message);
    }

    public static void showHelperText(TextInputLayout layout, String text) {
        layout.setHelperTextEnabled(true);
        layout.setHelperText(text);
    }

    /**
     * Adds an ErrorClearingWatcher built from this helper and the layout to the edit text. Each
     * call adds one more watcher, because addTextChangedListener keeps the earlier ones.
     */
    public void addTextWatcher(TextInputLayout layout, TextInputEditText editText) {
        ErrorClearingWatcher watcher = new ErrorClearingWatcher(this, layout);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Reads R.string.error_generico through target as an AppCompatActivity, so this helper must
     * have been built with an activity.
     */
    public void showGenericError(TextInputLayout layout) {
        layout.setErrorEnabled(true);
        layout.setError(((AppCompatActivity) this.target).getResources().getString(R.string.error_generico));
    }

    /**
     * Sets a click handler on the end icon of the layout, bound to the given text.
     */
    public void setEndIconClick(TextInputLayout layout, String formatUri) {
        StringClickListener listener = new StringClickListener(this, formatUri);
        layout.setEndIconOnClickListener(listener);
    }

    /**
     * Starts a contact-insert screen with the whole phones string as the "phone" extra. An empty
     * string, a null one (isEmpty throws), or any failure to start the activity, such as no
     * handler, all end in the same error snackbar.
     */
    public void insertContact(String phones) {
        AppCompatActivity activity = (AppCompatActivity) this.target;
        try {
            if (!phones.isEmpty()) {
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/contact");
                intent.putExtra("phone", phones);
                activity.startActivity(intent);
            } else {
                showSnackbar(activity.getResources().getString(R.string.error_insert_contact_info), R.drawable.ic_person_alert);
            }
        } catch (Exception e) {
            showSnackbar(activity.getResources().getString(R.string.error_insert_contact_info), R.drawable.ic_person_alert);
        }
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onAccept() {
    }

    /**
     * Kind 4 closes the CloseableResource held in target, whatever the error is. Every other kind
     * treats target as a CodecSession and forwards the error to its EncoderCallback. A
     * MediaCodec.CodecException is sent as code 1 with the codec's message, and anything else as
     * code 0 with the throwable's message.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 4: {
                ((CloseableResource) this.target).close();
                break;
            }
            default: {
                CodecSession session = (CodecSession) this.target;
                if (error instanceof MediaCodec.CodecException) {
                    EncoderCallback callback = (EncoderCallback) session.callback;
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) error;
                    // getClass() makes a null callback fail here with NullPointerException before
                    // onError is reached.
                    callback.getClass();
                    callback.onError(1, codecException.getMessage(), codecException);
                    break;
                } else {
                    ((EncoderCallback) session.callback).onError(0, error.getMessage(), error);
                    break;
                }
            }
        }
    }

    /**
     * Opens url with ACTION_VIEW. When no app handles it, the raw string is retried as a web
     * search query, and the error snackbar appears only when that also finds no handler. An empty
     * url shows the snackbar directly. A null url throws NullPointerException out of the method,
     * because only ActivityNotFoundException is caught.
     */
    public void openUrl(String url) {
        AppCompatActivity activity = (AppCompatActivity) this.target;
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            if (!url.isEmpty()) {
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } else {
                showSnackbar(activity.getResources().getString(R.string.error_sin_destino), R.drawable.ic_web);
            }
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent2 = new Intent("android.intent.action.WEB_SEARCH");
                intent2.putExtra("query", url);
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException searchError) {
                showSnackbar(activity.getResources().getString(R.string.error_sin_destino), R.drawable.ic_web);
            }
        }
    }

    public void openInPlayStore() {
        Context context = (AppCompatActivity) this.target;
        Uri uriParse = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uriParse);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Tries the Wi-Fi settings action first, then the settings app's Wi-Fi screen by explicit
     * component. If both fail the method returns quietly, because the second catch swallows
     * ActivityNotFoundException and SecurityException.
     */
    public void openWifiSettings() {
        Context context = (AppCompatActivity) this.target;
        try {
            context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings"));
                context.startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException error) {
            }
        }
    }

    /**
     * Requires a kind 29 instance, whose target is RequestOptions. The bundle is stored under the
     * AdMobAdapter class name, replacing any bundle put there before. A true "_emulatorLiveAds"
     * value removes the test-device entry the constructor added.
     */
    public void addAdMobExtras(Bundle bundle) {
        RequestOptions options = (RequestOptions) this.target;
        String name = AdMobAdapter.class.getName();
        options.networkExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            options.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Wraps a plain-text SEND intent in a chooser titled R.string.action_compartir_texto, so a
     * chooser is shown instead of launching a default app directly.
     */
    public void shareText(String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        AppCompatActivity activity = (AppCompatActivity) this.target;
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.action_compartir_texto)));
    }

    /**
     * Puts text on the system clipboard with the label "texto". The confirming snackbar is shown
     * only below API 33.
     */
    public void copyToClipboard(String text) {
        AppCompatActivity activity = (AppCompatActivity) this.target;
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("texto", text));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            showSnackbar(activity.getResources().getString(R.string.text_copiado), R.drawable.ic_content_copy);
        }
    }

    /**
     * Expects the month, day and year in that order, separated by '/' or '-'. The month is reduced
     * by one because Calendar months start at zero. The pattern depends on the language in
     * R.string.pref_idioma_auto. Any failure, such as fewer than three fields or a non-number,
     * returns the input unchanged.
     */
    public String formatDate(String dateTime) {
        AppCompatActivity activity = (AppCompatActivity) this.target;
        try {
            Calendar calendar = Calendar.getInstance();
            // clear() resets every field, so the result is midnight of the parsed day and nothing
            // from the current moment is left over.
            calendar.clear();
            String[] parts = dateTime.split("[/-]+");
            calendar.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));
            long timeInMillis = calendar.getTimeInMillis();
            Date date = new Date(timeInMillis);
            String language = activity.getResources().getString(R.string.pref_idioma_auto);
            language.getClass();
            try {
                char languageIndex = 65535;
                // The hash picks a candidate and equals confirms it; for example "de" hashes to
                // 100*31+101 = 3201. A language with no match keeps 65535, which lands in the
                // default branch.
                switch (language.hashCode()) {
                    case 3201:
                        if (language.equals("de")) {
                            languageIndex = 0;
                            break;
                        }
                        break;
                    case 3246:
                        if (language.equals("es")) {
                            languageIndex = 1;
                            break;
                        }
                        break;
                    case 3276:
                        if (language.equals("fr")) {
                            languageIndex = 2;
                            break;
                        }
                        break;
                    case 3329:
                        if (language.equals("hi")) {
                            languageIndex = 3;
                            break;
                        }
                        break;
                    case 3588:
                        if (language.equals("pt")) {
                            languageIndex = 4;
                            break;
                        }
                        break;
                    case 3651:
                        if (language.equals("ru")) {
                            languageIndex = 5;
                            break;
                        }
                        break;
                    case 3886:
                        if (language.equals("zh")) {
                            languageIndex = 6;
                            break;
                        }
                        break;
                }
                // The start value is kept only for "zh", whose case leaves it unchanged. The other
                // choices are de dd.MM.yy, es and fr dd/MM/yyyy, hi and pt dd/MM/yy, ru
                // dd.MM.yyyy, and MM/dd/yy for any other language.
                String pattern = "yyyy/MM/dd";
                switch (languageIndex) {
                    case 0:
                        pattern = "dd.MM.yy";
                        break;
                    case 1:
                    case 2:
                        pattern = "dd/MM/yyyy";
                        break;
                    case 3:
                    case 4:
                        pattern = "dd/MM/yy";
                        break;
                    case 5:
                        pattern = "dd.MM.yyyy";
                        break;
                    case 6:
                        break;
                    default:
                        pattern = "MM/dd/yy";
                        break;
                }
                // The formatting locale is built from the same resource string, read as a language
                // tag.
                Locale locale = Locale.forLanguageTag(activity.getResources().getString(R.string.pref_idioma_auto));
                dateTime = new SimpleDateFormat(pattern, locale).format(date);
                return dateTime;
            } catch (Exception e) {
                return dateTime;
            }
        } catch (Exception e2) {
            return dateTime;
        }
    }

    /**
     * Expects hours and minutes separated by ':', as in "14:05"; any fields after the second are
     * ignored. de, fr, pt, ru and zh get the 24-hour HH:mm, and every other language gets hh:mm a.
     * So "14:05" becomes 02:05 followed by the locale's afternoon marker. Bad input is returned
     * unchanged.
     */
    public String formatTime(String time) {
        AppCompatActivity activity = (AppCompatActivity) this.target;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            String[] parts = time.split(":");
            // Year, month and day are set to 0 on a cleared calendar; only the hour and minute
            // reach the output patterns.
            calendar.set(0, 0, 0, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), 0);
            long timeInMillis = calendar.getTimeInMillis();
            Date date = new Date(timeInMillis);
            String language = activity.getResources().getString(R.string.pref_idioma_auto);
            language.getClass();
            String pattern = "hh:mm a";
            try {
                char languageIndex = 65535;
                switch (language.hashCode()) {
                    case 3201:
                        if (language.equals("de")) {
                            languageIndex = 0;
                            break;
                        }
                        break;
                    case 3276:
                        if (language.equals("fr")) {
                            languageIndex = 1;
                            break;
                        }
                        break;
                    case 3588:
                        if (language.equals("pt")) {
                            languageIndex = 2;
                            break;
                        }
                        break;
                    case 3651:
                        if (language.equals("ru")) {
                            languageIndex = 3;
                            break;
                        }
                        break;
                    case 3886:
                        if (language.equals("zh")) {
                            languageIndex = 4;
                            break;
                        }
                        break;
                }
                // All five matched languages share the 24-hour pattern. Unmatched languages keep
                // the hh:mm a that was set before the try.
                switch (languageIndex) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        pattern = "HH:mm";
                        break;
                }
                Locale locale = Locale.forLanguageTag(activity.getResources().getString(R.string.pref_idioma_auto));
                time = new SimpleDateFormat(pattern, locale).format(date);
            } catch (Exception e) {
            }
            return time;
        } catch (Exception e2) {
            return time;
        }
    }

    /**
     * First reads input as epoch milliseconds, the form currentTimestampString produces, and
     * formats it with getDatePattern. Only a NumberFormatException switches to the month/day/year
     * parsing that formatDate uses, formatted with the same date-time pattern at midnight. If that
     * also fails, input is returned unchanged. Other exceptions from the first attempt propagate
     * to the caller.
     */
    public String formatDateTime(String input) {
        AppCompatActivity activity = (AppCompatActivity) this.target;
        try {
            Date date = new Date(Long.parseLong(input));
            Locale locale = Locale.forLanguageTag(activity.getResources().getString(R.string.pref_idioma_auto));
            return new SimpleDateFormat(getDatePattern(), locale).format(date);
        } catch (NumberFormatException e) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                String[] parts = input.split("[/-]+");
                calendar.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));
                long timeInMillis = calendar.getTimeInMillis();
                Date date2 = new Date(timeInMillis);
                String pattern = getDatePattern();
                Locale locale2 = Locale.forLanguageTag(activity.getResources().getString(R.string.pref_idioma_auto));
                input = new SimpleDateFormat(pattern, locale2).format(date2);
            } catch (Exception e3) {
            }
            return input;
        }
    }

    /**
     * Date-time patterns by language: de dd.MM.yy HH:mm, es dd/MM/yyyy hh:mm a, fr dd/MM/yyyy
     * HH:mm, hi dd/MM/yy hh:mm a, pt dd/MM/yy HH:mm, ru dd.MM.yyyy HH:mm and zh yyyy/MM/dd HH:mm.
     * Any other language gets MM/dd/yy hh:mm a.
     */
    public String getDatePattern() {
        String language = ((AppCompatActivity) this.target).getResources().getString(R.string.pref_idioma_auto);
        language.getClass();
        // 65535 marks no match. A hash hit whose equals check fails keeps it, which returns the
        // default pattern.
        char languageIndex = 65535;
        switch (language.hashCode()) {
            case 3201:
                if (language.equals("de")) {
                    languageIndex = 0;
                    break;
                }
                break;
            case 3246:
                if (language.equals("es")) {
                    languageIndex = 1;
                    break;
                }
                break;
            case 3276:
                if (language.equals("fr")) {
                    languageIndex = 2;
                    break;
                }
                break;
            case 3329:
                if (language.equals("hi")) {
                    languageIndex = 3;
                    break;
                }
                break;
            case 3588:
                if (language.equals("pt")) {
                    languageIndex = 4;
                    break;
                }
                break;
            case 3651:
                if (language.equals("ru")) {
                    languageIndex = 5;
                    break;
                }
                break;
            case 3886:
                if (language.equals("zh")) {
                    languageIndex = 6;
                    break;
                }
                break;
        }
        switch (languageIndex) {
            case 0:
                return "dd.MM.yy HH:mm";
            case 1:
                return "dd/MM/yyyy hh:mm a";
            case 2:
                return "dd/MM/yyyy HH:mm";
            case 3:
                return "dd/MM/yy hh:mm a";
            case 4:
                return "dd/MM/yy HH:mm";
            case 5:
                return "dd.MM.yyyy HH:mm";
            case 6:
                return "yyyy/MM/dd HH:mm";
            default:
                return "MM/dd/yy hh:mm a";
        }
    }

    /**
     * On API 30 and above the width is the window bounds minus the left and right system-bar
     * insets, which are counted even while the bars are hidden. For example, a bounds width of
     * 2400 with insets 0 and 126 gives 2274. Older versions return the default display's
     * widthPixels.
     */
    public int getScreenWidth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics currentWindowMetrics = ((AppCompatActivity) this.target).getWindowManager().getCurrentWindowMetrics();
            Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return (currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left) - insetsIgnoringVisibility.right;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) this.target).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Both package lookups go through target's package manager as a Context and pass
     * NameNotFoundException on to the caller.
     */
    public ApplicationInfo getApplicationInfoFor(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) this.target).getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfoFor(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) this.target).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * When the caller is this process, the answer comes from SupportUtils.isInstantApp on target.
     * For any other caller the platform must support instant apps and the calling uid must map to
     * a package name. A null name or an unsupported platform gives false.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return SupportUtils.isInstantApp((Context) this.target);
        }
        if (PlatformVersions.supportsInstantApps()) {
            String nameForUid = ((Context) this.target).getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return ((Context) this.target).getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * The right edge available to children is the layout manager's width less its end padding; for
     * example 1080 - 32 = 1048.
     */
    @Override
    public int getParentEnd() {
        return ((LayoutManagerBase) this.target).width - ((LayoutManagerBase) this.target).getEndPadding();
    }

    @Override
    public int getParentStart() {
        return ((LayoutManagerBase) this.target).getStartPadding();
    }

    @Override
    public View getChildView(int position) {
        return ((LayoutManagerBase) this.target).childAt(position);
    }

    /**
     * Outer left edge of a child, including its decoration inset and left margin: left 40, inset 4
     * and margin 8 give 28. The layout params must be ItemLayoutParams, or the cast throws.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    /**
     * The right-side counterpart of getChildStart: right 200, inset 4 and margin 8 give 212.
     */
    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    /**
     * A child that exists is first reported as detached and has its animation cleared before it is
     * removed. When getChildAt returns null for the index, removeViewAt is still called.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Builds a bottom-centred snackbar with the icon to the left of the message and queues it with
     * SnackbarManager directly. Target must be an AppCompatActivity. An IllegalArgumentException
     * is thrown when no parent can be found.
     */
    public void showSnackbar(String message, int iconRes) {
        View current = ((AppCompatActivity) this.target).findViewById(android.R.id.content);

        ViewGroup parentView = null;
        // Walk up from the content view to a CoordinatorLayout or the content FrameLayout.
        while (true) {
            if (current instanceof CoordinatorLayout) {
                parentView = (ViewGroup) current;
                break;
            } else if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    parentView = (ViewGroup) current;
                    break;
                } else {
                    // A FrameLayout that is not the content view is remembered as a fallback, and
                    // the walk continues upward.
                    parentView = (ViewGroup) current;
                }
            }

            // The walk ends at the root of the view tree, whose getParent is not a View.
            if (current != null) {
                ViewParent parent = current.getParent();
                if (parent instanceof View) {
                    current = (View) parent;
                } else {
                    current = null;
                }
            }
            if (current == null) {
                break;
            }
        }
        // Reached when the content view is missing, because the walk then starts from null and
        // never records a parent.
        if (parentView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parentView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both theme attributes must resolve for the two-line layout to be inflated. If either one
        // is missing, getResourceId returns -1 and the single-line include is used.
        TypedArray styledAttributes = context.obtainStyledAttributes(AccessibleSnackbar.THEME_ATTRS);
        int buttonStyleRes = styledAttributes.getResourceId(0, -1);
        int textStyleRes = styledAttributes.getResourceId(1, -1);
        // recycle() comes after both reads, because the TypedArray must not be used once it is
        // recycled.
        styledAttributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((buttonStyleRes == -1 || textStyleRes == -1) ? R.layout.custom_layout_snackbar_include : R.layout.custom_layout_snackbar_include_2lines, parentView, false);

        AccessibleSnackbar snackbar = new AccessibleSnackbar(context, parentView, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("");
        // Duration 0 is not -2, so on API 29 and above it is replaced below by the
        // accessibility-recommended timeout; on older versions it stays 0.
        snackbar.duration = 0;
        SnackbarLayout view = snackbar.view;
        TextView messageTextView = view.findViewById(R.id.snackbar_text);
        messageTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        messageTextView.setCompoundDrawablePadding(25);
        messageTextView.setTextColor(Color.WHITE);
        messageTextView.setText(message);
        // setLines(2) fixes both the minimum and maximum at 2, then setMaxLines(5) raises the
        // maximum, so the message takes 2 to 5 lines.
        messageTextView.setLines(2);
        messageTextView.setMaxLines(5);
        messageTextView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // Posiciona en la parte inferior y centrado horizontalmente
        view.setLayoutParams(params);

        // The rest updates the manager's current and next records under its lock, which must be
        // held around every *Locked call.
        SnackbarManager snackbarManager = SnackbarManager.getInstance();
        int duration = snackbar.duration;
        if (duration == -2) {
            duration = -2;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            duration = AccessibilityTimeouts.recommendedTimeout(snackbar.accessibilityManager);
        }
        SnackbarCallback callback = snackbar.managerCallback;
        Object lock = snackbarManager.lock;
        synchronized (lock) {
            // If this snackbar is already showing, only its duration changes. Its pending handler
            // messages are removed first so that the old timeout does not fire, and then a new one
            // is scheduled.
            if (snackbarManager.isCurrentSnackbarLocked(callback)) {
                SnackbarRecord currentRecord = (SnackbarRecord) snackbarManager.currentSnackbar;
                currentRecord.duration = duration;
                snackbarManager.handler.removeCallbacksAndMessages(currentRecord);
                snackbarManager.scheduleTimeoutLocked((SnackbarRecord) snackbarManager.currentSnackbar);
            } else {
                // Otherwise this callback becomes the next record. An entry that is already queued
                // is reused, so a repeated call does not add a second one.
                SnackbarRecord nextRecord = (SnackbarRecord) snackbarManager.nextSnackbar;
                if (nextRecord != null && callback != null && nextRecord.callbackRef.get() == callback) {
                    ((SnackbarRecord) snackbarManager.nextSnackbar).duration = duration;
                } else {
                    snackbarManager.nextSnackbar = new SnackbarRecord(duration, callback);
                }
                SnackbarRecord shownRecord = (SnackbarRecord) snackbarManager.currentSnackbar;
                // With nothing showing, or when the current snackbar cannot be cancelled with
                // reason 4, the next record is shown at once. After a successful cancel,
                // nextSnackbar stays set and this method shows nothing itself.
                if (shownRecord == null || !snackbarManager.cancelSnackbarLocked(shownRecord, 4)) {
                    snackbarManager.currentSnackbar = null;
                    snackbarManager.showNextSnackbarLocked();
                }
            }
        }
    }

    /**
     * Hides the soft keyboard using the window of the focused view. With no focused view nothing
     * happens, and any exception from the input method manager is ignored.
     */
    public void hideKeyboard() {
        AppCompatActivity activity = (AppCompatActivity) this.target;
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            try {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Used with a ListenerDispatcher whose target is the MainActivity; closing resets that
     * activity's adsShown flag to false.
     */
    @Override
    public void onClose() {
        ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
        ((MainActivity) dispatcher.target).adsShown = false;
    }

    /**
     * Must run on the main thread: from any other thread it reposts itself as a kind 29
     * TaggedRunnable on the view's main executor and returns. On the main thread it records the
     * camera info, installs a transformation listener, chooses the surface or texture
     * implementation, and wires a stream-state observer. It then hands the request over and adds
     * the overlay view once.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequestData request) {
        boolean onMainThread = ThreadChecks.isMainThread();
        PreviewView previewView = (PreviewView) this.target;
        if (!onMainThread) {
            ContextCompat.getMainExecutor(previewView.getContext()).execute(new TaggedRunnable(this, 29, request));
            return;
        }
        SupportUtils.logDebug("PreviewView", "Surface requested by Preview.");
        CameraInternal cameraHandle = request.camera;
        previewView.cameraInfo = cameraHandle.getCameraInfo();
        request.setTransformationInfoListener(ContextCompat.getMainExecutor(previewView.getContext()), new TaggedListener(this, cameraHandle, request, 4));
        PreviewViewImplementation currentImplementation = previewView.implementation;
        ImplementationMode implementationMode = previewView.implementationMode;
        // The current implementation is kept only when it is a SurfaceViewImplementation and
        // PreviewView.shouldUseTextureView returns false for this request. Otherwise a new one replaces
        // it: a texture one when it returns true, a surface one when it returns false.
        if (!(currentImplementation instanceof SurfaceViewImplementation) || PreviewView.shouldUseTextureView(request, implementationMode)) {
            boolean useTextureImplementation = PreviewView.shouldUseTextureView(request, previewView.implementationMode);
            PreviewTransformation transform = previewView.previewTransform;
            PreviewViewImplementation implementation;
            if (useTextureImplementation) {
                TextureViewImplementation textureImplementation = new TextureViewImplementation(previewView, transform);
                implementation = textureImplementation;
                // A new texture implementation starts not ready, with an empty pending-surface
                // reference.
                textureImplementation.ready = false;
                textureImplementation.pendingSurface = new AtomicReference<>();
            } else {
                implementation = new SurfaceViewImplementation(previewView, transform);
            }
            previewView.implementation = implementation;
        }
        // The observer is stored in activeStreamStateObserver before it is registered, and the surface request is handed
        // over only after registration.
        PreviewStreamStateObserver observer = new PreviewStreamStateObserver(cameraHandle.getCameraInfo(), previewView.previewStreamState, previewView.implementation);
        previewView.activeStreamStateObserver.set(observer);
        cameraHandle.getCameraState().addObserver(ContextCompat.getMainExecutor(previewView.getContext()), observer);
        previewView.implementation.handleSurfaceRequest(request, new TaggedListener(this, observer, cameraHandle, 5));
        OverlayView overlay = previewView.overlayView;
        // indexOfChild returns -1 only while the overlay is not yet a child, so repeated requests
        // add it only once.
        if (previewView.indexOfChild(overlay) == -1) {
            previewView.addView(overlay);
        }
    }

    /**
     * Builds the scheduling config around the supplied clock. Every Priority constant
     * needs an entry in the map, or the size check throws IllegalStateException, so a new constant
     * needs its own put here. The values are milliseconds: 30000 is 30 s, 1000 is 1 s and 86400000
     * is 24 h.
     */
    @Override
    public Object get() {
        // The clock comes from the SupplierProvider held in target. It is checked for null only
        // after the map has been filled.
        Clock eventClock = (Clock) ((SupplierProvider) this.target).get();
        HashMap map = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        Set flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        Long defaultDelta = 30000L;
        Long defaultMaxDelay = 86400000L;
        map.put(defaultPriority, new ConfigValue(defaultDelta, defaultMaxDelay, flags));
        Priority highestPriority = Priority.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        Long highestDelta = 1000L;
        Long highestMaxDelay = 86400000L;
        map.put(highestPriority, new ConfigValue(highestDelta, highestMaxDelay, highestFlags));
        Priority veryLowPriority = Priority.VERY_LOW;
        if (Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        Long veryLowDelta = 86400000L, veryLowMaxDelay = 86400000L;
        // VERY_LOW is the only priority here with a flag, DEVICE_IDLE, held in an unmodifiable
        // set.
        SchedulerFlag[] ruleFlags = {SchedulerFlag.DEVICE_IDLE};
        Set flagSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(ruleFlags)));
        if (flagSet == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(veryLowPriority, new ConfigValue(veryLowDelta, veryLowMaxDelay, flagSet));
        if (eventClock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Three priorities are put, so the check passes only while Priority has no more than three
        // constants.
        int size = map.keySet().size();
        if (size < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        return new SchedulerConfig(eventClock, map);
    }

    /**
     * Binds completer to the ListFuture in target. StateChecks.check receives false when a
     * completer was already attached, so each future takes one. The returned string is a
     * description tag built from this helper's toString.
     */
    @Override
    public Object attachCompleter(ResultCompleter completer) {
        ListFuture future = (ListFuture) this.target;
        StateChecks.check("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * The list must hold at least one entry, because get(0) is read. A ready first entry gives a
     * TaggedFrameAnimation of type 1; otherwise the result is a ListFrameAnimation over the whole
     * list.
     */
    @Override
    public FrameAnimation createEntries() {
        List list = (List) this.target;
        if (((FrameEntry) list.get(0)).isReady()) {
            return new TaggedFrameAnimation(1, list);
        }
        return new ListFrameAnimation(list);
    }

    /**
     * The size test comes first, so an empty list returns false without reaching get(0). Two
     * entries return false even when both are ready.
     */
    @Override
    public boolean hasSingleReadyItem() {
        List list = (List) this.target;
        return list.size() == 1 && ((FrameEntry) list.get(0)).isReady();
    }

    /**
     * These plane accessors read directly from the Image.Plane held in target.
     */
    public int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    @Override
    public void release() {
        ((ReleasableState) this.target).release();
    }

    /**
     * Hands out job ids from a counter stored under "next_job_scheduler_id" in the WorkDatabase,
     * synchronized on this class so two calls cannot read the same value. The stored value is
     * advanced inside a transaction, and Integer.MAX_VALUE wraps to 0. A read id within 0..maxId
     * is returned; otherwise the counter is reset to 1 and 0 is returned. Examples: stored 5 with
     * maxId 10 returns 5 and stores 6, stored 11 returns 0 and leaves 1.
     */
    public int nextJobSchedulerId(int maxId) {
        int result;
        synchronized (AppActionHelper.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.target;
            // The read and the increment stay between beginTransaction() and the endTransaction() in the
            // finally block; setTransactionSuccessful() is reached only when both succeeded.
            workDatabase.beginTransaction();
            int currentId;
            try {
                Long storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                result = 0;
                // A missing preference counts as 0, so the first call returns 0 and stores 1.
                currentId = storedId != null ? storedId.intValue() : 0;
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", nextId));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            // The reset to 1 is written after the transaction has ended, overwriting the value
            // stored inside it.
            if (currentId >= 0 && currentId <= maxId) {
                result = currentId;
            } else {
                ((WorkDatabase) this.target).preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1));
            }
        }
        return result;
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            // Kind 6: the consent information is up to date, so the consent form is requested.
            case 6: {
                ((AdsController) this.target).requestConsent();
                break;
            }
            // Kind 4 and the default only cast the value to Void, so null passes and any other
            // value throws ClassCastException.
            case 4: {
                Void result = (Void) value;
                break;
            }
            default: {
                Void result = (Void) value;
                break;
            }
        }
    }

    /**
     * These ContentInfo accessors delegate to the platform object from the kind 5 constructor;
     * getWrapped returns that same object.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Kind 14 receives a map from permission name to granted flag. Every other kind receives an
     * ActivityResult for the billing proxy activity held in target.
     */
    @Override
    public void onActivityResult(Object value) {
        switch (this.kind) {
            case 14: {
                Map map = (Map) value;
                // Both arrays follow the map's iteration order. Granted and denied become
                // the PackageManager grant values.
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList arrayList = new ArrayList(map.values());
                int[] grantResults = new int[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                FragmentHost supportFragmentManager = (FragmentHost) this.target;
                // Results are matched to the oldest launched fragment. With none queued, only a
                // warning is logged, and a fragment id that is no longer in the store also just
                // logs.
                LaunchedFragment launchedFragment = (LaunchedFragment) supportFragmentManager.launchedFragments.pollFirst();
                if (launchedFragment == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    break;
                } else {
                    FragmentStore store = supportFragmentManager.store;
                    String fragmentId = launchedFragment.fragmentId;
                    if (store.findActiveFragment(fragmentId) == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentId);
                    }
                    break;
                }
            }
            default: {
                ActivityResult activityResult = (ActivityResult) value;
                ProxyBillingActivityV2 billingActivity = (ProxyBillingActivityV2) this.target;
                billingActivity.getClass();
                Intent intent = activityResult.getData();
                // The billing response code is read from the result intent by the billing library.
                // The result receiver, when present, gets that code with the intent's extras, or
                // null extras when there is no intent.
                int errorCode = com.google.android.gms.internal.play_billing.o_2.b(intent, "ProxyBillingActivityV2").b;
                ResultReceiver resultReceiver = billingActivity.o0;
                if (resultReceiver != null) {
                    resultReceiver.send(errorCode, intent == null ? null : intent.getExtras());
                }
                int responseCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK, so a log line is written unless the dialog finished OK
                // with response code 0. The activity is finished in every case.
                if (responseCode != -1 || errorCode != 0) {
                    StringBuilder sb = new StringBuilder("Alternative billing only dialog finished with resultCode ");
                    sb.append(responseCode);
                    sb.append(" and billing's responseCode: ");
                    sb.append(errorCode);
                    com.google.android.gms.internal.play_billing.o_2.e("ProxyBillingActivityV2", sb.toString());
                }
                billingActivity.finish();
                break;
            }
        }
    }

    /**
     * Any Throwable, including checked ones such as RemoteException, is rethrown unchanged through
     * sneakyThrow rather than wrapped.
     */
    @Override
    public void accept(Object client, Object source) {
        try {
            switch (this.kind) {
                case 13: {
                    BaseGmsClient serviceClient = (RemoteClient) client;
                    TaskCompletionSource taskSource = (TaskCompletionSource) source;
                    // Kind 13 writes the ParcelableRequest from target after the service proxy's
                    // interface token.
                    BaseProxy proxy = (RemoteServiceProxy) serviceClient.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    ParcelWriter.writeParcelable(parcel, (ParcelableRequest) this.target);
                    try {
                        // Code 1 with FLAG_ONEWAY is a one-way call. No reply
                        // parcel is read, and the task result is set to null as soon as the call
                        // is sent. The parcel is recycled even if transact throws.
                        proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        parcel.recycle();
                    }
                    taskSource.setResult(null);
                    break;
                }
                default: {
                    BaseGmsClient serviceClient = (CallbackClient) client;
                    TaskCompletionSource taskSource = (TaskCompletionSource) source;
                    // The result reaches taskSource later through this binder, not through this
                    // method.
                    ResultBinder resultBinder = new ResultBinder(taskSource, 1);
                    BaseProxy proxy = (CallbackServiceProxy) serviceClient.getService();
                    // The parcel holds, in order, the interface token, the result binder, the
                    // CallbackRequest from target and a null binder. The receiving side reads a
                    // Parcel in write order, so these writes must not be reordered.
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    ParcelWriter.writeBinder(parcel, resultBinder);
                    ParcelWriter.writeParcelable(parcel, (CallbackRequest) this.target);
                    parcel.writeStrongBinder(null);
                    proxy.transactOneWay(parcel, 2);
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called when the WebView used for signal collection is ready. When flag O8 is on, an "sgs"
     * event with the current attempt count is reported and initialized is set, which stops further
     * retries in onFailed.
     */
    @Override
    public void onSucceeded(Object value) {
        WebViewHandle webViewHandle = (WebViewHandle) value;
        AdLogger.info("Initialized webview successfully for SDKCore.");
        Flag flag = Flags.O8;
        if ((Boolean) ClientFlags.instance.store.read(flag)) {
            SignalGenerator generator = (SignalGenerator) this.target;
            EventReporter.report(generator.signalData, "sgs", new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"),
                    new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                    new Pair<>("sgi_rn", Integer.toString(generator.attemptCount.get())));
            generator.initialized.set(true);
        }
    }

    /**
     * Reports the error and an "sgf" event with its message and the attempt count. A retry happens
     * only while flag O8 is on and no success has been recorded. Each such failure increments the
     * counter, and reinitialize runs while the value before the increment is below the P8 flag
     * value. With the counter starting at 0 and P8 at 3, failures one to three retry and the
     * fourth does not.
     */
    @Override
    public void onFailed(Throwable error) {
        AdsSdkSingleton.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        SignalGenerator generator = (SignalGenerator) this.target;
        AtomicInteger attempts;
        // attempts holds generator.attemptCount itself, so the count that is reported is the same
        // counter incremented below.
        EventReporter.report(generator.signalData, "sgf", new Pair<>("sgf_reason", error.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString((attempts = generator.attemptCount).get())));
        AdLogger.error("Failed to initialize webview for loading SDKCore. ", error);
        Flag flag = Flags.O8;
        ClientFlags clientFlags = ClientFlags.instance;
        if ((Boolean) clientFlags.store.read(flag) && !generator.initialized.get()) {
            int attempt = attempts.getAndIncrement();
            Flag maxAttemptsFlag = Flags.P8;
            if (attempt < ((Integer) clientFlags.store.read(maxAttemptsFlag)).intValue()) {
                generator.reinitialize();
            }
        }
    }

    /**
     * Because of erasure the cast to T checks nothing, so the original throwable escapes
     * unchecked. The RuntimeException return type only lets callers write throw sneakyThrow(...);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the target list itself, so changes made by the caller affect this helper.
     */
    @Override
    public List getList() {
        return (List) this.target;
    }


    /**
     * Kind 5 prints the wrapped ContentInfo inside ContentInfoCompat{...}; other kinds use
     * Object's class-name-and-hash form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 5: {
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

}
