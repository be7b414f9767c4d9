package app.ads2;

import core.Argument;
import core.FormatUtils;
import core.ImageBundle;
import core.ImageProxy;
import permissions.ActivityHelper;

import compat.CompatHolder;
import compat.ContentBuilderSink;
import compat.ContentInfoCalls;
import compat.ContentInfoWrapper;

import imaging.DefaultsHolder;
import imaging.FrameSource;
import D.H0_2;
import imaging.ModeProvider;
import imaging.ReadResult;
import imaging.ReadSource;
import imaging.ResultListener;
import imaging.SourceWrapper;
import imaging.StabilizationMode;
import imaging.SurfaceSession;

import app.ads.AdsController;
import app.ads.ClickHandler;
import ads.VideoEndCallbacks;

import app.dialog.DialogButtonListener;
import app.dialog.DialogCallback;
import app.dialog.MessageInfo;
import app.dialog.MultiActionListener;

import remote.ResultTranslator;

import fragments.FragmentHost;
import fragments.FragmentIntent;
import fragments.FragmentManagerState;
import fragment.ManagedFragment;

import recording.CloseableTask;

import appset.AppSetIdClient;

import billing.AdDisplay;
import consentform.AdDisplaySnapshot;
import a3.T_2;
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

import androidx.cardview.widget.CardView;
import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Z8;
import com.google.android.gms.internal.ads.Zb;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import taskutil.AsyncCalls;
import taskutil.TaskResults;
import taskutil.ThreadChecks;

import dev.egl.com.lectorqrbarras.ui.Historial;

import concurrent.PendingTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import taskapi.ReadCallback;
import tasks.TaskSource;
import taskapi.TaskResult;

import admedia.MediaContentInfo;

import adview.AdViewHolder;

import futures.ExecutorBinder;
import futures.FutureHelpers;
import futures.FutureSource;

import app.camera.CameraImageInfo;
import D.t_2;

import actions.TaskAction;

import app.ads.bridge.TaggedMultiHolder;

import B4.b_2;

import g.d_2;
import g.j_2;

import app.ui.listeners.HistorialAdapter;

import database.LectorDatabaseHelper;

import app.util.AppActionHelper;

import banners.BannerCallback;

import text.TextViewHelper;

import extras.ExtrasBundle;

import insets.InsetsCompat;

import consentform.OnConsentFormLoadSuccessListener;

import results.ResultCallback;
import results.ActivityOutcome;

import profiles.DiagnosticsCallback;

import nativeads.NativeAdHandle;
import nativeads.NativeAdListener;

import listenable.ListenableResult;

import functions.Mapper;

import logging.LogHelper;

import adlog.AdLogger;

import api.ServiceException;

import gmsapi.ServiceClient;

import callbackapi.ResultBinder;
import appsetservice.AppSetRequest;
import appsetservice.AppSetServiceClient;
import appsetservice.AppSetServiceProxy;

import binder.BaseProxy;
import binder.ParcelWriter;

import billing.TitleItem;

import reflect.ClassRef;
import reflect.Guards;
import reflect.Reflections;

import pipeline.PipelineChecks;
import pipeline.PipelineResult;

import W0.x_2;

import r0.a_2;

import q0.e_2;

/**
 * Shared implementation whose behaviour depends on {@link #type}; {@link #target} holds the object it works on.
 */
public class MultiTypeHolder implements SurfaceSession, ExecutorBinder, ContentBuilderSink, FrameSource, ModeProvider, NativeAdListener, OnConsentFormLoadSuccessListener, DialogCallback, FutureSource, ResultCallback, ResultTranslator, ReadCallback, Snapshottable, DiagnosticsCallback {
	public int type;
	public Object target;

	/**
	 * Type 22 targets the ML Kit discovery service class, type 26 leaves target null, and every
	 * other type wraps a new plain object. Methods that cast target must only be called on an
	 * instance of the matching type.
	 */
	public MultiTypeHolder(int i) {
		this.type = i;

		switch (i) {
			case 22:
				this.target = MlKitComponentDiscoveryService.class;
				return;

			case 26:
				return;

			default:
				final Object obj = new Object();
				this.target = new SourceWrapper(obj);
				return;
		}
	}

	/**
	 * A null frame gives null, so getSnapshot and getCurrentSnapshot pass a missing frame through
	 * as null.
	 */
	public static ImageBundle wrapSurface(ImageProxy imageProxy) {
		ImageBundle imageBundle;

		if (imageProxy == null) {
			imageBundle = null;
		} else {
			final H0_2 emptyBundle = H0_2.EMPTY;

			final Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
			final t_2 pairBuilder = new t_2(
				null,
				emptyBundle,
				imageProxy.getInfo().b()
			);

			final CameraImageInfo cameraImageInfo = new CameraImageInfo(pairBuilder);

			imageBundle = new ImageBundle(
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
	 * CloseableTask, logs the failure and aborts it.
	 */
	@Override
	public void onConfigureFailed(Throwable th) {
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

				((CloseableTask) this.target).abort();
				return;
		}
	}

	@Override
	public void stop() {
		((FrameSource) this.target).stop();
	}

	@Override
	public Object then(TaskResult task) {
		final AppSetIdClient client = (AppSetIdClient) this.target;

		if (!task.isSuccessful() && !task.canceled) {
			final Exception exception = task.getException();

			if (exception instanceof ServiceException) {
				final int statusCode = ((ServiceException) exception).status.statusCode;

				// These status codes are retried on the fallback client; the others become a failed result.
				if (
					statusCode != 43001 &&
					statusCode != 43002 &&
					statusCode != 43003 &&
					statusCode != 17
				) {
					// Only 43000 and 15 are turned into new failed results. Any other status code
					// falls through and the original task is returned unchanged, as are canceled
					// tasks and failures that are not a ServiceException.
					Exception failure;
					if (statusCode == 43000) {
						failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
					} else {
						if (statusCode != 15) {
							return task;
						}
						failure = new Exception("The operation to get app set ID timed out. Please try again later.");
					}

					task = TaskResults.forException(failure);
				} else {
					// The fallback client's task replaces the failed one, so the caller sees only
					// the fallback outcome.
					task = ((AppSetIdClient) client.fallback).requestInfo();
				}
			}
		}

		return task;
	}

	@Override
	public Set getKeys() {
		switch (this.type) {
			case 1:
				return FormatUtils.getKeys(this);

			default:
				return FormatUtils.getKeys(this);
		}
	}

	@Override
	public void onConsentFormLoadSuccess(a3.j_2 prompt) {
		final AdsController adsController = (AdsController) this.target;

		adsController.consentManager = prompt;
		final T_2 state = adsController.loader;

		final boolean ready;
		synchronized (state.d) {
			ready = state.e;
		}

		// Until the loader reports ready the status counts as 0, which matches none of the
		// branches below, so the method returns without calling refresh.
		final int status = ready ? state.store.prefs.getInt(
			"consent_status",
			0
		) : 0;

		// Refresh at the end is reached only for status 1, or for status 3 when one of the flag
		// sets below passes. Status 2 shows the prompt instead, and any other status returns doing
		// nothing.
		if (status != 1) {
			if (status == 2) {
				prompt.a(
					((AdsController) this.target).context,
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
			final AdsController adsController_2 = (AdsController) this.target;

			final String purposeConsents = adsController_2.prefs.getString("IABTCF_PurposeConsents", "");
			final String purposeInterests = adsController_2.prefs.getString("IABTCF_PurposeLegitimateInterests", "");
			final String vendorConsents = adsController_2.prefs.getString("IABTCF_VendorConsents", "");
			final String vendorInterests = adsController_2.prefs.getString("IABTCF_VendorLegitimateInterests", "");

			final boolean isFlagSet = AdsController.isFlagSet(vendorConsents, 755);
			final boolean isFlagSet2 = AdsController.isFlagSet(vendorInterests, 755);
			final boolean isFlagSet3 = AdsController.isFlagSet(purposeConsents, 1);
			final boolean isFlagSet4 = AdsController.isFlagSet(purposeConsents, 3);
			final boolean isFlagSet5 = AdsController.isFlagSet(purposeConsents, 4);
			final boolean isFlagSet6 = AdsController.isFlagSet(purposeInterests, 2);
			final boolean isFlagSet7 = AdsController.isFlagSet(purposeInterests, 7);
			final boolean isFlagSet8 = AdsController.isFlagSet(purposeInterests, 9);
			final boolean isFlagSet9 = AdsController.isFlagSet(purposeInterests, 10);

			if (
				!isFlagSet ||
				!isFlagSet2 ||
				!isFlagSet3 ||
				!isFlagSet4 ||
				!isFlagSet5 ||
				!isFlagSet6 ||
				!isFlagSet7 ||
				!isFlagSet8 ||
				!isFlagSet9
			) {
				// The first set failed, so a looser set is checked. It has the same vendor and
				// legitimate-interest flags but requires only purpose consent 1, not 3 and 4.
				// Passing this set also leads to refresh.
				final AdsController adsController_3 = (AdsController) this.target;

				final String purposeConsents_2 = adsController_3.prefs.getString("IABTCF_PurposeConsents", "");
				final String purposeInterests_2 = adsController_3.prefs.getString("IABTCF_PurposeLegitimateInterests", "");
				final String vendorConsents_2 = adsController_3.prefs.getString("IABTCF_VendorConsents", "");
				final String vendorInterests_2 = adsController_3.prefs.getString("IABTCF_VendorLegitimateInterests", "");

				final boolean isFlagSet10 = AdsController.isFlagSet(vendorConsents_2, 755);
				final boolean isFlagSet11 = AdsController.isFlagSet(vendorInterests_2, 755);
				final boolean isFlagSet12 = AdsController.isFlagSet(purposeConsents_2, 1);
				final boolean isFlagSet13 = AdsController.isFlagSet(purposeInterests_2, 2);
				final boolean isFlagSet14 = AdsController.isFlagSet(purposeInterests_2, 7);
				final boolean isFlagSet15 = AdsController.isFlagSet(purposeInterests_2, 9);
				final boolean isFlagSet16 = AdsController.isFlagSet(purposeInterests_2, 10);

				if (
					!isFlagSet10 ||
					!isFlagSet11 ||
					!isFlagSet12 ||
					!isFlagSet13 ||
					!isFlagSet14 ||
					!isFlagSet15 ||
					!isFlagSet16
				) {
					((AdsController) this.target).destroy();

					// Both sets failed. The controller has just been destroyed, and a
					// non-cancelable dialog is built on the activity held by the dialog helper.
					final AdsController controller = (AdsController) this.target;
					final TaggedMultiHolder taggedMultiHolder = controller.adRequestHelper;

					final String titleText = controller.context.getResources().getString(2131886484);
					final String messageText = ((AdsController) this.target).context.getResources().getString(2131886425);

					final AdDisplay adDisplay = new AdDisplay();
					final j_2 activity = (j_2) taggedMultiHolder.primary;

					adDisplay.activity = activity;
					adDisplay.prefs = x_2.a(activity);
					adDisplay.dialogs = new TaggedMultiHolder(activity);
					adDisplay.adsController = controller;

					adDisplay.connect(true);

					final b_2 alertBuilder = new b_2(
						activity
					);

					final View linearLayout = LayoutInflater.from(
						activity
					).inflate(
						2131492919,
						null
					);

					final TextView title = (TextView) linearLayout.findViewById(2131296920);
					final TextView desc = (TextView) linearLayout.findViewById(2131296912);

					final LottieAnimationView imageView = (LottieAnimationView) linearLayout.findViewById(2131296348);
					imageView.setAnimation("animaciones/ads.json");
					imageView.playAnimation();

					title.setText(titleText);
					desc.setText(messageText);

					((d_2) alertBuilder.W).m = false;

					alertBuilder.o(activity.getResources().getString(2131886191),
						new MultiActionListener(
							0,
							controller
						)
					);

					alertBuilder.n(activity.getResources().getString(2131886374),
						new DialogButtonListener(
							taggedMultiHolder,
							3
						)
					);

					final String string = activity.getResources().getString(2131886497);

					final MultiActionListener neutralListener = new MultiActionListener(
						1,
						adDisplay
					);

					final d_2 dialogParams = (d_2) alertBuilder.W;
					dialogParams.k = string;
					dialogParams.l = neutralListener;
					dialogParams.r = linearLayout;

					alertBuilder.p();

					// The height is set after show, to two thirds of the window's visible frame.
					// For example, a 1920 px frame gives 1280 px. Any exception here is ignored
					// and the layout is left as inflated.
					try {
						Rect rect = new Rect();
						linearLayout.getWindowVisibleDisplayFrame(rect);

						ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
						layoutParams.height = (int) (rect.height() / 1.5);
						linearLayout.setLayoutParams(layoutParams);
					} catch (Exception e) {}

					return;
				}
			}
		}

		((AdsController) this.target).refresh();
	}

	@Override
	public void logCompressedDiagnostic() {
		Log.d(
			"ProfileInstaller",
			"DIAGNOSTIC_PROFILE_IS_COMPRESSED"
		);
	}

	@Override
	public void setListener(TaskAction action) {
		switch (this.type) {
			case 1:
				getDelegate().setListener(action);
				return;

			default:
				FormatUtils.setListener(this, action);
				return;
		}
	}

	@Override
	public Object readWithResult(
		ReadSource source,
		ReadResult readResult
	) {
		return FormatUtils.readWithResult(this, source, readResult);
	}

	@Override
	public Object readOnce(ReadSource source) {
		return FormatUtils.readOnce(this, source);
	}

	@Override
	public void onSkip() {
		// Nothing to do for any type.
	}

	@Override
	public void setContentUri(Uri uri) {
		ContentInfoCalls.setUri(
			(android.view.ContentInfo.Builder) this.target,
			uri
		);
	}

	@Override
	public void onClose() {
		switch (this.type) {
			case 11:
				Historial historial = (Historial) this.target;

				historial.selectedCount = 0;
				historial.selectMode = false;
				historial.confirmMode = false;
				historial.selectAllToggled = false;

				HistorialAdapter adapter = historial.adapter;

				// Deletes every selected reading and removes it from the list.
				for (int i = 0; i < adapter.historial.items.size(); i++) {
					if (((MessageInfo) adapter.historial.items.get(i)).selected) {
						ActivityHelper request = adapter.historial.database;

						String[] strings = {
							String.valueOf(((MessageInfo) adapter.historial.items.get(i)).id)
						};

						// A database is opened and closed for each selected item. If the delete
						// throws, a snackbar is shown, and the item stays in the list, unselected.
						try {
							SQLiteDatabase database = ((LectorDatabaseHelper) request.secondary).getReadableDatabase();

							database.delete(
								"LECTURAS",
								"ID = ?",
								strings
							);

							database.close();
						} catch (Exception e) {
							String myMessage = ((j_2) request.primary).getResources().getString(2131886380);

							((AppActionHelper) request.tertiary).showSnackbar(
								myMessage,
								2131230927
							);
							((MessageInfo) adapter.historial.items.get(i)).selected = false;
							continue;
						}

						// Removing shifts the next item into index i, so i is decremented to check
						// that slot again. For items [a, b, c] with a and b selected, a is removed
						// at 0, then b is checked at 0.
						adapter.historial.items.remove(i);
						i--;
					}
				}

				adapter.notifyDataSetChanged();
				historial.selectAllMenuItem.setVisible(false);
				historial.selectAllMenuItem.setIcon(
					a_2.b(
						historial,
						2131230975
					)
				);

				historial.selectAllMenuItem.setTitle(
					historial.getResources().getString(
						2131886458
					)
				);

				historial.deleteMenuItem.setVisible(false);
				historial.addButton.setVisibility(View.GONE);

				historial.toolbar.setTitle(
					historial.getResources().getString(
						2131886248
					)
				);

				// The empty-state animation is shown only when no items remain after deletion.
				if (historial.items.isEmpty())
					historial.emptyAnimation.setVisibility(View.VISIBLE);

				return;

			default:
				// Request code 2 is what the permission result will carry for this storage
				// request.
				e_2.i(
					(j_2) ((ActivityHelper) this.target).primary,
					new String[]{
						"android.permission.WRITE_EXTERNAL_STORAGE"
					},
					2
				);
				return;
		}
	}

	@Override
	public int getCount() {
		return ((FrameSource) this.target).getCount();
	}

	@Override
	public Object createCopy() {
		return new AdDisplaySnapshot((AdDisplay) ((AdDisplay) this.target).parent);
	}

	@Override
	public void addListener(ResultListener listener, Executor executor) {
		// The listener is wrapped in a TaskAction tagged 4 before it reaches the target frame
		// source.
		final TaskAction taskAction = new TaskAction(
			this,
			4,
			listener
		);

		((FrameSource) this.target).addListener(taskAction, executor);
	}

	@Override
	public ListenableResult toFuture(Object obj) {
		return FutureHelpers.immediate(((Mapper) this.target).apply(obj));
	}

	@Override
	public void onActivityResult(Object obj) {
		// Only the type of the result is checked; the value itself is not used.
		switch (this.type) {
			case 3: {
				Void result = (Void) obj;
				return;
			}

			default: {
				PipelineResult result = (PipelineResult) obj;
				return;
			}
		}
	}

	@Override
	public void close() {
		((FrameSource) this.target).close();
	}

	@Override
	public Set readAll(ReadSource source) {
		return FormatUtils.readAll(this, source);
	}

	@Override
	public ImageProxy getSnapshot() {
		return wrapSurface(
			((FrameSource) this.target).getSnapshot()
		);
	}

	/**
	 * The write order must match what the service reads: interface token, then the callback
	 * binder, then the request. Transaction 1 is one-way, so the outcome arrives only through the
	 * callback completing the TaskSource.
	 */
	@Override
	public void writeResult(Object obj, Object obj2) {
		ServiceClient serviceClient = (AppSetServiceClient) obj;
		TaskSource taskCompletion = (TaskSource) obj2;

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
		return ((FrameSource) this.target).getSurface();
	}

	@Override
	public Object write(
		ReadSource source,
		Object obj
	) {
		return FormatUtils.write(this, source, obj);
	}

	@Override
	public int getHeight() {
		return ((FrameSource) this.target).getHeight();
	}

	@Override
	public int getWidth() {
		return ((FrameSource) this.target).getWidth();
	}

	@Override
	public boolean isValid(ReadSource source) {
		return FormatUtils.isValid(this, source);
	}

	@Override
	public ReadResult prepareRead(ReadSource source) {
		return FormatUtils.prepareRead(this, source);
	}

	@Override
	public void setFlags(int i) {
		ContentInfoCalls.setFlags(
			(android.view.ContentInfo.Builder) this.target,
			i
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

	public ViewModel getViewModel(Class cls) {
		ClassRef classRef = Reflections.classOf(cls);
		Class jClass = classRef.jClass;
		Guards.checkNotNull(jClass, "jClass");

		String str = null;
		// Local and anonymous classes leave str null and are rejected below, since no key name is
		// built for them.
		if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
			boolean isArray = jClass.isArray();
			HashMap qualifiedNames = ClassRef.qualifiedNames;

			// For a primitive component type, the mapped name gets an "Array" suffix if the map
			// has an entry for it. Every other array, and a primitive with no entry, is keyed as
			// "kotlin.Array".
			if (isArray) {
				Class componentType = jClass.getComponentType();
				if (componentType.isPrimitive()) {
					String str2 = (String) qualifiedNames.get(componentType.getName());
					if (str2 != null) {
						str = str2.concat("Array");
					}
				}
				if (str == null) {
					str = "kotlin.Array";
				}
			} else {
				// Non-array classes use the mapped name, or else the canonical name. For example,
				// com.example.Foo with no map entry gives the key
				// "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.Foo".
				str = (String) qualifiedNames.get(jClass.getName());
				if (str == null) {
					str = jClass.getCanonicalName();
				}
			}
		}

		if (str == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
		}
		return ((ActivityHelper) this.target).obtain(
			classRef,
			"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str)
		);
	}

	@Override
	public void onAccept() {
		switch (this.type) {
			case 11:
				break;

			default:
				ActivityHelper permissionRequest = (ActivityHelper) this.target;

				((TaggedMultiHolder) permissionRequest.secondary).showLimitationDialog(
					((j_2) permissionRequest.primary).getResources().getString(
						2131886119
					),
					((j_2) permissionRequest.primary).getResources().getText(
						2131886127
					)
				);
				break;
		}
	}

	/**
	 * The delegate must be a DefaultsHolder; for types other than 1 it is DefaultsHolder.EMPTY.
	 */
	public void dismissDialog() {
		PipelineChecks.consume(
			((DefaultsHolder) getDelegate()).write(ModeProvider.MODE_SOURCE, null)
		);
	}

	@Override
	public void onInstallResult(
		int i,
		Serializable serializable
	) {
		String string = "";

		switch (i) {
			case 1:
				string = "RESULT_INSTALL_SUCCESS";
				break;

			case 2:
				string = "RESULT_ALREADY_INSTALLED";
				break;

			case 3:
				string = "RESULT_UNSUPPORTED_ART_VERSION";
				break;

			case 4:
				string = "RESULT_NOT_WRITABLE";
				break;

			case 5:
				string = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;

			case 6:
				string = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;

			case 7:
				string = "RESULT_IO_EXCEPTION";
				break;

			case 8:
				string = "RESULT_PARSE_EXCEPTION";
				break;

			case 10:
				string = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;

			case 11:
				string = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;

			// Any code not listed, such as 9, leaves the message empty.
			default:
				break;
		}

		// Codes 6, 7 and 8 are logged as errors with the serializable cast to Throwable, so for
		// those codes it must be a Throwable or null. All other codes are logged at debug level.
		if (
			i != 6 &&
			i != 7 &&
			i != 8
		) {
			Log.d(
				"ProfileInstaller",
				string
			);
		} else {
			Log.e(
				"ProfileInstaller",
				string,
				(Throwable) serializable
			);
		}

		// Every code, including unlisted ones, becomes the receiver's result code.
		final ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
		profileInstallReceiver.setResultCode(i);

		return;
	}

	public void executePendingTransactions() {
		((FragmentHost) this.target).manager.executePending();
	}

	@Override
	public void onResult(final Object obj) {
		final ActivityOutcome resultData = (ActivityOutcome) obj;

		final FragmentManagerState fragmentManagerState = (FragmentManagerState) this.target;

		// Pending launches are matched first in, first out, so the oldest one receives this
		// result. An empty queue only logs a warning.
		final FragmentIntent fragmentIntent = (FragmentIntent) fragmentManagerState.pendingLaunches.pollFirst();
		if (fragmentIntent == null) {
			Log.w("FragmentManager", "No IntentSenders were started for " + this);
			return;
		}

		TaggedMultiHolder fragmentStore = fragmentManagerState.fragmentStore;
		String str = fragmentIntent.who;
		ManagedFragment fragment = fragmentStore.findFragment(str);

		if (fragment == null) {
			Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
		} else {
			fragment.deliverResult(fragmentIntent.requestCode, resultData.resultCode, resultData.data);
		}

		return;
	}

	@Override
	public ImageProxy getCurrentSnapshot() {
		return wrapSurface(
			((FrameSource) this.target).getCurrentSnapshot()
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
	 * The view is hidden only when it has a parent, but state 0 is reported to the callback either
	 * way.
	 */
	public void hideView(View view) {
		if (view.getParent() != null) {
			view.setVisibility(View.GONE);
		}
		((BannerCallback) this.target).onStateChanged(0);
	}

	/**
	 * A copy is stored, so later changes to the caller's list do not reach the display.
	 */
	public void setItems(List list) {
		((AdDisplay) this.target).purchases = new ArrayList(
			list
		);
	}

	public PendingTask fetchAsync(Object obj) {
		ThreadChecks.check();
		return AsyncCalls.submit(
			new TaskAction(
				this,
				8,
				obj
			)
		);
	}

	@Override
	public void onNativeAdLoaded(Zb zb) {
		// The ad is shown only while the activity is alive and not being recreated. Otherwise this
		// branch is skipped and the ad is handled at the end of the method.
		if (
			!((j_2) ((AdViewHolder) this.target).activity).isDestroyed() &&
			!((j_2) ((AdViewHolder) this.target).activity).isFinishing() &&
			!((j_2) ((AdViewHolder) this.target).activity).isChangingConfigurations()
		) {
			// The previously shown ad is destroyed before the new one takes its place.
			NativeAdHandle previousAd = (NativeAdHandle) ((AdViewHolder) this.target).currentAd;
			if (previousAd != null) {
				Zb previous = (Zb) previousAd;
				try {
					previous.a.w();
				} catch (RemoteException e) {
					AdLogger.error("", e);
				}
			}

			// 8 and 0 are View.GONE and View.VISIBLE, so a hidden container and card are made
			// visible again for the new ad.
			if (((FrameLayout) ((AdViewHolder) this.target).container).getVisibility() == 8) {
				((FrameLayout) ((AdViewHolder) this.target).container).setVisibility(0);
			}
			if (((CardView) ((AdViewHolder) this.target).card).getVisibility() == 8) {
				((CardView) ((AdViewHolder) this.target).card).setVisibility(0);
			}

			AdViewHolder holder = (AdViewHolder) this.target;
			holder.currentAd = zb;
			LayoutInflater layoutInflater = ((j_2) holder.activity).getLayoutInflater();
			String advertiser = null;
			// A fresh ad view is inflated for every loaded ad, so views hidden for an earlier ad
			// start again from the layout's own visibility.
			holder.adView = (NativeAdView) layoutInflater.inflate(2131492917, null);

			NativeAdView view = (NativeAdView) ((AdViewHolder) this.target).adView;
			view.setMediaView((MediaView) view.findViewById(2131296333));
			view.setHeadlineView(view.findViewById(2131296331));
			view.setBodyView(view.findViewById(2131296329));
			view.setCallToActionView(view.findViewById(2131296330));
			view.setIconView(view.findViewById(2131296327));
			view.setPriceView(view.findViewById(2131296336));
			view.setStarRatingView(view.findViewById(2131296337));
			view.setStoreView(view.findViewById(2131296338));
			view.setAdvertiserView(view.findViewById(2131296326));

			// Each text read through a remote call falls back to null on RemoteException, which
			// hides its view or leaves its text empty.
			TextView headlineView = (TextView) view.getHeadlineView();
			String headline;
			try {
				headline = zb.a.s();
			} catch (RemoteException e) {
				AdLogger.error("", e);
				headline = null;
			}
			headlineView.setText(headline);

			view.getMediaView().setMediaContent(zb.b());

			if (zb.a() == null) {
				view.getBodyView().setVisibility(8);
			} else {
				view.getBodyView().setVisibility(0);
				((TextView) view.getBodyView()).setText(zb.a());
			}

			String callToAction;
			try {
				callToAction = zb.a.q();
			} catch (RemoteException e) {
				AdLogger.error("", e);
				callToAction = null;
			}

			if (callToAction == null) {
				view.getCallToActionView().setVisibility(8);
			} else {
				view.getCallToActionView().setVisibility(0);
				TextView callToActionView = (Button) view.getCallToActionView();
				String callToActionText;
				try {
					callToActionText = zb.a.q();
				} catch (RemoteException e) {
					AdLogger.error("", e);
					callToActionText = null;
				}
				callToActionView.setText(callToActionText);
			}

			if (zb.c == null) {
				view.getIconView().setVisibility(8);
			} else {
				((ImageView) view.getIconView()).setImageDrawable((Drawable) zb.c.W);
				view.getIconView().setVisibility(0);
			}

			if (zb.c() == null) {
				view.getPriceView().setVisibility(8);
			} else {
				view.getPriceView().setVisibility(0);
				((TextView) view.getPriceView()).setText(zb.c());
			}

			if (zb.e() == null) {
				view.getStoreView().setVisibility(8);
			} else {
				view.getStoreView().setVisibility(0);
				((TextView) view.getStoreView()).setText(zb.e());
			}

			// The view between price and store is only ever made visible here, when both are
			// present. Otherwise it keeps the visibility from the layout.
			if (zb.c() != null && zb.e() != null) {
				((TextView) view.findViewById(2131296492)).setVisibility(0);
			}

			if (zb.d() == null) {
				view.getStarRatingView().setVisibility(8);
			} else {
				((RatingBar) view.getStarRatingView()).setRating(zb.d().floatValue());
				view.getStarRatingView().setVisibility(0);
			}

			String advertiserCheck;
			try {
				advertiserCheck = zb.a.n();
			} catch (RemoteException e) {
				AdLogger.error("", e);
				advertiserCheck = null;
			}

			if (advertiserCheck == null) {
				view.getAdvertiserView().setVisibility(8);
			} else {
				TextView advertiserView = (TextView) view.getAdvertiserView();
				try {
					advertiser = zb.a.n();
				} catch (RemoteException e) {
					AdLogger.error("", e);
				}
				advertiserView.setText(advertiser);
				view.getAdvertiserView().setVisibility(0);
			}

			view.setNativeAd(zb);

			MediaContentInfo mediaContentInfo = zb.b();
			O_2 videoController = mediaContentInfo.videoController;
			Z8 mediaContent = mediaContentInfo.mediaContent;
			try {
				if (mediaContent.d() != null) {
					videoController.z(mediaContent.d());
				}
			} catch (RemoteException e) {
				AdLogger.error("Exception occurred while getting video controller", e);
			}

			boolean hasCallbacks = false;
			synchronized (videoController.b) {
				if (videoController.c != null) {
					hasCallbacks = true;
				}
			}
			if (hasCallbacks) {
				videoController.u(new VideoEndCallbacks());
			}

			((FrameLayout) ((AdViewHolder) this.target).container).removeAllViews();
			// The container was cleared just above, so afterwards it holds only the new ad view.
			AdViewHolder holder_2 = (AdViewHolder) this.target;
			((FrameLayout) holder_2.container).addView((NativeAdView) holder_2.adView);
			return;
		}

		// This is reached only when the activity is destroyed, finishing or changing
		// configuration. The ad is not shown and gets the same call a replaced ad gets above.
		try {
			zb.a.w();
		} catch (RemoteException e) {
			AdLogger.error("", e);
		}
	}

	public String getFirstTitle() {
		return ((TitleItem) ((com.google.android.gms.internal.play_billing.e_2) this.target).get(0)).getTitle();
	}

	@Override
	public int getMode() {
		return ((FrameSource) this.target).getMode();
	}

	/**
	 * Only type 1 has its own delegate, the target itself. Every other type gets
	 * DefaultsHolder.EMPTY.
	 */
	@Override
	public StabilizationMode getDelegate() {
		StabilizationMode stabilizationMode;

		switch (this.type) {
			case 1:
				stabilizationMode = (StabilizationMode) this.target;
				break;

			default:
				stabilizationMode = DefaultsHolder.EMPTY;
				break;
		}

		return stabilizationMode;
	}

	public MultiTypeHolder(int i, Object obj) {
		this.type = i;
		this.target = obj;
	}

	public MultiTypeHolder(InsetsCompat insetsCompat) {
		this.type = 23;
		this.target = (com.google.android.gms.internal.play_billing.e_2) insetsCompat.payload;
	}

	public MultiTypeHolder(ClipData clipData, int i) {
		this.type = 4;
		this.target = ContentInfoCalls.newBuilder(clipData, i);
	}

	public MultiTypeHolder(View view) {
		this.type = 5;

		final InsetsCompat insetsCompat;
		// From API 30, the level that introduced WindowInsetsController, the CompatHolder variant
		// is used; earlier versions get the plain InsetsCompat.
		if (Build.VERSION.SDK_INT >= 30) {
			final CompatHolder compatHolder = new CompatHolder(4, view);
			insetsCompat = compatHolder;
			compatHolder.view = view;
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

		final CompatHolder compatHolder = new CompatHolder(
			4,
			null
		);

		compatHolder.controller = windowInsetsController;
		this.target = compatHolder;
	}

	public MultiTypeHolder(TextView textView) {
		this.type = 16;

		Argument.requireNonNull(textView, "textView cannot be null");

		this.target = new TextViewHelper(
			textView
		);
	}

	public MultiTypeHolder(
		ViewModelStore store,
		ViewModelProvider.Factory factory
	) {
		this.type = 28;
		Guards.checkNotNull(store, "store");

		// Creation extras are always the empty default. Only store is null-checked, not factory.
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

	public MultiTypeHolder(Object obj, int i, Object obj_2) {
		this.type = i;
		this.target = obj_2;
	}

	public MultiTypeHolder(Set set) {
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
