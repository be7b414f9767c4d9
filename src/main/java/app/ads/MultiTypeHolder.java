/*
 * Adapts many unrelated callback and wrapper interfaces onto one object, using an integer type
 * code and a target object that are both fixed by the constructor. Each method casts target to the
 * class it needs, such as an image reader, a ContentInfo builder, an app-set client, an ads
 * controller, the history screen or a fragment state. A holder therefore only works for the
 * methods that match its target, and other calls fail on the cast. Only some methods also switch
 * on the type code. The camera frame wrapping, the consent decision that either refreshes ads or
 * blocks them with a dialog, native ad rendering and history deletion carry most of the logic.
 */
package app.ads;

import dev.egl.com.lectorqrbarras.R;

import core.Argument;
import androidx.camera.core.impl.ReadableConfigDefaults;
import androidx.camera.core.SettableImageProxy;
import androidx.camera.core.ImageProxy;
import permissions.ActivityHelper;

import compat.ContentInfoBuilderCompat;
import compat.ContentInfoCalls;
import compat.ContentInfoWrapper;

import androidx.camera.core.impl.DefaultsHolder;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.OptionPriority;
import androidx.camera.core.impl.ConfigOption;
import androidx.camera.core.impl.OnImageAvailableListener;
import androidx.camera.core.impl.SourceWrapper;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.utils.futures.FutureFailureCallback;

import ads.VideoEndCallbacks;

import app.dialog.DialogButtonListener;
import app.dialog.DialogCallback;
import app.dialog.MessageInfo;
import app.dialog.MultiActionListener;

import com.google.android.gms.internal.appset.AppSetRemoteCall;

import fragment.FragmentHost;
import fragment.LaunchedFragmentInfo;
import fragment.FragmentManagerState;
import fragment.ManagedFragment;

import androidx.camera.video.internal.VideoEncoderSession;

import com.google.android.gms.appset.AppSetIdClient;

import billing.AdDisplay;
import consentform.AdDisplaySnapshot;
import com.google.android.ump.ConsentInformation;
import consentform.Snapshottable;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Size;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.cardview.widget.CardView;
import com.google.android.gms.ads.VideoController;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.MediaContentImpl;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;
import com.google.mlkit.common.model.RegistryEntry;
import com.google.mlkit.common.model.RegistryKey;

import taskutil.AsyncCalls;
import com.google.android.gms.tasks.Tasks;
import taskutil.ThreadChecks;

import dev.egl.com.lectorqrbarras.ui.Historial;

import concurrent.PendingTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskResult;

import com.google.android.gms.ads.MediaContent;

import adview.AdViewHolder;

import androidx.camera.core.impl.utils.futures.FutureSuccessCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import app.camera.CameraImageInfo;
import androidx.camera.core.impl.CameraCaptureResult;

import actions.TaskAction;

import app.ads.bridge.TaggedMultiHolder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.HistorialAdapter;

import database.LectorDatabaseHelper;

import app.util.AppActionHelper;

import banners.BannerCallback;

import text.TextViewHelper;

import extras.ExtrasBundle;

import insets.InsetsCompat;
import insets.InsetsCompatApi30;

import com.google.android.ump.OnConsentFormLoadSuccessListener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import profiles.DiagnosticsCallback;

import com.google.android.gms.ads.nativead.NativeAd;
import nativeads.NativeAdListener;

import androidx.camera.core.impl.utils.futures.ListenableResult;

import functions.Mapper;

import logging.LogHelper;

import adlog.AdLogger;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.internal.BaseGmsClient;

import callbackapi.ResultBinder;
import com.google.android.gms.internal.appset.AppSetRequest;
import com.google.android.gms.internal.appset.AppSetServiceClient;
import com.google.android.gms.internal.appset.AppSetServiceProxy;

import binder.BaseProxy;
import binder.ParcelWriter;

import billing.TitleItem;

import reflect.ClassRef;
import reflect.Guards;
import reflect.Reflections;

import pipeline.PipelineChecks;
import pipeline.PipelineResult;

import androidx.preference.PreferenceManager;


/**
 * Shared implementation whose behaviour depends on {@link #type}; {@link #target} holds the object it works on.
 */
public class MultiTypeHolder implements FutureFailureCallback, FutureSuccessCallback, ContentInfoBuilderCompat, ImageReaderProxy, ReadableConfig, NativeAdListener, OnConsentFormLoadSuccessListener, DialogCallback, AsyncFunction, ActivityResultCallback, AppSetRemoteCall, Continuation, Snapshottable, DiagnosticsCallback {
	/**
	 * Only the constructor, onFailure, listOptions, setListener, onClose, onSuccess, onAccept and
	 * getConfig branch on this code; every other method ignores it and relies on the runtime class
	 * of target.
	 */
	public int type;
	/**
	 * Each method casts this to the class it needs, so a target of another class throws
	 * ClassCastException at the first such call, and a null target fails as soon as it is
	 * dereferenced.
	 */
	public Object target;

	/**
	 * With only a type, 22 stores the class object itself, 26 leaves target null, and any other
	 * code gets a SourceWrapper around a fresh Object.
	 */
	public MultiTypeHolder(int type) {
		this.type = type;

		switch (type) {
			case 22:
				this.target = MlKitComponentDiscoveryService.class;
				return;

			case 26:
				return;

			default:
				this.target = new SourceWrapper(new Object());
				return;
		}
	}

	/**
	 * A null frame gives null, so acquireNextImage and acquireLatestImage pass a missing frame through
	 * as null.
	 */
	public static SettableImageProxy wrapSurface(ImageProxy imageProxy) {
		SettableImageProxy imageBundle;

		if (imageProxy == null) {
			imageBundle = null;
		} else {
			final TagBundle emptyBundle = TagBundle.EMPTY;

			// The wrapper's size comes from the frame's own width and height, and its capture
			// result carries the frame's timestamp, a null first argument and the empty tag
			// bundle.
			final Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
			final CameraCaptureResult captureResult = new CameraCaptureResult(
				null,
				emptyBundle,
				imageProxy.getImageInfo().getTimestamp()
			);

			final CameraImageInfo cameraImageInfo = new CameraImageInfo(captureResult);

			imageBundle = new SettableImageProxy(
				imageProxy,
				size,
				cameraImageInfo
			);
		}

		return imageBundle;
	}

	private final void doNothing() {}
	private final void ignore() {}
	private final void skip() {}

	/**
	 * Type 3 expects an ImageProxy target and only closes it. Every other type expects a
	 * VideoEncoderSession, logs the failure and aborts it.
	 */
	@Override
	public void onFailure(Throwable th) {
		switch (this.type) {
			case 3:
				((ImageProxy) this.target).close();
				return;

			default:
				LogHelper.error(
					"VideoEncoderSession",
					"VideoEncoder configuration failed.",
					th
				);

				((VideoEncoderSession) this.target).terminateNow();
				return;
		}
	}

	/**
	 * These reader methods forward directly to the wrapped reader; only the two acquire methods
	 * and setOnImageAvailableListener add wrapping of their own.
	 */
	@Override
	public void clearOnImageAvailableListener() {
		((ImageReaderProxy) this.target).clearOnImageAvailableListener();
	}

	/**
	 * Continuation over an app set ID lookup: successful tasks, canceled tasks and failures that
	 * are not an ApiException come back unchanged. For example, status 43002 yields the fallback
	 * client's new task, 43000 yields a failed task with the internal-error message, and 99
	 * returns the original task.
	 */
	@Override
	public Object then(TaskResult task) {
		// The cast happens before the success check, so a target of another class throws even when
		// the task succeeded.
		final AppSetIdClient client = (AppSetIdClient) this.target;

		if (!task.isSuccessful() && !task.canceled) {
			final Exception exception = task.getException();

			if (exception instanceof ApiException) {
				final int statusCode = ((ApiException) exception).status.statusCode;

				// These status codes are retried on the fallback client; the others become a failed result.
				if (
					statusCode != 43001 &&
					statusCode != 43002 &&
					statusCode != 43003 &&
					statusCode != 17
				) {
					// Only 43000 and 15 are turned into new failed results. Any other status code
					// falls through and the original task is returned unchanged, as are canceled
					// tasks and failures that are not an ApiException.
					Exception failure;
					if (statusCode == 43000) {
						failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
					} else {
						if (statusCode != 15) {
							return task;
						}
						failure = new Exception("The operation to get app set ID timed out. Please try again later.");
					}

					task = Tasks.forException(failure);
				} else {
					// The fallback field must itself hold an AppSetIdClient; its fresh lookup
					// replaces the failed task as the continuation's result.
					task = ((AppSetIdClient) client.fallback).getAppSetIdInfo();
				}
			}
		}

		return task;
	}

	/**
	 * Both branches make the same call, so the type code does not change the result here; the
	 * holder passes itself so the defaults helper works through this object.
	 */
	@Override
	public Set listOptions() {
		switch (this.type) {
			case 1:
				return ReadableConfigDefaults.listOptions(this);

			default:
				return ReadableConfigDefaults.listOptions(this);
		}
	}

	/**
	 * Stores the loaded form on the controller and then acts on the stored consent status. Status
	 * 1 refreshes ads, and status 2 shows the form and returns. Status 3 runs the TCF checks
	 * below. Any other status, including the 0 used when no update was requested, returns with no
	 * refresh.
	 */
	@Override
	public void onConsentFormLoadSuccess(com.google.android.ump.ConsentForm prompt) {
		final AdsController adsController = (AdsController) this.target;

		adsController.consentManager = prompt;
		final ConsentInformation state = adsController.loader;

		final boolean ready;
		// The updateRequested flag is read under the consent state's own lock; the preference is
		// only consulted when it is true.
		synchronized (state.lock) {
			ready = state.updateRequested;
		}

		final int status = ready ? state.store.prefs.getInt(
			"consent_status",
			0
		) : 0;

		// The status is read from the "consent_status" preference with 0 as the default.
		if (status != 1) {
			if (status == 2) {
				// The ClickHandler is given this holder, so the form's outcome is routed back
				// through it; no refresh happens on this path.
				prompt.show(
					adsController.context,
					new ClickHandler(
						0,
						this
					)
				);

				return;
			}

			if (status != 3) {
				return;
			}

			// Vendor 755 and the listed purposes are looked up in the stored TCF strings.

			final String purposeConsents = adsController.prefs.getString("IABTCF_PurposeConsents", "");
			final String purposeInterests = adsController.prefs.getString("IABTCF_PurposeLegitimateInterests", "");
			final String vendorConsents = adsController.prefs.getString("IABTCF_VendorConsents", "");
			final String vendorInterests = adsController.prefs.getString("IABTCF_VendorLegitimateInterests", "");

			final boolean vendorConsent = AdsController.isFlagSet(vendorConsents, 755);
			final boolean vendorInterest = AdsController.isFlagSet(vendorInterests, 755);
			final boolean purpose1Consent = AdsController.isFlagSet(purposeConsents, 1);
			final boolean purpose3Consent = AdsController.isFlagSet(purposeConsents, 3);
			final boolean purpose4Consent = AdsController.isFlagSet(purposeConsents, 4);
			final boolean purpose2Interest = AdsController.isFlagSet(purposeInterests, 2);
			final boolean purpose7Interest = AdsController.isFlagSet(purposeInterests, 7);
			final boolean purpose9Interest = AdsController.isFlagSet(purposeInterests, 9);
			final boolean purpose10Interest = AdsController.isFlagSet(purposeInterests, 10);

			// The strict check needs vendor 755 consent and legitimate interest, purpose consents
			// 1, 3 and 4, and purpose interests 2, 7, 9 and 10; passing all of them falls through
			// to refresh.
			if (
				!vendorConsent ||
				!vendorInterest ||
				!purpose1Consent ||
				!purpose3Consent ||
				!purpose4Consent ||
				!purpose2Interest ||
				!purpose7Interest ||
				!purpose9Interest ||
				!purpose10Interest
			) {

				final String purposeConsents_2 = adsController.prefs.getString("IABTCF_PurposeConsents", "");
				final String purposeInterests_2 = adsController.prefs.getString("IABTCF_PurposeLegitimateInterests", "");
				final String vendorConsents_2 = adsController.prefs.getString("IABTCF_VendorConsents", "");
				final String vendorInterests_2 = adsController.prefs.getString("IABTCF_VendorLegitimateInterests", "");

				// The looser check drops the purpose 3 and 4 consents. For example, consent to
				// purposes 1 and 3 but not 4 fails the strict set and passes this one, so ads
				// still refresh.
				final boolean looseVendorConsent = AdsController.isFlagSet(vendorConsents_2, 755);
				final boolean looseVendorInterest = AdsController.isFlagSet(vendorInterests_2, 755);
				final boolean loosePurpose1Consent = AdsController.isFlagSet(purposeConsents_2, 1);
				final boolean loosePurpose2Interest = AdsController.isFlagSet(purposeInterests_2, 2);
				final boolean loosePurpose7Interest = AdsController.isFlagSet(purposeInterests_2, 7);
				final boolean loosePurpose9Interest = AdsController.isFlagSet(purposeInterests_2, 9);
				final boolean loosePurpose10Interest = AdsController.isFlagSet(purposeInterests_2, 10);

				if (
					!looseVendorConsent ||
					!looseVendorInterest ||
					!loosePurpose1Consent ||
					!loosePurpose2Interest ||
					!loosePurpose7Interest ||
					!loosePurpose9Interest ||
					!loosePurpose10Interest
				) {
					// Only when both sets fail is the controller destroyed; the dialog that
					// follows is the only way forward on this path, since refresh is skipped by
					// the return.
					adsController.destroy();

					// Both sets failed. The controller has just been destroyed, and a
					// non-cancelable dialog is built on the activity held by the dialog helper.
					final TaggedMultiHolder taggedMultiHolder = adsController.adRequestHelper;

					final String titleText = adsController.context.getResources().getString(R.string.consentimiento_titulo);
					final String messageText = adsController.context.getResources().getString(R.string.consentimiento_mensaje);

					// The display's activity, preferences, dialog holder and controller are all
					// assigned before connect(true), so they are already in place when that call
					// runs.
					final AdDisplay adDisplay = new AdDisplay();
					final AppCompatActivity activity = (AppCompatActivity) taggedMultiHolder.primary;

					adDisplay.activity = activity;
					adDisplay.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
					adDisplay.dialogs = new TaggedMultiHolder(activity);
					adDisplay.adsController = adsController;

					adDisplay.connect(true);

					final MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(
						activity
					);

					final View dialogView = LayoutInflater.from(
						activity
					).inflate(
						R.layout.alert_animation,
						null
					);

					final TextView title = dialogView.findViewById(R.id.dialogTitle);
					final TextView desc = dialogView.findViewById(R.id.mainText);

					final LottieAnimationView animationView = dialogView.findViewById(R.id.animationView);
					// The animation is loaded from an asset path inside the app and started before
					// the dialog is shown.
					animationView.setAnimation("animaciones/ads.json");
					animationView.playAnimation();

					title.setText(titleText);
					desc.setText(messageText);

					// With cancelation off, back presses and outside touches do not dismiss the
					// dialog, so one of the three buttons must be used.
					alertBuilder.setCancelable(false);

					// The positive button gets the ads controller, while the neutral button gets
					// the freshly built display; the negative button gets the dialog helper with
					// code 3.
					alertBuilder.setPositiveButton(activity.getResources().getString(R.string.consentimiento_revisar),
						new MultiActionListener(
							0,
							adsController
						)
					);

					alertBuilder.setNegativeButton(activity.getResources().getString(R.string.no),
						new DialogButtonListener(
							taggedMultiHolder,
							3
						)
					);

					final String neutralText = activity.getResources().getString(R.string.eliminar_anuncios);

					final MultiActionListener neutralListener = new MultiActionListener(
						1,
						adDisplay
					);

					alertBuilder.setNeutralButton(neutralText, neutralListener);
					alertBuilder.setView(dialogView);

					alertBuilder.show();

					// Resizing runs after show so the view is attached. Its height becomes two
					// thirds of the visible frame, for example 1800 px becomes 1200 px. Any
					// exception is swallowed, which leaves the dialog at its default size.
					try {
						Rect rect = new Rect();
						dialogView.getWindowVisibleDisplayFrame(rect);

						ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
						layoutParams.height = (int) (rect.height() / 1.5);
						dialogView.setLayoutParams(layoutParams);
					} catch (Exception e) {}

					return;
				}
			}
		}

		// Reached for status 1 and for status 3 when either the strict or the looser set passes.
		adsController.refresh();
	}

	@Override
	public void logCompressedDiagnostic() {
		Log.d(
			"ProfileInstaller",
			"DIAGNOSTIC_PROFILE_IS_COMPRESSED"
		);
	}

	/**
	 * For type 1, getConfig returns the target, so the listener goes to that config; other types
	 * route through the defaults helper with this holder.
	 */
	@Override
	public void setListener(TaskAction action) {
		switch (this.type) {
			case 1:
				getConfig().setListener(action);
				return;

			default:
				ReadableConfigDefaults.setListener(this, action);
				return;
		}
	}

	/**
	 * These option lookups always delegate to the defaults helper with this holder, whatever the
	 * type.
	 */
	@Override
	public Object retrieveOptionWithPriority(
		ConfigOption source,
		OptionPriority readResult
	) {
		return ReadableConfigDefaults.retrieveOptionWithPriority(this, source, readResult);
	}

	@Override
	public Object retrieveOption(ConfigOption source) {
		return ReadableConfigDefaults.retrieveOption(this, source);
	}

	@Override
	public void onSkip() {
		// Nothing to do for any type.
	}

	/**
	 * This method and setFlags, setExtras and build need a target that is a ContentInfo.Builder,
	 * as the ClipData constructor creates.
	 */
	@Override
	public void setLinkUri(Uri uri) {
		ContentInfoCalls.setLinkUri(
			(android.view.ContentInfo.Builder) this.target,
			uri
		);
	}

	/**
	 * Type 11 leaves selection mode on the history screen, deletes the selected readings and
	 * resets the toolbar and menu. Every other type asks the activity held by its ActivityHelper
	 * for the external storage write permission.
	 */
	@Override
	public void onClose() {
		switch (this.type) {
			case 11:
				Historial historial = (Historial) this.target;

				// The selection flags and counter are cleared before deleting, so the screen is
				// out of selection mode even if some deletes fail.
				historial.selectedCount = 0;
				historial.selectMode = false;
				historial.confirmMode = false;
				historial.selectAllToggled = false;

				HistorialAdapter adapter = historial.adapter;

				// Deletes every selected reading and removes it from the list.
				for (int i = 0; i < adapter.historial.items.size(); i++) {
					if (((MessageInfo) adapter.historial.items.get(i)).selected) {
						ActivityHelper dbHolder = adapter.historial.database;

						String[] whereArgs = {
							String.valueOf(((MessageInfo) adapter.historial.items.get(i)).id)
						};

						// A database is opened and closed for each selected item. If the delete
						// throws, a snackbar is shown, and the item stays in the list, unselected.
						try {
							SQLiteDatabase database = ((LectorDatabaseHelper) dbHolder.secondary).getReadableDatabase();

							// Rows are removed from the LECTURAS table by ID, with the reading's
							// id bound as the single placeholder argument.
							database.delete(
								"LECTURAS",
								"ID = ?",
								whereArgs
							);

							database.close();
						} catch (Exception e) {
							String message = ((AppCompatActivity) dbHolder.primary).getResources().getString(R.string.error_borrar);

							((AppActionHelper) dbHolder.tertiary).showSnackbar(
								message,
								R.drawable.ic_error_bd
							);
							((MessageInfo) adapter.historial.items.get(i)).selected = false;
							// Skipping the removal keeps the failed reading in the list at index
							// i, and the loop moves on to the next one.
							continue;
						}

						// Removing at i shifts later items down, so i is decremented to check the
						// item that moved into its place. For example, with [a, b] both selected,
						// a is removed, i goes to -1 and then 0, and b at index 0 is still
						// deleted.
						adapter.historial.items.remove(i);
						i--;
					}
				}

				// The adapter is notified once, after all deletions, rather than once per removed
				// row.
				adapter.notifyDataSetChanged();
				historial.selectAllMenuItem.setVisible(false);
				historial.selectAllMenuItem.setIcon(
					AppCompatResources.getDrawable(
						historial,
						R.drawable.ic_seleccionar_todo
					)
				);

				historial.selectAllMenuItem.setTitle(
					historial.getResources().getString(
						R.string.seleccionar_todo
					)
				);

				historial.deleteMenuItem.setVisible(false);
				historial.addButton.setVisibility(View.GONE);

				historial.toolbar.setTitle(
					historial.getResources().getString(
						R.string.historial
					)
				);

				// The empty-state animation is only shown here when the list is empty; nothing in
				// this method hides it.
				if (historial.items.isEmpty())
					historial.emptyAnimation.setVisibility(View.VISIBLE);

				return;

			default:
				// Request code 2 identifies this request when the result reaches the activity's
				// permission callback.
				ActivityCompat.requestPermissions(
					(AppCompatActivity) ((ActivityHelper) this.target).primary,
					new String[]{
						"android.permission.WRITE_EXTERNAL_STORAGE"
					},
					2
				);
				return;
		}
	}

	@Override
	public int getMaxImages() {
		return ((ImageReaderProxy) this.target).getMaxImages();
	}

	/**
	 * The snapshot is built from the parent of the target display, and that parent must also be an
	 * AdDisplay.
	 */
	@Override
	public Object createCopy() {
		return new AdDisplaySnapshot((AdDisplay) ((AdDisplay) this.target).parent);
	}

	@Override
	public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
		// The wrapped reader receives a TaskAction built from this holder, code 4 and the caller's
		// listener, not the listener itself.
		final TaskAction taskAction = new TaskAction(
			this,
			4,
			listener
		);

		((ImageReaderProxy) this.target).setOnImageAvailableListener(taskAction, executor);
	}

	@Override
	public ListenableResult apply(Object input) {
		// The mapper runs synchronously on the caller's thread and its result is wrapped in an
		// already-completed future; an exception from the mapper is thrown from apply instead of
		// becoming a failed future.
		return Futures.immediateFuture(((Mapper) this.target).apply(input));
	}

	@Override
	public void onSuccess(Object value) {
		// Only the type of the result is checked; the value itself is not used.
		switch (this.type) {
			case 3: {
				// A value of the wrong class makes this cast throw, so type 3 accepts only null or
				// Void, and the other types accept only PipelineResult or null.
				Void result = (Void) value;
				return;
			}

			default: {
				PipelineResult result = (PipelineResult) value;
				return;
			}
		}
	}

	@Override
	public void close() {
		((ImageReaderProxy) this.target).close();
	}

	@Override
	public Set getPriorities(ConfigOption source) {
		return ReadableConfigDefaults.getPriorities(this, source);
	}

	@Override
	public ImageProxy acquireNextImage() {
		// Each frame is rewrapped with a size and info taken from the frame itself.
		return wrapSurface(
			((ImageReaderProxy) this.target).acquireNextImage()
		);
	}

	/**
	 * The write order must match what the service reads: interface token, then the callback
	 * binder, then the request. Transaction 1 is one-way, so the outcome arrives only through the
	 * callback completing the TaskCompletionSource.
	 */
	@Override
	public void accept(Object client, Object source) {
		BaseGmsClient serviceClient = (AppSetServiceClient) client;
		TaskCompletionSource taskCompletion = (TaskCompletionSource) source;

		// The callback stub is built around the task completion source, so the service's reply
		// completes the task the caller is waiting on.
		ResultBinder callbackStub = new ResultBinder(
			taskCompletion,
			0
		);

		BaseProxy binderProxy = (AppSetServiceProxy) serviceClient.getService();
		Parcel parcel = Parcel.obtain();

		parcel.writeInterfaceToken(
			binderProxy.descriptor
		);

		ParcelWriter.writeBinder(
			parcel,
			callbackStub
		);

		ParcelWriter.writeParcelable(
			parcel,
			(AppSetRequest) this.target
		);

		binderProxy.transactOneWay(
			parcel,
			1
		);
	}

	@Override
	public Surface getSurface() {
		return ((ImageReaderProxy) this.target).getSurface();
	}

	@Override
	public Object retrieveOption(
		ConfigOption source,
		Object value
	) {
		// Same delegation as the single-argument lookup, with the value passed through to the
		// defaults helper as the second argument.
		return ReadableConfigDefaults.retrieveOption(this, source, value);
	}

	@Override
	public int getHeight() {
		return ((ImageReaderProxy) this.target).getHeight();
	}

	@Override
	public int getWidth() {
		return ((ImageReaderProxy) this.target).getWidth();
	}

	@Override
	public boolean containsOption(ConfigOption source) {
		return ReadableConfigDefaults.containsOption(this, source);
	}

	@Override
	public OptionPriority getOptionPriority(ConfigOption source) {
		return ReadableConfigDefaults.getOptionPriority(this, source);
	}

	@Override
	public void setFlags(int flags) {
		ContentInfoCalls.setFlags(
			(android.view.ContentInfo.Builder) this.target,
			flags
		);
	}

	@Override
	public ContentInfoWrapper build() {
		final ContentInfo contentInfo = ((android.view.ContentInfo.Builder) this.target).build();

		return new ContentInfoWrapper(
			new AppActionHelper(
				contentInfo
			)
		);
	}

	/**
	 * The store key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by a class
	 * name, so each class maps to one key. For example, a class app.Foo with no entry in
	 * qualifiedNames uses its canonical name, giving the key ending in ":app.Foo".
	 */
	public ViewModel getViewModel(Class modelClass) {
		ClassRef classRef = Reflections.classOf(modelClass);
		Class jClass = classRef.jClass;
		Guards.checkNotNull(jClass, "jClass");

		String className = null;
		// Local and anonymous classes leave className null and are rejected below, since no key name is
		// built for them.
		if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
			boolean isArray = jClass.isArray();
			HashMap qualifiedNames = ClassRef.qualifiedNames;

			// An array whose primitive component has a mapped name P becomes "PArray". Every other
			// array, including arrays of objects, becomes "kotlin.Array".
			if (isArray) {
				Class componentType = jClass.getComponentType();
				if (componentType.isPrimitive()) {
					String primitiveName = (String) qualifiedNames.get(componentType.getName());
					if (primitiveName != null) {
						className = primitiveName.concat("Array");
					}
				}
				if (className == null) {
					className = "kotlin.Array";
				}
			} else {
				className = (String) qualifiedNames.get(jClass.getName());
				if (className == null) {
					className = jClass.getCanonicalName();
				}
			}
		}

		if (className == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// The target must be the ActivityHelper created by the store-and-factory constructor; it
		// receives both the class reference and the key.
		return ((ActivityHelper) this.target).obtain(
			classRef,
			"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className)
		);
	}

	@Override
	public void onAccept() {
		// Type 11 does nothing on accept; every other type shows the limitation dialog, with its
		// title and the permission-needed text taken from the activity's resources.
		switch (this.type) {
			case 11:
				break;

			default:
				ActivityHelper permissionRequest = (ActivityHelper) this.target;

				((TaggedMultiHolder) permissionRequest.secondary).showLimitationDialog(
					((AppCompatActivity) permissionRequest.primary).getResources().getString(
						R.string.txtTitulo
					),
					((AppCompatActivity) permissionRequest.primary).getResources().getText(
						R.string.permisoNecesario
					)
				);
				break;
		}
	}

	/**
	 * The lookup uses a null default. For types other than 1, getConfig returns
	 * DefaultsHolder.EMPTY; for type 1, the target config must itself be a DefaultsHolder for the
	 * cast to hold.
	 */
	public void dismissDialog() {
		PipelineChecks.consume(
			((DefaultsHolder) getConfig()).retrieveOption(ReadableConfig.MODE_SOURCE, null)
		);
	}

	/**
	 * Maps the install result code to its constant name for logging and then passes the code to
	 * the receiver. Codes 6, 7 and 8 log at error level with the serializable cast to Throwable.
	 * For example, code 7 logs "RESULT_IO_EXCEPTION" with its exception, while unlisted codes such
	 * as 9 log an empty message at debug level.
	 */
	@Override
	public void onInstallResult(
		int code,
		Serializable serializable
	) {
		String message = "";

		switch (code) {
			case 1:
				message = "RESULT_INSTALL_SUCCESS";
				break;

			case 2:
				message = "RESULT_ALREADY_INSTALLED";
				break;

			case 3:
				message = "RESULT_UNSUPPORTED_ART_VERSION";
				break;

			case 4:
				message = "RESULT_NOT_WRITABLE";
				break;

			case 5:
				message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;

			case 6:
				message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;

			case 7:
				message = "RESULT_IO_EXCEPTION";
				break;

			case 8:
				message = "RESULT_PARSE_EXCEPTION";
				break;

			case 10:
				message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;

			case 11:
				message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;

			default:
				break;
		}

		if (
			code != 6 &&
			code != 7 &&
			code != 8
		) {
			Log.d(
				"ProfileInstaller",
				message
			);
		} else {
			Log.e(
				"ProfileInstaller",
				message,
				(Throwable) serializable
			);
		}

		final ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
		// The raw code, not the message, is set as the receiver's result, and this happens after
		// logging.
		profileInstallReceiver.setResultCode(code);

		return;
	}

	/**
	 * Runs the fragment manager's pending transactions on whatever thread calls this.
	 */
	public void executePendingTransactions() {
		((FragmentHost) this.target).manager.executePending();
	}

	@Override
	public void onActivityResult(final Object value) {
		final ActivityResult resultData = (ActivityResult) value;

		final FragmentManagerState fragmentManagerState = (FragmentManagerState) this.target;

		// Launches are taken oldest first, so results are matched to launches in the order those
		// launches were started. The entry is removed before the fragment is looked up, so a
		// result for an unknown fragment is dropped along with its entry.
		final LaunchedFragmentInfo launchedFragment = (LaunchedFragmentInfo) fragmentManagerState.pendingLaunches.pollFirst();
		if (launchedFragment == null) {
			Log.w("FragmentManager", "No IntentSenders were started for " + this);
			return;
		}

		TaggedMultiHolder fragmentStore = fragmentManagerState.fragmentStore;
		String who = launchedFragment.who;
		ManagedFragment fragment = fragmentStore.findFragment(who);

		if (fragment == null) {
			Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
		} else {
			// The request code stored with the launch is delivered together with the result code
			// and data from the activity result.
			fragment.deliverResult(launchedFragment.requestCode, resultData.getResultCode(), resultData.getData());
		}

		return;
	}

	@Override
	public ImageProxy acquireLatestImage() {
		return wrapSurface(
			((ImageReaderProxy) this.target).acquireLatestImage()
		);
	}

	@Override
	public void setExtras(Bundle bundle) {
		ContentInfoCalls.setExtras(
			(android.view.ContentInfo.Builder) this.target,
			bundle
		);
	}

	/**
	 * Only a view that has a parent is hidden, but the callback is told state 0 in every case,
	 * including for a detached view.
	 */
	public void hideView(View view) {
		if (view.getParent() != null) {
			view.setVisibility(View.GONE);
		}
		((BannerCallback) this.target).onStateChanged(0);
	}

	public void setItems(List list) {
		((AdDisplay) this.target).purchases = new ArrayList(
			list
		);
	}

	public PendingTask fetchAsync(Object argument) {
		// The thread check runs first, so if it throws, no task is submitted.
		ThreadChecks.check();
		return AsyncCalls.submit(
			new TaskAction(
				this,
				8,
				argument
			)
		);
	}

	/**
	 * Shows a freshly loaded native ad only while the activity is neither destroyed, finishing nor
	 * changing configuration. Otherwise the new ad is destroyed unshown and the current one stays.
	 * Each remote field read is guarded on its own, so a RemoteException only hides or blanks that
	 * one field.
	 */
	@Override
	public void onNativeAdLoaded(NativeAdImpl nativeAd) {
		if (
			!((AppCompatActivity) ((AdViewHolder) this.target).activity).isDestroyed() &&
			!((AppCompatActivity) ((AdViewHolder) this.target).activity).isFinishing() &&
			!((AppCompatActivity) ((AdViewHolder) this.target).activity).isChangingConfigurations()
		) {
			// The previously shown ad is destroyed before the new one takes its place.
			NativeAd previousAd = (NativeAd) ((AdViewHolder) this.target).currentAd;
			if (previousAd != null) {
				NativeAdImpl previous = (NativeAdImpl) previousAd;
				try {
					previous.remote.destroy();
				} catch (RemoteException e) {
					AdLogger.error("", e);
				}
			}

			// A hidden container and card are made visible again for the new ad.
			if (((FrameLayout) ((AdViewHolder) this.target).container).getVisibility() == View.GONE) {
				((FrameLayout) ((AdViewHolder) this.target).container).setVisibility(View.VISIBLE);
			}
			if (((CardView) ((AdViewHolder) this.target).card).getVisibility() == View.GONE) {
				((CardView) ((AdViewHolder) this.target).card).setVisibility(View.VISIBLE);
			}

			AdViewHolder holder = (AdViewHolder) this.target;
			// The new ad becomes current before the view is built, so the next load destroys this
			// one.
			holder.currentAd = nativeAd;
			LayoutInflater layoutInflater = ((AppCompatActivity) holder.activity).getLayoutInflater();
			String advertiser = null;
			// A new ad view is inflated for every load; the old view is only removed from the
			// container at the end.
			holder.adView = (NativeAdView) layoutInflater.inflate(R.layout.native_ad, null);

			NativeAdView view = (NativeAdView) ((AdViewHolder) this.target).adView;
			view.setMediaView((MediaView) view.findViewById(R.id.ad_media));
			view.setHeadlineView(view.findViewById(R.id.ad_headline));
			view.setBodyView(view.findViewById(R.id.ad_body));
			view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
			view.setIconView(view.findViewById(R.id.ad_app_icon));
			view.setPriceView(view.findViewById(R.id.ad_price));
			view.setStarRatingView(view.findViewById(R.id.ad_stars));
			view.setStoreView(view.findViewById(R.id.ad_store));
			view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));

			TextView headlineView = (TextView) view.getHeadlineView();
			String headline;
			try {
				headline = nativeAd.remote.getHeadline();
			} catch (RemoteException e) {
				AdLogger.error("", e);
				headline = null;
			}
			// The headline is always set, even when its value is null, whereas the optional fields
			// below are hidden when empty.
			headlineView.setText(headline);

			view.getMediaView().setMediaContent(nativeAd.getMediaContent());

			if (nativeAd.getBody() == null) {
				view.getBodyView().setVisibility(View.GONE);
			} else {
				view.getBodyView().setVisibility(View.VISIBLE);
				((TextView) view.getBodyView()).setText(nativeAd.getBody());
			}

			String callToAction;
			try {
				callToAction = nativeAd.remote.getCallToAction();
			} catch (RemoteException e) {
				AdLogger.error("", e);
				callToAction = null;
			}

			// The call to action is fetched once for visibility and again for its text, and each
			// fetch falls back to null on its own failure.
			if (callToAction == null) {
				view.getCallToActionView().setVisibility(View.GONE);
			} else {
				view.getCallToActionView().setVisibility(View.VISIBLE);
				TextView callToActionView = (Button) view.getCallToActionView();
				String callToActionText;
				try {
					callToActionText = nativeAd.remote.getCallToAction();
				} catch (RemoteException e) {
					AdLogger.error("", e);
					callToActionText = null;
				}
				callToActionView.setText(callToActionText);
			}

			if (nativeAd.icon == null) {
				view.getIconView().setVisibility(View.GONE);
			} else {
				((ImageView) view.getIconView()).setImageDrawable((Drawable) nativeAd.icon.drawable);
				view.getIconView().setVisibility(View.VISIBLE);
			}

			if (nativeAd.getPrice() == null) {
				view.getPriceView().setVisibility(View.GONE);
			} else {
				view.getPriceView().setVisibility(View.VISIBLE);
				((TextView) view.getPriceView()).setText(nativeAd.getPrice());
			}

			if (nativeAd.getStore() == null) {
				view.getStoreView().setVisibility(View.GONE);
			} else {
				view.getStoreView().setVisibility(View.VISIBLE);
				((TextView) view.getStoreView()).setText(nativeAd.getStore());
			}

			// The separator is only made visible when both price and store exist; this method
			// never hides it.
			if (nativeAd.getPrice() != null && nativeAd.getStore() != null) {
				view.findViewById(R.id.ad_separator).setVisibility(View.VISIBLE);
			}

			if (nativeAd.getStarRating() == null) {
				view.getStarRatingView().setVisibility(View.GONE);
			} else {
				((RatingBar) view.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
				view.getStarRatingView().setVisibility(View.VISIBLE);
			}

			String advertiserCheck;
			try {
				advertiserCheck = nativeAd.remote.getAdvertiser();
			} catch (RemoteException e) {
				AdLogger.error("", e);
				advertiserCheck = null;
			}

			if (advertiserCheck == null) {
				view.getAdvertiserView().setVisibility(View.GONE);
			} else {
				TextView advertiserView = (TextView) view.getAdvertiserView();
				try {
					advertiser = nativeAd.remote.getAdvertiser();
				} catch (RemoteException e) {
					AdLogger.error("", e);
				}
				// If the second advertiser read fails, the view is shown with null text, because
				// advertiser keeps its initial null.
				advertiserView.setText(advertiser);
				view.getAdvertiserView().setVisibility(View.VISIBLE);
			}

			view.setNativeAd(nativeAd);

			MediaContent mediaContentInfo = nativeAd.getMediaContent();
			VideoController videoController = mediaContentInfo.videoController;
			MediaContentImpl mediaContent = mediaContentInfo.mediaContent;
			try {
				// The remote video controller is attached only when the media content has one; a
				// failure while reading it is logged and leaves the controller unset.
				if (mediaContent.getRemoteVideoController() != null) {
					videoController.setRemoteController(mediaContent.getRemoteVideoController());
				}
			} catch (RemoteException e) {
				AdLogger.error("Exception occurred while getting video controller", e);
			}

			boolean hasCallbacks = false;
			// Whether a remote controller is present is read under the controller's lock, and
			// lifecycle callbacks are attached only in that case.
			synchronized (videoController.lock) {
				if (videoController.remoteController != null) {
					hasCallbacks = true;
				}
			}
			if (hasCallbacks) {
				videoController.setVideoLifecycleCallbacks(new VideoEndCallbacks());
			}

			((FrameLayout) ((AdViewHolder) this.target).container).removeAllViews();
			((FrameLayout) holder.container).addView((NativeAdView) holder.adView);
			return;
		}

		try {
			// This is the stale-activity path: the ad that just arrived is destroyed, and any
			// error is logged.
			nativeAd.remote.destroy();
		} catch (RemoteException e) {
			AdLogger.error("", e);
		}
	}

	public String getFirstTitle() {
		// The target list's element at index 0 is cast to TitleItem, and its title is returned.
		return ((TitleItem) ((com.google.android.gms.internal.play_billing.e_2) this.target).get(0)).getTitle();
	}

	@Override
	public int getImageFormat() {
		return ((ImageReaderProxy) this.target).getImageFormat();
	}

	/**
	 * Type 1 treats the target as the config; every other type returns DefaultsHolder.EMPTY, which
	 * setListener and dismissDialog then work with.
	 */
	@Override
	public Config getConfig() {
		Config stabilizationMode;

		switch (this.type) {
			case 1:
				stabilizationMode = (Config) this.target;
				break;

			default:
				stabilizationMode = DefaultsHolder.EMPTY;
				break;
		}

		return stabilizationMode;
	}

	/**
	 * Sets both fields directly with no checks, so the caller must match the target to the methods
	 * it will call.
	 */
	public MultiTypeHolder(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	public MultiTypeHolder(InsetsCompat insetsCompat) {
		// The insets payload is stored as the target for type 23, where getFirstTitle reads its
		// first element.
		this.type = 23;
		this.target = (com.google.android.gms.internal.play_billing.e_2) insetsCompat.payload;
	}

	public MultiTypeHolder(ClipData clipData, int source) {
		// Type 4 targets a ContentInfo builder made from the clip and source, which the builder
		// methods above then fill in.
		this.type = 4;
		this.target = ContentInfoCalls.newBuilder(clipData, source);
	}

	public MultiTypeHolder(View view) {
		this.type = 5;

		final InsetsCompat insetsCompat;
		// From API 30, the level that introduced WindowInsetsController, InsetsCompatApi30 is
		// used; earlier versions get the plain InsetsCompat.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			final InsetsCompatApi30 insetsApi30 = new InsetsCompatApi30(4, view);
			insetsCompat = insetsApi30;
			insetsApi30.view = view;
		} else {
			insetsCompat = new InsetsCompat(
				4,
				view
			);
		}

		this.target = insetsCompat;
	}

	public MultiTypeHolder(WindowInsetsController windowInsetsController) {
		this.type = 5;

		// When built from a controller the view is null and the controller is set directly, still
		// under type 5.
		final InsetsCompatApi30 insetsApi30 = new InsetsCompatApi30(
			4,
			null
		);

		insetsApi30.controller = windowInsetsController;
		this.target = insetsApi30;
	}

	public MultiTypeHolder(TextView textView) {
		this.type = 16;

		// A null view is rejected here with the given message before any helper is built.
		Argument.requireNonNull(textView, "textView cannot be null");

		this.target = new TextViewHelper(
			textView
		);
	}

	public MultiTypeHolder(
		ViewModelStore store,
		ViewModelProvider.Factory factory
	) {
		// The store is checked before the empty default extras are chosen, and the store, factory
		// and extras then go into the ActivityHelper that getViewModel uses.
		this.type = 28;
		Guards.checkNotNull(store, "store");

		final ExtrasBundle extras = ExtrasBundle.EMPTY;

		this.type = 28;
		Guards.checkNotNull(store, "store");
		Guards.checkNotNull(extras, "defaultCreationExtras");

		this.target = new ActivityHelper(
			store,
			factory,
			extras
		);
	}

	/**
	 * The first argument is not stored; only type and target are kept, exactly as in the
	 * two-argument constructor.
	 */
	public MultiTypeHolder(Object ignored, int type, Object target) {
		this.type = type;
		this.target = target;
	}

	public MultiTypeHolder(Set set) {
		// Type 0 targets a new map, which stays empty when the set is empty.
		this.type = 0;
		this.target = new HashMap<>();

		// Every entry is stored under the same key, so the last entry's value remains.
		for (RegistryEntry entry : (Set<RegistryEntry>) set) {
			final HashMap map = (HashMap) this.target;

			map.put(
				RegistryKey.class,
				entry.value
			);
		}
	}
}
