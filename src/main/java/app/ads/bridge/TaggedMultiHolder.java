/*
 * Holds an int kind and four untyped slots, and each constructor and method reads those slots as a
 * different set of collaborators, so a method only works on an instance built with the slot types
 * it casts to. The kind-only constructor seeds subtitle-parser buffers, lock objects,
 * crypto-builder defaults, dependency-graph collections or fragment-store collections. The other
 * constructors wire a camera capture node, a WebView ad holder, a reporting parameter map, an ads
 * provider graph, dialog helpers or a platform notification builder. Builder paths need their
 * setters before their build call: setKeySize, setIvSize or resetCounter, and resetTagSize fill
 * the slots that buildAesGcm and buildHmac validate, and bindCaptureNode expects the node and
 * surfaces made by the kind 1 constructor. The reflective calls on primary all lock the instance,
 * and the fragment methods share an added list in primary and a who-to-state map in secondary.
 */
package app.ads.bridge;

import dev.egl.com.lectorqrbarras.R;

import app.ads.listeners.NetworkConfigCallable;

import app.util.AppActionHelper;

import adsclient.RuntimeContext;
import adsclient.SettingsHolder;

import adsinternal.JsonUtils;
import adsinternal.RequestContext;
import adsinternal.RequestJsonWriter;

import adsruntime.AdsSdkSingleton;

import adsutil.DeviceInfoUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatActivity;

import appinfo.AppInfoHolder;

import androidx.camera.core.imagecapture.CaptureNodeFactory;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.utils.FormatUtils;
import androidx.camera.core.impl.ResultConsumer;
import androidx.camera.core.impl.utils.StateChecks;
import androidx.camera.core.processing.SurfaceEdgeWrapper;
import androidx.camera.core.impl.ImmediateSurface;
import androidx.camera.core.MetadataImageReader;

import androidx.camera.core.impl.OptionUnpacker;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.Filter;
import com.google.android.gms.internal.ads.CuesConsumer;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.OptionBuilder;
import androidx.camera.core.impl.OptionIds;
import androidx.camera.core.impl.OptionKeys;
import androidx.camera.core.impl.StabilizationMode;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.VideoSpec;

import androidx.camera.core.processing.CameraProcessor;
import androidx.camera.core.processing.ImageReaderFactory;

import androidx.camera.core.imagecapture.CaptureCallback;
import androidx.camera.core.imagecapture.CaptureNodeConfig;
import androidx.camera.core.imagecapture.ProcessorConfig;
import androidx.camera.core.imagecapture.ResultCallback;

import collection.ArraySet;
import androidx.collection.SimpleArrayMap;

import concurrent.TaskFuture;


import com.google.android.gms.internal.ads.AppInfoModule;

import app.ui.listeners.ListenerDispatcher;

import androidx.camera.core.impl.utils.executor.IoExecutor;

import fragment.FragmentManagerViewModel;
import fragment.FragmentStateManager;
import fragment.ManagedFragment;

import androidx.camera.core.impl.utils.futures.SchedulerHolder;

import graphics.IconUtils;

import inject.SupplierProvider;

import androidx.camera.core.internal.IoConfig;

import app.dialog.DialogButtonListener;
import app.dialog.DontAskAgainListener;
import app.dialog.NoOpListener;
import app.dialog.PermissionActionListener;

import notification.ActionCompat;
import notification.BuilderHelper;
import notification.ChannelHelper;
import notification.ContextualActionHelper;
import notification.ExtenderHelper;
import notification.ExtrasHelper;
import notification.NotificationApi26;
import notification.NotificationData;
import notification.SemanticHelper;
import notification.SuggestionHelper;

import transport.EventStore;

import androidx.core.util.Pools;

import preconditions.Preconditions;

import androidx.preference.PreferenceManager;

import androidx.camera.core.internal.compat.quirk.CaptureNodeQuirk;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.ImageProcessingQuirk;

import transport.WorkScheduler;
import transport.WorkInitializer;

import sinks.HttpRequestSink;

import transport.SynchronizationGuard;

import com.google.android.gms.internal.ads.ClickReportTask;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import threading.MainThreadCheck;

import app.ads.MultiTypeHolder;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.MessageBuilder;
import com.google.android.gms.internal.ads.AdEventHelper;
import com.google.android.gms.internal.ads.ClickSignalSource;
import com.google.android.gms.internal.ads.SignalResult;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.Fp;
import com.google.android.gms.internal.ads.AesGcmParameters;
import com.google.android.gms.internal.ads.AdsFutureCallback;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.OutputPrefixUtil;
import com.google.android.gms.internal.ads.AdResponseParts;
import com.google.android.gms.internal.ads.FutureListenerTask;
import com.google.android.gms.internal.ads.Util;
import com.google.android.gms.internal.ads.AdRequestOptions;
import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.ConfigProvider;
import com.google.android.gms.internal.ads.AsyncFunction;
import com.google.android.gms.internal.ads.SizedProfile;
import com.google.android.gms.internal.ads.AppInfoBundle;
import com.google.android.gms.internal.ads.Nr;
import com.google.android.gms.internal.ads.RequestProcessor;
import com.google.android.gms.internal.ads.Pg;
import com.google.android.gms.internal.ads.SignalStageNames;
import com.google.android.gms.internal.ads.NetworkState;
import com.google.android.gms.internal.ads.CachedProvider;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.Cue;
import com.google.android.gms.internal.ads.AdRequester;
import com.google.android.gms.internal.ads.ProviderListWrapper;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.ProviderMap;
import com.google.android.gms.internal.ads.SignalMessage;
import com.google.android.gms.internal.ads.FlagReader;
import com.google.android.gms.internal.ads.TimingReporter;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.Bytes;
import com.google.android.gms.internal.ads.ProviderList;
import com.google.android.gms.internal.ads.ComponentGraph;
import com.google.android.gms.internal.ads.RequestInfo;
import com.google.android.gms.internal.ads.AdConfig;
import app.ads.InterstitialAdHolder;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.CryptoVariant;
import com.google.android.gms.internal.ads.ResponseDetails;
import com.google.android.gms.internal.ads.ProcessorHolder;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.HashType;
import com.google.android.gms.internal.ads.AdsExecutorService;
import com.google.android.gms.internal.ads.AdsComponent;
import com.google.android.gms.internal.ads.HmacVariant;
import com.google.android.gms.internal.ads.SharedExecutor;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.InternalRequest;
import com.google.android.gms.internal.ads.ClickInfo;
import com.google.android.gms.internal.ads.HmacParameters;
import com.google.android.gms.internal.ads.ByteString;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.CuesWithTiming;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.ByteStringFactory;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.SubtitleParser;
import com.google.android.gms.internal.ads.NetworkSettings;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.MapFactory;
import com.google.android.gms.internal.ads.SecretBytes;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.AdResult;
import com.google.android.gms.internal.ads.SignalCallbackTask;
import com.google.android.gms.internal.ads.SignalCallback;
import com.google.android.gms.internal.ads.AesCtrHmacAeadKey;
import com.google.android.gms.internal.ads.TaskHandler;
import com.google.android.gms.internal.ads.CueBuilder;
import com.google.android.gms.internal.ads.NativeCallFailure;
import com.google.android.gms.internal.ads.AdsFutureHelpers;
import com.google.android.gms.internal.ads.AesCtrHmacAeadParameters;
import com.google.android.gms.internal.ads.zD;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

// Multi-purpose holder; the meaning of the four slots depends on kind.
public final class TaggedMultiHolder implements SubtitleParser, AdsFutureCallback, AsyncFunction, SupplierProvider, RequestJsonWriter {

    /**
     * Process-wide instance created lazily by getInstance. It stays null until the first
     * getInstance call and is assigned only inside that class-locked method, so later calls return
     * the same object whatever arguments they pass.
     */
    public static TaggedMultiHolder instance;

    /**
     * Fixed at construction. The kind-only constructor switches on it to seed the slots, and
     * setKeySize and onSucceeded switch on it again to choose their behaviour. Values used here
     * include 1, 3, 8 to 14, 20 to 23, 25 and 26.
     */
    public final int kind;

    /**
     * First slot. Its meaning depends on the constructor: for example the input buffer for parse,
     * the key size for the crypto builders, the activity for the dialogs, the reflected native
     * object, or the added-fragment list.
     */
    public Object primary;

    /**
     * Second slot: for example the inflate output buffer in parse, the IV or tag size for the
     * crypto builders, the capture node in bindCaptureNode, the lock for createAdRequester, or the
     * active-fragment map keyed by who.
     */
    public Object secondary;

    /**
     * Third slot: for example the CueBuilder state in parse, the tag size or hash type for the
     * crypto builders, the SharedPreferences read by the dialogs, or the lazily built AdRequester
     * of getOrCreateAdRequester.
     */
    public Object tertiary;

    /**
     * Fourth slot: for example the lazily created Inflater in parse, the variant for the crypto
     * builders, the TimingReporter used by the reflective calls, or the FragmentManagerViewModel
     * used by makeInactive.
     */
    public Object quaternary;

    /**
     * Seeds the slots from kind alone. Kinds not named in the switch fall to the default branch
     * and get the fragment-store collections. Kinds that need outside objects use the other
     * constructors instead.
     */
    public TaggedMultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 8 prepares parse: primary is the raw input buffer, secondary receives inflated
            // bytes, and tertiary is the CueBuilder that carries palette, bitmap and plane state
            // between segments. Quaternary stays null until parse first sees compressed input and
            // creates the Inflater there.
            case 8:
                primary = new ParsableByteArray();
                secondary = new ParsableByteArray();
                tertiary = new CueBuilder();
                return;
            case 10:
                // Kind 10 gets two plain Objects. getOrCreateAdRequester synchronizes on primary
                // and createAdRequester on secondary, so these give those methods non-null
                // monitors.
                primary = new Object();
                secondary = new Object();
                return;
            // Kinds 20 to 22 start with every value unset. Kinds 21 and 22 preset the variant that
            // buildAesGcm and buildHmac require in quaternary.
            case 20:
                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = null;
                return;
            case 21:
                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = CryptoVariant.AES_GCM_NO_PREFIX;
                return;
            case 22:
                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = HmacVariant.NO_PREFIX;
                return;
            case 25:
                // Kind 25 backs the dependency sort: visitDependency reads each item's dependency
                // list from the SimpleArrayMap in secondary. The pool holds at most 10 recycled
                // objects.
                this.primary = new Pools.SimplePool(10);
                this.secondary = new SimpleArrayMap();
                this.tertiary = new ArrayList();
                this.quaternary = new HashSet();
                return;
            default:
                // The default branch builds the fragment store. primary is the added list used by
                // addFragment and getAddedFragments, and secondary maps who to
                // FragmentStateManager for the lookup and activation methods.
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                return;
        }
    }

    private final void ignoreFailure(Throwable thr) {
    }

    /**
     * Returns null for null input. The flags URL_SAFE, NO_WRAP and NO_PADDING mean that
     * the result has no '=' padding, no line breaks, and uses '-' and '_'.
     */
    public static String encodeProto(byte[] signalBytes) {
        // A null array yields null without building a message. For any other array, including an
        // empty one, a message is built and encoded.
        if (signalBytes == null) {
            return null;
        }
        MessageBuilder builder = SignalMessage.newBuilder();
        // copyOnWrite is called before each direct write to builder.instance, so the change goes
        // to the builder's own message instance and not to one already shared.
        builder.copyOnWrite();
        SignalMessage.C((SignalMessage) builder.instance);
        // Copies the whole array from offset 0, so later changes to signalBytes do not reach the
        // encoded message.
        ByteString input = ByteStringFactory.copyFrom(signalBytes, 0, signalBytes.length);
        builder.copyOnWrite();
        SignalMessage.setPayload((SignalMessage) builder.instance, input);
        // The message is serialized and then encoded with URL-safe Base64 without padding or
        // wrapping, so the result can go into a URL query value unchanged.
        return Base64.encodeToString(((SignalMessage) builder.build()).toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Class-locked, so two threads racing on the first call still get one instance. The context
     * and appInfo are used only on that first call, and later arguments are ignored.
     */
    public static synchronized TaggedMultiHolder getInstance(Context context, AppInfoHolder appInfo) {
        if (instance == null) {
            // The two-argument constructor leaves every slot null and skips the default
            // collections. The four stores are then assigned here, each built on the application
            // context with the same appInfo.
            TaggedMultiHolder holder = new TaggedMultiHolder(0, false);
            // The application context outlives any activity passed in, so the stores held by the
            // static instance do not keep an activity alive.
            Context applicationContext = context.getApplicationContext();
            holder.primary = new PrimaryStore(applicationContext, appInfo);
            holder.secondary = new SecondaryStore(applicationContext, appInfo);
            holder.tertiary = new CacheHolder(applicationContext, appInfo);
            holder.quaternary = new TokenStore(applicationContext, appInfo);
            instance = holder;
        }
        return instance;
    }

    private final void ignoreError(Throwable thr) {
    }

    /**
     * Lazily builds one AdRequester and keeps it in quaternary, so repeated calls return the same
     * object and later context, requestContext and adConfig arguments are ignored.
     */
    public AdRequester createAdRequester(Context context, RequestContext requestContext, AdConfig adConfig) {
        AdRequester adRequester;
        // The lock is the object in secondary, which must be non-null: kind 10 provides one. The
        // check and the creation both run under it, so concurrent first calls build only one
        // requester.
        synchronized (this.secondary) {
            if (((AdRequester) this.quaternary) == null) {
                // Prefers the application context. The passed context is kept only when
                // getApplicationContext returns null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                // The third constructor argument is the value read from H8.instance at the moment
                // of creation.
                this.quaternary = new AdRequester(context, requestContext, (String) H8.instance.getValue(), adConfig);
            }
            adRequester = (AdRequester) this.quaternary;
        }
        return adRequester;
    }

    /**
     * Kind 21 accepts only 16, 24 or 32 bytes and throws InvalidAlgorithmParameterException for
     * anything else. For example, 20 fails and leaves primary unchanged. Every other kind stores
     * the size without a range check, and buildHmac later requires at least 16.
     */
    public void setKeySize(int keySizeInBytes) throws InvalidAlgorithmParameterException {
        switch (this.kind) {
            case 21:
                if (keySizeInBytes != 16 && keySizeInBytes != 24 && keySizeInBytes != 32) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySizeInBytes)));
                }
                // The int is autoboxed, so primary holds an Integer just as in the default branch,
                // which is what buildAesGcm casts it to.
                this.primary = keySizeInBytes;
                return;
            default:
                this.primary = Integer.valueOf(keySizeInBytes);
                return;
        }
    }

    /**
     * buildAesGcm reads tertiary as the tag size, and this sets it to 16.
     */
    public void resetTagSize() {
        this.tertiary = 16;
    }

    /**
     * buildAesGcm reads secondary as the IV size.
     */
    public void setIvSize(int ivSizeInBytes) {
        this.secondary = Integer.valueOf(ivSizeInBytes);
    }

    /**
     * Calls the method named he on primary by reflection, passing a map with keys t, aid and evt.
     * The Throwable captures the call stack at this point. Elapsed time is reported with code 3003
     * only on success; any failure, including one thrown inside he, becomes NativeCallFailure 2005. These
     * reflective calls all lock this, so only one runs at a time.
     */
    public synchronized void sendTouchEvent(MotionEvent motionEvent) throws NativeCallFailure {
        try {
            // The start time is taken before the map is built, so the reported duration covers map
            // creation, the reflective lookup and the call.
            long currentTimeMillis = System.currentTimeMillis();
            HashMap map = new HashMap();
            map.put("t", new Throwable());
            map.put("aid", null);
            map.put("evt", motionEvent);
            // getDeclaredMethod finds only methods declared on primary's runtime class, not
            // inherited ones. An exception thrown inside he arrives wrapped in
            // InvocationTargetException, which the catch below turns into code 2005.
            this.primary.getClass().getDeclaredMethod("he", Map.class).invoke(this.primary, map);
            ((TimingReporter) this.quaternary).reportSuccess(3003, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            // Only Exception is caught, so an Error thrown from the reflective call passes through
            // unwrapped.
            throw new NativeCallFailure(2005, e);
        }
    }

    /**
     * A failure, a null result or a non-Integer result all end inside the try and become NativeCallFailure 2006.
     */
    public synchronized int getCounter() throws NativeCallFailure {
        try {
            // A null parameter-type array selects the no-argument lcs, and the Object result is
            // cast and unboxed to int inside the try.
            return (Integer) this.primary.getClass().getDeclaredMethod("lcs", null).invoke(this.primary, null);
        } catch (Exception e) {
            throw new NativeCallFailure(2006, e);
        }
    }

    /**
     * Requires SharedExecutor.executor to be non-null and primary to be an AppInfoModule whose
     * appInfo is an AppInfoBundle.
     */
    public SignalResult buildSignals() {
        AdsExecutorService listeningExecutorService = SharedExecutor.executor;
        AdsFutureHelpers.checkNotNull(listeningExecutorService);
        AppInfoModule module = (AppInfoModule) this.primary;
        // Reads the "ms" entry of bundle U. A missing entry becomes the empty string, so
        // SignalResult never receives null here.
        String string = ((AppInfoBundle) module.appInfo).U.getString("ms");
        if (string == null) {
            string = "";
        }
        PackageInfo packageInfo = ((AppInfoBundle) module.appInfo).packageInfo;
        // The result pairs the shared executor and the constant 6 with the string, and builds no
        // signal on the calling thread.
        return new SignalResult(listeningExecutorService, 6, string);
    }

    /**
     * Validates the slots in a fixed order: parameters in primary, AES key in secondary, HMAC key
     * in tertiary, and optional ID in quaternary. It throws the first mismatch as
     * GeneralSecurityException and only then derives the output prefix.
     */
    public AesCtrHmacAeadKey buildAesCtrHmac() throws GeneralSecurityException {
        AesCtrHmacAeadParameters aesCtrHmacAeadParameters = (AesCtrHmacAeadParameters) this.primary;
        if (aesCtrHmacAeadParameters == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        SecretBytes aesCtrKey = (SecretBytes) this.secondary;
        SecretBytes hmacKey = (SecretBytes) this.tertiary;
        if (aesCtrKey == null || hmacKey == null) {
            throw new GeneralSecurityException("Cannot build without key material");
        }
        // Each key must match the length recorded in the parameters: the AES key against aesKeySizeBytes, the
        // HMAC key against hmacKeySizeBytes.
        if (aesCtrKey.bytes.data.length != aesCtrHmacAeadParameters.aesKeySizeBytes) {
            throw new GeneralSecurityException("AES key size mismatch");
        }
        if (hmacKey.bytes.data.length != aesCtrHmacAeadParameters.hmacKeySizeBytes) {
            throw new GeneralSecurityException("HMAC key size mismatch");
        }
        // The parameters and the ID slot must agree both ways. Parameters with an ID requirement
        // need a non-null Integer in quaternary, and parameters without one need quaternary to be
        // null, so a stale ID left from another use makes the build fail.
        if (aesCtrHmacAeadParameters.hasIdRequirement() && ((Integer) this.quaternary) == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((AesCtrHmacAeadParameters) this.primary).hasIdRequirement() && ((Integer) this.quaternary) != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        CryptoVariant variant = ((AesCtrHmacAeadParameters) this.primary).variant;
        Bytes outputPrefix;
        // The variant picks the output prefix. CryptoVariant.NO_PREFIX gets the fixed OutputPrefixUtil.EMPTY_PREFIX, while CryptoVariant.CRUNCHY and CryptoVariant.TINK
        // derive one from the ID through different builders. Any other variant throws
        // IllegalStateException rather than GeneralSecurityException.
        if (variant == CryptoVariant.NO_PREFIX) {
            outputPrefix = OutputPrefixUtil.EMPTY_PREFIX;
        } else if (variant == CryptoVariant.CRUNCHY) {
            outputPrefix = OutputPrefixUtil.getLegacyOutputPrefix((Integer) this.quaternary);
        } else {
            if (variant != CryptoVariant.TINK) {
                throw new IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: ".concat(String.valueOf(((AesCtrHmacAeadParameters) this.primary).variant)));
            }
            outputPrefix = OutputPrefixUtil.getTinkOutputPrefix((Integer) this.quaternary);
        }
        // The key receives the same slot objects that were validated above plus the derived
        // prefix. The ID is passed even for NO_PREFIX, where the checks above have made it null.
        return new AesCtrHmacAeadKey((AesCtrHmacAeadParameters) this.primary, (SecretBytes) this.secondary, (SecretBytes) this.tertiary, outputPrefix, (Integer) this.quaternary);
    }

    /**
     * Checks key size, variant, IV size and tag size in that order and throws on the first unset
     * one. Kind 21 presets the variant, so the usual order is setKeySize, then setIvSize or
     * resetCounter, then resetTagSize, then this call.
     */
    public AesGcmParameters buildAesGcm() throws GeneralSecurityException {
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (((CryptoVariant) this.quaternary) == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        if (((Integer) this.secondary) == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        if (((Integer) this.tertiary) == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        int keySizeValue = keySize.intValue();
        ((Integer) this.secondary).getClass();
        ((Integer) this.tertiary).getClass();
        // The AesGcmParameters instance is constructed from the key size and the variant held in
        // quaternary.
        return new AesGcmParameters(keySizeValue, (CryptoVariant) this.quaternary);
    }

    /**
     * Checks presence in the order key size, tag size, hash type, variant, and then range. Kind 22
     * presets the variant to HmacVariant.NO_PREFIX. setIvSize and resetCounter also write
     * secondary, which this method reads as the tag size.
     */
    public HmacParameters buildHmac() throws GeneralSecurityException {
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (((Integer) this.secondary) == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (((HashType) this.tertiary) == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (((HmacVariant) this.quaternary) == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // A key shorter than 16 bytes throws InvalidAlgorithmParameterException, a subclass of
        // GeneralSecurityException. For example, 15 fails and 16 passes.
        if (keySize.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.primary));
        }
        Integer tagSize = (Integer) this.secondary;
        int tagSizeValue = tagSize.intValue();
        HashType hashType = (HashType) this.tertiary;
        // The tag must be at least 10 bytes and at most the digest length of the hash: 20 for
        // SHA1, 28 for SHA224, 32 for SHA256, 48 for SHA384 and 64 for SHA512. For example, SHA256
        // with 32 passes and with 33 throws.
        if (tagSizeValue < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
        }
        if (hashType == HashType.SHA1) {
            if (tagSizeValue > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
            }
        } else if (hashType == HashType.SHA224) {
            if (tagSizeValue > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
            }
        } else if (hashType == HashType.SHA256) {
            if (tagSizeValue > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
            }
        } else if (hashType == HashType.SHA384) {
            if (tagSizeValue > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
            }
        } else {
            if (hashType != HashType.SHA512) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            }
            if (tagSizeValue > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
            }
        }
        // The constructor takes key size, tag size, variant and hash type in that order, which is
        // not the slot order: the variant comes from quaternary and the hash from tertiary.
        return new HmacParameters(((Integer) this.primary).intValue(), ((Integer) this.secondary).intValue(), (HmacVariant) this.quaternary, (HashType) this.tertiary);
    }

    /**
     * The timing for close() is reported with code 3001 only when it returns normally. Failures
     * become NativeCallFailure 2003.
     */
    public synchronized void closeNative() throws NativeCallFailure {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // A null parameter-type array selects the no-argument close. The instance lock keeps
            // it from overlapping with the other reflective calls on primary.
            this.primary.getClass().getDeclaredMethod("close", null).invoke(this.primary, null);
            ((TimingReporter) this.quaternary).reportSuccess(3001, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new NativeCallFailure(2003, e);
        }
    }

    /**
     * A null Boolean fails to unbox inside the try and becomes NativeCallFailure 2001, like any other failure.
     */
    public synchronized boolean initNative() throws NativeCallFailure {
        try {
            // The result is cast to Boolean and unboxed inside the try, so a non-Boolean result is
            // also wrapped as code 2001.
            return (Boolean) this.primary.getClass().getDeclaredMethod("init", null).invoke(this.primary, null);
        } catch (Exception e) {
            throw new NativeCallFailure(2001, e);
        }
    }

    /**
     * Calls xss on primary with a null first map and the given headers as the second map. Unlike
     * the other reflective calls it does not throw: failures are reported with code 2007 and the
     * elapsed time, and null is returned.
     */
    public synchronized byte[] runNativeXss(HashMap headers) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The two Map.class parameter types must match the declared signature exactly, or
            // getDeclaredMethod throws and the failure path runs.
            return (byte[]) this.primary.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(this.primary, null, headers);
        } catch (Exception e) {
            ((TimingReporter) this.quaternary).reportFailure(2007, System.currentTimeMillis() - currentTimeMillis, e);
            // Callers must handle null, which means the call failed and the failure has already
            // been reported.
            return null;
        }
    }

    /**
     * Adds to the added list in primary. Adding the same fragment twice throws
     * IllegalStateException before the list is changed.
     */
    public void addFragment(ManagedFragment fragment) {
        // The duplicate check runs before the lock is taken. Only the add itself is guarded,
        // matching the locked copy in getAddedFragments.
        if (((ArrayList) this.primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.primary)) {
            ((ArrayList) this.primary).add(fragment);
        }
        // The added flag is set only after the fragment is in the list, so a duplicate that throws
        // above leaves the flag untouched.
        fragment.added = true;
    }

    /**
     * Needs primary to be an AppCompatActivity, as the kind 3 constructor provides. It shows a
     * modal dialog with the bitmap and text and returns the same ImageView that the
     * positive-button listener receives.
     */
    public ImageView showImageDialog(Bitmap imagePreview, String imageDescription) {
        AppCompatActivity context = (AppCompatActivity) this.primary;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // Inflated with a null parent, so the view gets no layout params from a container before
        // the dialog adopts it.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_codigo, (ViewGroup) null);
        ImageView imageView = dialogView.findViewById(R.id.codeImage);
        TextView descriptionView = dialogView.findViewById(R.id.codeText);
        imageView.setImageBitmap(imagePreview);
        descriptionView.setText(imageDescription);
        // Not cancelable, so back presses and outside taps do not dismiss it: the buttons are the
        // only way out.
        builder.setCancelable(false);
        // The positive button gets this holder, the ImageView and mode 0. The negative button gets
        // a NoOpListener with mode 2.
        builder.setPositiveButton(context.getResources().getString(R.string.guardar), new PermissionActionListener(this, imageView, 0));
        builder.setNegativeButton(context.getResources().getString(R.string.cerrar), new NoOpListener(2));
        builder.setView(dialogView);
        builder.show();
        return imageView;
    }

    /**
     * Shows the warning only while the "mostrarAlertaLimitacionesPermisos" preference in tertiary
     * is true. A missing preference counts as true, so it shows until something stores false.
     */
    public void showLimitationDialog(String title, CharSequence message) {
        if (((SharedPreferences) this.tertiary).getBoolean("mostrarAlertaLimitacionesPermisos", true)) {
            AppCompatActivity context = (AppCompatActivity) this.primary;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.alert_animation, (ViewGroup) null);
            TextView titleView = dialogView.findViewById(R.id.dialogTitle);
            TextView messageView = dialogView.findViewById(R.id.mainText);
            LottieAnimationView animationView = dialogView.findViewById(R.id.animationView);
            CheckBox checkBox = dialogView.findViewById(R.id.noMostrarCheckBox);
            titleView.setText(title);
            messageView.setText(message);
            animationView.setAnimation("animaciones/advertencia.json");
            animationView.playAnimation();
            // The checkbox is made visible here, and it is passed with mode 1 to the
            // positive-button listener.
            checkBox.setVisibility(View.VISIBLE);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getResources().getString(R.string.entendido), new PermissionActionListener(this, checkBox, 1));
            builder.setView(dialogView);
            builder.show();
        }
    }

    /**
     * Unlike showLimitationDialog, this consults no preference and shows every time it is called,
     * with the caller's Lottie asset and a single button whose NoOpListener has mode 4.
     */
    public void showAnimationDialog(String title, CharSequence message, String animationPath) {
        AppCompatActivity context = (AppCompatActivity) this.primary;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.alert_animation, (ViewGroup) null);
        TextView titleView = dialogView.findViewById(R.id.dialogTitle);
        TextView messageView = dialogView.findViewById(R.id.mainText);
        LottieAnimationView animationView = dialogView.findViewById(R.id.animationView);
        animationView.setAnimation(animationPath);
        animationView.playAnimation();
        titleView.setText(title);
        messageView.setText(message);
        builder.setCancelable(false);
        builder.setPositiveButton(context.getResources().getString(R.string.aceptar), new NoOpListener(4));
        builder.setView(dialogView);
        builder.show();
    }

    /**
     * Always uses the error animation asset. The caller supplies the button text, and the button
     * is handled by a DialogButtonListener with this holder and mode 7.
     */
    public void showErrorDialog(String title, String message, String buttonText) {
        AppCompatActivity context = (AppCompatActivity) this.primary;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.alert_animation, (ViewGroup) null);
        TextView titleView = dialogView.findViewById(R.id.dialogTitle);
        TextView messageView = dialogView.findViewById(R.id.mainText);
        LottieAnimationView animationView = dialogView.findViewById(R.id.animationView);
        titleView.setText(title);
        messageView.setText(message);
        animationView.setAnimation("animaciones/error.json");
        animationView.playAnimation();
        builder.setCancelable(false);
        builder.setPositiveButton(buttonText, new DialogButtonListener(this, 7));
        builder.setView(dialogView);
        builder.show();
    }

    // Parses PGS subtitle segments (palette, object, presentation, end), inflating zlib input first.
    @Override
    public void parse(byte[] data, int offset, int length, CuesConsumer output) {
        // Kind 8 slots are required: primary is the reading buffer, secondary the inflate target,
        // tertiary the CueBuilder, and quaternary the cached Inflater.
        ParsableByteArray buffer = (ParsableByteArray) this.primary;
        // Sets the limit to offset + length and points the buffer at data without copying, so
        // bytes before offset are skipped and bytes past offset + length are not read.
        buffer.reset(length + offset, data);
        buffer.setPosition(offset);
        // A first byte of 120 (0x78) is the usual zlib header start, so that input is inflated
        // before section parsing. Any other first byte is parsed as raw segments.
        if (buffer.bytesLeft() > 0 && buffer.data[buffer.position] == 120) {
            // The Inflater is created once per holder and reused, and the finally block below
            // resets it after each use.
            if (((Inflater) this.quaternary) == null) {
                this.quaternary = new Inflater();
            }
            Inflater inflater = (Inflater) this.quaternary;
            int sdkLevel = Util.SDK_INT;
            int remaining = buffer.bytesLeft();
            ParsableByteArray inflatedBuffer = (ParsableByteArray) this.secondary;
            int inflated;
            if (remaining <= 0) {
                inflated = 0;
            } else {
                // The output buffer is grown to twice the compressed size when it is smaller than
                // that. For example, 500 compressed bytes give at least 1000 bytes of room.
                if (inflatedBuffer.data.length < buffer.bytesLeft()) {
                    int size = buffer.bytesLeft();
                    inflatedBuffer.ensureCapacity(size + size);
                }
                if (inflater == null) {
                    inflater = new Inflater();
                }
                // Inflates straight out of the input array from the current position, so no
                // compressed copy is made.
                inflater.setInput(buffer.data, buffer.position, buffer.bytesLeft());
                int outputLength = 0;
                decode: {
                    try {
                        try {
                            // Each pass fills the output from outputLength onward. Finishing the
                            // stream marks success, needing a dictionary or more input stops with
                            // failure, and a full output doubles its capacity and continues.
                            while (true) {
                                byte[] target = inflatedBuffer.data;
                                outputLength += inflater.inflate(target, outputLength, target.length - outputLength);
                                if (inflater.finished()) {
                                    // The limit marks where valid inflated bytes end, since the
                                    // array can be larger than the data.
                                    inflatedBuffer.setLimit(outputLength);
                                    inflated = 1;
                                    break decode;
                                }
                                if (inflater.needsDictionary() || inflater.needsInput()) {
                                    break;
                                }
                                byte[] current = inflatedBuffer.data;
                                // Growth happens only when the output is exactly full. For
                                // example, 1000 bytes in a 1000-byte array grow it to 2000, and
                                // the loop inflates again into the new space.
                                if (outputLength == current.length) {
                                    int capacity = current.length;
                                    inflatedBuffer.ensureCapacity(capacity + capacity);
                                }
                            }
                        } catch (DataFormatException ignored) {
                        }
                        // Reached on a break for dictionary or input, or on DataFormatException.
                        // Either way the input is parsed as it was, uninflated.
                        inflated = 0;
                    } finally {
                        // The Inflater is reset on every exit, success or failure, so the cached
                        // instance starts clean for the next call.
                        inflater.reset();
                    }
                }
            }
            // On success the reading buffer is switched to the inflated bytes, from position 0 up
            // to the inflated limit.
            if (inflated != 0) {
                byte[] inflatedData = inflatedBuffer.data;
                buffer.reset(inflatedBuffer.limit, inflatedData);
            }
        }
        // Clears all decoding state at the start of each call, so no palette, bitmap or plane
        // state from an earlier parse carries over.
        CueBuilder state = (CueBuilder) this.tertiary;
        state.planeWidth = 0;
        state.planeHeight = 0;
        state.bitmapX = 0;
        state.bitmapY = 0;
        state.bitmapWidth = 0;
        state.bitmapHeight = 0;
        ParsableByteArray bitmapData = state.bitmapData;
        bitmapData.reset(0);
        state.colorsSet = false;
        ArrayList cues = new ArrayList();
        // Each section needs at least three bytes: one type byte and a two-byte big-endian length.
        // A shorter tail ends the loop.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            // nextSectionPosition is where the following section starts. Every handled section
            // jumps there afterwards, so unread or extra bytes inside a section do not shift
            // parsing.
            int nextSectionPosition = buffer.position + sectionLength;
            Cue cue;
            // A section that claims more bytes than remain moves the position to the limit, which
            // ends the loop with no cue from that section.
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                int[] palette = state.colors;
                // Type 128 is the end section that may produce a cue. Types 20, 21 and 22 only
                // update state, and any other type is skipped over.
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            // A palette section must be 2 header bytes plus 5-byte entries. For
                            // example, a length of 12 gives 12 % 5 = 2 and 12 / 5 = 2 entries,
                            // while 10 fails the check and leaves the palette as it was.
                            if (sectionLength % 5 == 2) {
                                buffer.skipBytes(2);
                                // The palette is cleared first, so indexes not named in this
                                // section become 0, a fully transparent color.
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    int chromaRed = buffer.readUnsignedByte();
                                    int chromaBlue = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    // Converts each entry from luma and chroma to ARGB with
                                    // clamping to 0..255. For example, Y=100 with Cr=200 gives
                                    // cr=72 and red = 100 + 1.402*72 = 200, while Y=128 with
                                    // Cr=Cb=128 gives gray 128,128,128.
                                    double y = luma;
                                    double cr = chromaRed - 128;
                                    int red = Math.max(0, Math.min((int) (y + (1.402d * cr)), 255));
                                    double cb = chromaBlue - 128;
                                    // The alpha byte becomes the top 8 bits and red, green and
                                    // blue fill the lower 24 bits, matching the ARGB_8888 bitmap
                                    // built at the end section.
                                    palette[index] = (alpha << 24) | (red << 16) | (Math.max(0, Math.min((int) ((y - (0.34414d * cb)) - (cr * 0.71414d)), 255)) << 8) | Math.max(0, Math.min((int) ((1.772d * cb) + y), 255));
                                }
                                state.colorsSet = true;
                            }
                            cue = null;
                            break;
                        case 21: {
                            // An object section needs at least 4 bytes: three skipped bytes and
                            // one flag byte. Shorter sections change nothing.
                            if (sectionLength < 4) {
                                cue = null;
                                break;
                            }
                            buffer.skipBytes(3);
                            // Bit 0x80 of the flag byte marks a section that begins new object
                            // data and carries a 3-byte length plus width and height.
                            int sequenceFlag = buffer.readUnsignedByte() & 0x80;
                            int remainingLength = sectionLength - 4;
                            if (sequenceFlag != 0) {
                                // The extra header needs 7 bytes: 3 for the length and 2 each for
                                // width and height.
                                if (remainingLength < 7) {
                                    cue = null;
                                    break;
                                }
                                int objectDataLength = buffer.readUnsignedInt24();
                                if (objectDataLength < 4) {
                                    cue = null;
                                    break;
                                }
                                state.bitmapWidth = buffer.readUnsignedShort();
                                state.bitmapHeight = buffer.readUnsignedShort();
                                // The stored length includes the 4 bytes of width and height, so
                                // those are subtracted. For example, 1004 means 1000 bytes of
                                // bitmap data, and bitmapData is reset to that size.
                                objectDataLength -= 4;
                                bitmapData.reset(objectDataLength);
                                // Remaining payload is sectionLength minus 11: 4 bytes of header
                                // and 7 of extra header. For example, a 100-byte section carries
                                // 89 bitmap bytes.
                                remainingLength = sectionLength - 11;
                            }
                            int dataPosition = bitmapData.position;
                            int dataLimit = bitmapData.limit;
                            // Copies at most what the section holds and what space is left in
                            // bitmapData. Later sections without the flag keep appending at the
                            // advanced position until the buffer is full.
                            if (dataPosition < dataLimit && remainingLength > 0) {
                                int copyLength = Math.min(remainingLength, dataLimit - dataPosition);
                                buffer.readBytes(bitmapData.data, dataPosition, copyLength);
                                bitmapData.setPosition(dataPosition + copyLength);
                            }
                            cue = null;
                            break;
                        }
                        case 22:
                            // A presentation section needs 19 bytes: 2 + 2 for the plane size, 11
                            // skipped, and 2 + 2 for the bitmap position.
                            if (sectionLength < 19) {
                                cue = null;
                                break;
                            }
                            state.planeWidth = buffer.readUnsignedShort();
                            state.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            state.bitmapX = buffer.readUnsignedShort();
                            state.bitmapY = buffer.readUnsignedShort();
                            cue = null;
                            break;
                        default:
                            cue = null;
                            break;
                    }
                } else {
                    int dataLimit;
                    // A cue is built only when plane size, bitmap size, a complete bitmap
                    // (position equal to the non-zero limit) and a palette are all present.
                    // Anything missing yields no cue for this end section.
                    if (state.planeWidth != 0 && state.planeHeight != 0 && state.bitmapWidth != 0 && state.bitmapHeight != 0 && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit && state.colorsSet) {
                        bitmapData.setPosition(0);
                        int pixelCount = state.bitmapWidth * state.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int position = 0;
                        // Decodes run-length pixels. A non-zero byte is one pixel with that
                        // palette index. A zero byte is followed by a switch byte: 0 reads on
                        // without moving the pixel position, 0x40 adds a second length byte, and
                        // 0x80 adds a color index byte (otherwise the color is 0).
                        while (position < pixelCount) {
                            int colorIndex = bitmapData.readUnsignedByte();
                            int nextPosition;
                            if (colorIndex != 0) {
                                nextPosition = position + 1;
                                pixels[position] = palette[colorIndex];
                            } else {
                                int switchBits = bitmapData.readUnsignedByte();
                                if (switchBits == 0) {
                                    continue;
                                }
                                // The low six bits give the run length. For example, bytes 0,
                                // 0x85, 5 give a run of 5 pixels of palette[5], and 0, 0x4A, 0x10
                                // give a run of (0x0A << 8) | 0x10 = 2576 transparent pixels.
                                int runLength = switchBits & 0x3f;
                                if ((switchBits & 0x40) != 0) {
                                    runLength = (runLength << 8) | bitmapData.readUnsignedByte();
                                }
                                int color = (switchBits & 0x80) == 0 ? 0 : palette[bitmapData.readUnsignedByte()];
                                nextPosition = runLength + position;
                                // The fill is capped at pixelCount, so a run that overshoots the
                                // bitmap does not write past the array, and the outer loop then
                                // ends.
                                Arrays.fill(pixels, position, Math.min(pixelCount, nextPosition), color);
                            }
                            position = nextPosition;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float horizontalPosition = state.bitmapX;
                        float planeWidth = state.planeWidth;
                        float verticalPosition = state.bitmapY;
                        float planeHeight = state.planeHeight;
                        // Position and size are fractions of the plane. For example, a 1920x1080
                        // plane with a 960x100 bitmap at 480,900 gives horizontal 0.25, vertical
                        // 0.833, width 0.5 and height about 0.093.
                        float widthFraction = state.bitmapWidth / planeWidth;
                        float heightFraction = state.bitmapHeight / planeHeight;
                        cue = new Cue(null, null, null, bitmap, verticalPosition / planeHeight, 0, 0, horizontalPosition / planeWidth, 0, Integer.MIN_VALUE, -Float.MAX_VALUE, widthFraction, heightFraction, Integer.MIN_VALUE, 0.0f);
                    } else {
                        cue = null;
                    }
                    // State is cleared after every end section, whether or not a cue was built, so
                    // the next display set starts from empty palette and bitmap state.
                    state.planeWidth = 0;
                    state.planeHeight = 0;
                    state.bitmapX = 0;
                    state.bitmapY = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    bitmapData.reset(0);
                    state.colorsSet = false;
                }
                // Moves past this section even when the handler read fewer bytes than the declared
                // length.
                buffer.setPosition(nextSectionPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // The cues are delivered in a single consumer call per parse, even when empty. Both timing
        // values are Long.MIN_VALUE + 1.
        output.accept(new CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L));
    }

    public void showCheckDialog(String title, String message, String animationPath, String okText, String cancelText, String prefsKey) {
        // Shown unless prefsKey has been stored as false. An empty key always shows the dialog,
        // without its checkbox.
        if (prefsKey.isEmpty() || ((SharedPreferences) this.tertiary).getBoolean(prefsKey, true)) {
            AppCompatActivity context = (AppCompatActivity) this.primary;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.alert_animation, (ViewGroup) null);
            TextView titleView = dialogView.findViewById(R.id.dialogTitle);
            TextView messageView = dialogView.findViewById(R.id.mainText);
            LottieAnimationView animationView = dialogView.findViewById(R.id.animationView);
            CheckBox checkBox = dialogView.findViewById(R.id.noMostrarCheckBox);
            titleView.setText(title);
            messageView.setText(message);
            animationView.setAnimation(animationPath);
            animationView.playAnimation();
            if (!prefsKey.isEmpty()) {
                checkBox.setVisibility(View.VISIBLE);
            }
            builder.setCancelable(false);
            // Both buttons get the same prefsKey and checkbox, told apart by modes 0 and 1, so
            // whichever the user picks sees the checkbox state.
            builder.setPositiveButton(okText, new DontAskAgainListener(this, prefsKey, checkBox, 0));
            builder.setNegativeButton(cancelText, new DontAskAgainListener(this, prefsKey, checkBox, 1));
            builder.setView(dialogView);
            builder.show();
        }
    }

    /**
     * Builds a new WorkInitializer on every call, asking the providers in slot order: executor, data
     * source, config source, client.
     */
    @Override
    public Object get() {
        // Each supplier is asked once per call and in slot order, so a supplier that builds a new
        // object gives each WorkInitializer its own.
        Executor executor = (Executor) ((SupplierProvider) this.primary).get();
        EventStore dataSource = (EventStore) ((SupplierProvider) this.secondary).get();
        WorkScheduler configSource = (WorkScheduler) ((SupplierProvider) this.tertiary).get();
        SynchronizationGuard client = (SynchronizationGuard) ((SupplierProvider) this.quaternary).get();
        return new WorkInitializer(executor, dataSource, configSource, client);
    }

    /**
     * Needs primary to be an AppCompatActivity. The three buttons share one DialogButtonListener
     * type with modes 0, 1 and 2 for positive, negative and neutral, and the dialog is not
     * cancelable.
     */
    public void showTwoButtonDialog(String title, String message, String animationPath, String okText, String cancelText, String noText) {
        AppCompatActivity context = (AppCompatActivity) this.primary;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.alert_animation, (ViewGroup) null);
        TextView titleView = dialogView.findViewById(R.id.dialogTitle);
        TextView messageView = dialogView.findViewById(R.id.mainText);
        LottieAnimationView animationView = dialogView.findViewById(R.id.animationView);
        titleView.setText(title);
        messageView.setText(message);
        animationView.setAnimation(animationPath);
        animationView.playAnimation();
        builder.setCancelable(false);
        builder.setPositiveButton(okText, new DialogButtonListener(this, 0));
        builder.setNegativeButton(cancelText, new DialogButtonListener(this, 1));
        DialogButtonListener neutralListener = new DialogButtonListener(this, 2);
        builder.setNeutralButton(noText, neutralListener);
        builder.setView(dialogView);
        builder.show();
    }

    /**
     * Writes a params object holding a firstline of uri and verb, the headers from tertiary, and
     * the body when quaternary is not null. Base64.DEFAULT pads and breaks lines
     * every 76 characters.
     */
    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        // Writes only a name and then an object, so the writer must already be inside an open
        // object. The params object opened here is closed at the end, and firstline is closed
        // right after verb.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value((String) this.primary);
        jsonWriter.name("verb").value((String) this.secondary);
        jsonWriter.endObject();
        JsonUtils.writeHeaders(jsonWriter, (Map) this.tertiary);
        // Absent bodies leave out the body name entirely, rather than writing null or an empty
        // string.
        byte[] body = (byte[]) this.quaternary;
        if (body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(body, Base64.DEFAULT));
        }
        jsonWriter.endObject();
    }

    /**
     * primary, secondary and tertiary are required, while quaternary, the stabilization mode, may
     * be null.
     */
    public VideoSpec buildVideoSpec() {
        // Collects every missing name before throwing. For example, unset resolution and frame
        // rate range give the message "Missing required properties: resolution
        // expectedFrameRateRange".
        String missing = ((Size) this.primary) == null ? " resolution" : "";
        if (((DynamicRange) this.secondary) == null) {
            missing = missing.concat(" dynamicRange");
        }
        if (((Range) this.tertiary) == null) {
            missing = FormatUtils.concat(missing, " expectedFrameRateRange");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new VideoSpec((Size) this.primary, (DynamicRange) this.secondary, (Range) this.tertiary, (StabilizationMode) this.quaternary);
    }

    /**
     * The Void input is not used. The request in secondary, the info in tertiary and the options
     * in quaternary go to the processor held by primary's ProcessorHolder, and its result becomes
     * the function's result.
     */
    @Override
    public Object apply(Object obj) throws Fp, ot {
        Void unused = (Void) obj;
        RequestProcessor processor = (RequestProcessor) ((ProcessorHolder) this.primary).processor;
        RequestInfo requestInfo = (RequestInfo) this.tertiary;
        AdRequestOptions options = (AdRequestOptions) this.quaternary;
        return processor.process((InternalRequest) this.secondary, requestInfo, options);
    }

    /**
     * Must run on the main thread. Needs secondary to hold the capture node and tertiary the
     * ProcessorConfig that the kind 1 constructor stored, and throws NullPointerException if the
     * node config, edge wrapper or main surface is missing.
     */
    public void bindCaptureNode() {
        MainThreadCheck.check();
        InterstitialAdHolder captureNode = (InterstitialAdHolder) this.secondary;
        captureNode.getClass();
        MainThreadCheck.check();
        CaptureNodeConfig nodeConfig = (CaptureNodeConfig) captureNode.ad;
        Objects.requireNonNull(nodeConfig);
        SurfaceEdgeWrapper edgeWrapper = (SurfaceEdgeWrapper) captureNode.context;
        Objects.requireNonNull(edgeWrapper);
        captureNode.getClass();
        DeferrableSurface mainSurface = nodeConfig.surface;
        Objects.requireNonNull(mainSurface);
        // Each surface is closed first, and its termination future is then watched so the
        // follow-up callback runs on the main thread once the surface has ended.
        mainSurface.close();
        DeferrableSurface surfaceHandle = nodeConfig.surface;
        Objects.requireNonNull(surfaceHandle);
        // Wrapping the termination future stops cancellation of the listened future from
        // cancelling the surface's own termination future. The callback receives the edge wrapper
        // with mode 0.
        SchedulerHolder.nonCancellationPropagating(surfaceHandle.terminationFuture).addListener(new ResultCallback(edgeWrapper, 0), CameraXExecutors.mainThreadExecutor());
        DeferrableSurface secondarySurface = nodeConfig.secondarySurface;
        // The secondary surface is optional. When present it gets the same close and watch, but
        // its callback has no edge wrapper and mode 1.
        if (secondarySurface != null) {
            secondarySurface.close();
            SchedulerHolder.nonCancellationPropagating(nodeConfig.secondarySurface.terminationFuture).addListener(new ResultCallback(null, 1), CameraXExecutors.mainThreadExecutor());
        }
        ((ProcessorConfig) this.tertiary).getClass();
    }

    /**
     * Kind 14 passes the argument to AdWebView. When flag j9 is on and getAdEventHelper() returns a value, it also hands
     * over the ClickSignalSource in tertiary and parts of the AdResponseParts in quaternary. Every other kind treats the
     * argument as a string.
     */
    @Override
    public void onSucceeded(Object argument) {
        // Kind 14 receives an AdWebView and binds request and response to it. Every other kind
        // receives the request parameter string and reads the web view from primary.
        switch (this.kind) {
            case 14: {
                AdWebView webView = (AdWebView) argument;
                webView.setRequestAndResponse((RequestInfo) this.primary, (ResponseDetails) this.secondary);
                AdEventHelper sessionListener = webView.getAdEventHelper();
                Flag flag = Flags.j9;
                // Both the j9 flag and a non-null AdEventHelper are required. The helper then gets
                // f and h calls, both with the ClickSignalSource and the task handler from the
                // response parts.
                if ((Boolean) SettingsHolder.instance.flags.read(flag) && sessionListener != null) {
                    AdResponseParts loadDetails = (AdResponseParts) this.quaternary;
                    TaskHandler eventSink = loadDetails.taskHandler;
                    SignalCallback resultCallback = loadDetails.signalCallback;
                    ClickSignalSource signalCollector = (ClickSignalSource) this.tertiary;
                    sessionListener.f(signalCollector, eventSink, resultCallback);
                    AdResult loadInfo = loadDetails.adResult;
                    sessionListener.h(signalCollector, loadDetails.taskHandler, loadInfo);
                }
                return;
            }
            default: {
                String reqParams = (String) argument;
                AdWebView webView = (AdWebView) this.primary;
                // When webView.r().i0 is false, reqParams is handed to the SignalCallback in
                // tertiary, directly or after asynchronous work. When it is true, reqParams is
                // reported as a ClickInfo through the TaskHandler in quaternary.
                if (!webView.r().i0) {
                    Flag asyncFlag = Flags.f9;
                    SettingsHolder settings = SettingsHolder.instance;
                    boolean asyncEnabled = (Boolean) settings.flags.read(asyncFlag);
                    SignalCallback resultCallback = (SignalCallback) this.tertiary;
                    // When flag f9 is on and the ClickSignalSource accepts reqParams, the result is produced
                    // asynchronously. A timeout in milliseconds is read from flag s9, and the
                    // result goes to SignalCallbackTask on the ClickSignalSource's executor. Otherwise tertiary receives
                    // reqParams with null at once.
                    if (asyncEnabled) {
                        ClickSignalSource signalCollector = (ClickSignalSource) this.secondary;
                        if (signalCollector != null && ClickSignalSource.b(reqParams)) {
                            Random random = RuntimeContext.instance.random;
                            // An empty reqParams ends the call here, so on this path the callback
                            // in tertiary receives nothing.
                            if (TextUtils.isEmpty(reqParams)) {
                                return;
                            }
                            TaskFuture signalFuture = signalCollector.c(reqParams, signalCollector.d.a, random);
                            Flag timeoutKey = Flags.s9;
                            // The s9 flag holds an Integer, which is widened to long and used as
                            // milliseconds. For example, 500 makes the signal future fail after
                            // half a second without a result.
                            long timeoutMillis = ((Integer) settings.flags.read(timeoutKey)).intValue();
                            ScheduledExecutorService scheduler = signalCollector.scheduler;
                            TaskFuture timedFuture = AdsFutureHelpers.withTimeout(signalFuture, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
                            SignalCallbackTask signalInput = new SignalCallbackTask(signalCollector, resultCallback, reqParams, 9);
                            // The listener runs on the ClickSignalSource's executor, not on the
                            // calling thread, so the callback in tertiary is invoked later and
                            // possibly on another thread.
                            timedFuture.addListener(new FutureListenerTask(timedFuture, 0, signalInput), signalCollector.executor);
                            return;
                        }
                    }
                    // Reached when flag f9 is off, the ClickSignalSource is null, or b rejects
                    // reqParams. The callback then gets reqParams and a null second argument at
                    // once.
                    resultCallback.onResult(reqParams, null);
                } else {
                    AdsSdkSingleton sdk = AdsSdkSingleton.instance;
                    sdk.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    String currentAdUnitId = webView.getAdUnit().adUnitId;
                    Context context = webView.getContext();
                    boolean stateFlag = sdk.appState.a(context);
                    // The click source is 2 when appState.a(context) is true, or when it is false
                    // but flag H5 is on and webView.r().S is true. Otherwise it is 1. For example,
                    // a false state with H5 off gives 1.
                    int clickSource = 2;
                    if (!stateFlag) {
                        Flag flag = Flags.H5;
                        if (!(Boolean) SettingsHolder.instance.flags.read(flag) || !webView.r().S) {
                            clickSource = 1;
                        }
                    }
                    ClickInfo adInfo = new ClickInfo(currentTimeMillis, currentAdUnitId, reqParams, clickSource);
                    TaskHandler eventSink = (TaskHandler) this.quaternary;
                    eventSink.getClass();
                    // The report is queued through the handler's execute with a ClickReportTask of
                    // mode 23, so the send happens off this call.
                    eventSink.execute(new ClickReportTask(eventSink, 23, adInfo));
                }
                return;
            }
        }
    }

    /**
     * Depth-first topological sort over the map in secondary. An item is appended only after all
     * its dependencies, so A depending on B, and B on C, yields C, B, A. visitedItems holds the
     * current path and sortedItems the finished items.
     */
    public void visitDependency(Object graphItem, ArrayList<Object> sortedItems, HashSet<Object> visitedItems) {
        if (sortedItems.contains(graphItem)) {
            return;
        }
        if (visitedItems.contains(graphItem)) {
            // An item found on the current path means a cycle. For example, A depends on B and B
            // on A: visiting A reaches A again and throws.
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visitedItems.add(graphItem);
        ArrayList<Object> dependency = (ArrayList) ((SimpleArrayMap) this.secondary).getOrDefault(graphItem, null);
        if (dependency != null) {
            int size = dependency.size();
            for (int index = 0; index < size; index++) {
                visitDependency(dependency.get(index), sortedItems, visitedItems);
            }
        }
        // Taking the item off the path after its dependencies are done lets another branch reach
        // it without a false cycle. The sortedItems check at the top then skips it.
        visitedItems.remove(graphItem);
        sortedItems.add(graphItem);
    }

    /**
     * Looks up by who in secondary. Both a missing key and a key that makeInactive set to null
     * return null.
     */
    public ManagedFragment findFragment(String who) {
        FragmentStateManager fragmentState = (FragmentStateManager) ((HashMap) this.secondary).get(who);
        if (fragmentState != null) {
            return fragmentState.fragment;
        }
        return null;
    }

    /**
     * Searches the active map in secondary. A fragment whose who matches is returned, and
     * otherwise the search descends into that fragment's child manager store. The first match
     * wins, in HashMap iteration order.
     */
    public ManagedFragment findActiveFragment(String recursiveWho) {
        for (FragmentStateManager fragmentState : (Collection<FragmentStateManager>) ((HashMap) this.secondary).values()) {
            if (fragmentState != null) {
                ManagedFragment fragment = fragmentState.fragment;
                if (!recursiveWho.equals(fragment.who)) {
                    fragment = fragment.childFragmentManager.fragmentStore.findActiveFragment(recursiveWho);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Returns a new list of the non-null state managers, leaving out entries that makeInactive
     * nulled.
     */
    public ArrayList getActiveFragments() {
        ArrayList states = new ArrayList();
        for (FragmentStateManager fragmentState : (Collection<FragmentStateManager>) ((HashMap) this.secondary).values()) {
            if (fragmentState != null) {
                states.add(fragmentState);
            }
        }
        return states;
    }

    /**
     * Unlike getActiveFragments, keeps nulled entries as null placeholders, so the list size
     * equals the map size.
     */
    public ArrayList getFragmentsOrNull() {
        ArrayList fragments = new ArrayList();
        for (FragmentStateManager fragmentState : (Collection<FragmentStateManager>) ((HashMap) this.secondary).values()) {
            fragments.add(fragmentState != null ? fragmentState.fragment : null);
        }
        return fragments;
    }

    /**
     * An empty added list returns the shared immutable empty list without locking. Otherwise a
     * copy is taken under the list's lock, so callers can iterate it while fragments are added.
     */
    public List getAddedFragments() {
        if (((ArrayList) this.primary).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) this.primary)) {
            return new ArrayList((ArrayList) this.primary);
        }
    }

    /**
     * Registers the state under its fragment's who. A key that already has a non-null state is
     * left as it is, so the first registration wins and nothing is logged.
     */
    public void makeActive(FragmentStateManager fragmentState) {
        ManagedFragment fragment = fragmentState.fragment;
        String who = fragment.who;
        HashMap map = (HashMap) this.secondary;
        if (map.get(who) != null) {
            return;
        }
        map.put(fragment.who, fragmentState);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * A retained fragment is first removed from the FragmentManagerViewModel in quaternary. The
     * entry is then set to null rather than removed, so its key stays in the map.
     */
    public void makeInactive(FragmentStateManager fragmentState) {
        ManagedFragment fragment = fragmentState.fragment;
        if (fragment.retainInstance) {
            ((FragmentManagerViewModel) this.quaternary).removeRetainedFragment(fragment);
        }
        // put returns the previous value. A key that was absent or already null ends here with no
        // log, so only a real transition from active is logged.
        if (((HashMap) this.secondary).put(fragment.who, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Same lazy pattern as createAdRequester, but it locks on primary, stores in tertiary and
     * reads its string from flag Flags.a.
     */
    public AdRequester getOrCreateAdRequester(Context context, RequestContext requestContext, AdConfig adConfig) {
        AdRequester adRequester;
        // The lock here is primary, not secondary as in createAdRequester, and kind 10 supplies a
        // non-null Object for it.
        synchronized (this.primary) {
            if (((AdRequester) this.tertiary) == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                Flag flag = Flags.a;
                String value = (String) SettingsHolder.instance.flags.read(flag);
                this.tertiary = new AdRequester(context, requestContext, value, adConfig);
            }
            adRequester = (AdRequester) this.tertiary;
        }
        return adRequester;
    }

    @Override
    public void onFailed(Throwable exception) {
    }

    /**
     * Stores 12 in secondary, which buildAesGcm reads as the IV size.
     */
    public void resetCounter() {
        this.secondary = 12;
    }

    /**
     * Sets only kind and leaves all four slots null, for callers such as getInstance that fill the
     * slots themselves.
     */
    public TaggedMultiHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 1 builds a capture node. It must run on the main thread and needs an option unpacker in
     * options, or it throws IllegalStateException. It stores options in primary, the node in
     * secondary, the ProcessorConfig in tertiary and the CaptureNodeConfig in quaternary, which
     * bindCaptureNode later reads.
     */
    public TaggedMultiHolder(ImageCaptureConfig options, Size size, boolean virtualCamera) {
        this.kind = 1;
        boolean surfaceUnset = true;
        MainThreadCheck.check();
        this.primary = options;
        options.getClass();
        OptionUnpacker unpacker = (OptionUnpacker) options.retrieveOption(OptionKeys.OPTION_UNPACKER, null);
        if (unpacker == null) {
            throw new IllegalStateException("Implementation is missing option unpacker for " + FormatUtils.describe(options, options.toString()));
        }
        OptionBuilder optionBuilder = new OptionBuilder();
        unpacker.unpack(options, optionBuilder);
        optionBuilder.build();
        InterstitialAdHolder captureNode = new InterstitialAdHolder(2);
        this.secondary = captureNode;
        IoExecutor ioExecutor = CameraXExecutors.ioExecutor();
        // The I/O executor option defaults to the CameraX I/O executor, and requireNonNull rejects
        // an option explicitly set to null.
        Executor executor = (Executor) options.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, ioExecutor);
        Objects.requireNonNull(executor);
        Quirks deviceQuirks = DeviceQuirks.ALL;
        ProcessorConfig processorConfig = new ProcessorConfig(0);
        // A CameraProcessor is constructed only when the ImageProcessingQuirk is present. The
        // config records all device quirks and whether CaptureNodeQuirk is among them.
        if (deviceQuirks.get(ImageProcessingQuirk.class) != null) {
            new CameraProcessor(executor);
        }
        processorConfig.quirks = deviceQuirks;
        processorConfig.quirkPresent = deviceQuirks.contains(CaptureNodeQuirk.class);
        this.tertiary = processorConfig;
        int inputFormat = options.getInputFormat();
        Integer bufferFormat = (Integer) options.retrieveOption(ImageCaptureConfig.OPTION_BUFFER_FORMAT, null);
        int outputFormat;
        // The buffer format option wins when set. Otherwise the input format option selects 4101
        // when it equals 4101, and 256 in all other cases, including when it is unset.
        if (bufferFormat != null) {
            outputFormat = bufferFormat;
        } else {
            Integer inputFormatOption = (Integer) options.retrieveOption(OptionIds.OPTION_INPUT_FORMAT, null);
            outputFormat = inputFormatOption != null && inputFormatOption.intValue() == 4101 ? 4101 : 256;
        }
        Preconditions.checkValue(options.retrieveOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, null));
        ListenerDispatcher requestEdge = new ListenerDispatcher();
        ListenerDispatcher errorEdge = new ListenerDispatcher();
        CaptureNodeConfig nodeConfig = new CaptureNodeConfig(size, inputFormat, outputFormat, virtualCamera, requestEdge, errorEdge);
        this.quaternary = nodeConfig;
        // The node must not already hold a config or edge wrapper, so one node is configured at
        // most once.
        StateChecks.check("CaptureNode does not support recreation yet.", ((CaptureNodeConfig) captureNode.ad) == null && ((SurfaceEdgeWrapper) captureNode.context) == null);
        captureNode.ad = nodeConfig;
        CaptureNodeFactory nodeFactory = new CaptureNodeFactory(1, captureNode);
        ImageReaderProxy readerSource;
        CaptureCallback captureCallback;
        // Without virtualCamera, the reader is a MetadataImageReader and the request edge
        // gets callback mode 0. With it, an ImageReaderFactory reader is wrapped and the mode is
        // 1.
        if (!virtualCamera) {
            int width = size.getWidth();
            int height = size.getHeight();
            // The reader uses the requested size and the input format, and 4 is its last
            // constructor argument.
            MetadataImageReader imageReader = new MetadataImageReader(width, height, inputFormat, 4);
            readerSource = imageReader;
            List callbacks = Arrays.asList(new CameraCaptureCallback[]{nodeFactory, imageReader.cameraCaptureCallback});
            if (!callbacks.isEmpty()) {
                if (callbacks.size() == 1) {
                    CameraCaptureCallback singleCallback = (CameraCaptureCallback) callbacks.get(0);
                } else {
                    ArrayList others = new ArrayList();
                    for (CameraCaptureCallback output : (List<CameraCaptureCallback>) callbacks) {
                        if (!(output instanceof Filter)) {
                            others.add(output);
                        }
                    }
                }
            }
            // Without virtualCamera the request edge uses callback mode 0, and the error edge
            // below uses mode 2 in both cases.
            captureCallback = new CaptureCallback(captureNode, 0);
        } else {
            readerSource = new MultiTypeHolder(6, ImageReaderFactory.create(size.getWidth(), size.getHeight(), inputFormat, 4));
            captureCallback = new CaptureCallback(captureNode, 1);
        }
        Surface surface = readerSource.getSurface();
        Objects.requireNonNull(surface);
        // Passes only when nodeConfig.surface is still null, so the main surface is set once.
        StateChecks.check("The surface is already set.", nodeConfig.surface != null ? false : surfaceUnset);
        nodeConfig.surface = new ImmediateSurface(surface, size, inputFormat);
        captureNode.context = new SurfaceEdgeWrapper(readerSource);
        // New images are delivered on the main thread to a ResultConsumer of mode 3 bound to the
        // node.
        readerSource.setOnImageAvailableListener(new ResultConsumer(3, captureNode), CameraXExecutors.mainThreadExecutor());
        requestEdge.target = captureCallback;
        errorEdge.target = new CaptureCallback(captureNode, 2);
        Quirks quirks = (Quirks) processorConfig.quirks;
        new HttpRequestSink(quirks, 2);
    }

    /**
     * Kind 11 prefers the application context for primary, keeps the container in tertiary and the
     * web view in secondary, and leaves quaternary null.
     */
    public TaggedMultiHolder(Context context, ViewGroup container, AdWebView webView) {
        this.kind = 11;
        this.primary = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.tertiary = container;
        this.secondary = webView;
        this.quaternary = null;
    }

    /**
     * Kind 9 fills an insertion-ordered map of reporting parameters in secondary, keeps the
     * context in tertiary and the group id in quaternary, and stores the string value of
     * r8.instance in primary.
     */
    public TaggedMultiHolder(Context context, String groupId) {
        this.kind = 9;
        this.tertiary = context;
        this.quaternary = groupId;
        this.primary = (String) r8.instance.getValue();
        Map parameters = new LinkedHashMap();
        this.secondary = parameters;
        // LinkedHashMap keeps keys in insertion order: s, v, os, api_v, device, app and
        // is_lite_sdk come first, then the optional network, is_bstar and plugin entries.
        parameters.put("s", "gmob_sdk");
        parameters.put("v", "3");
        parameters.put("os", Build.VERSION.RELEASE);
        parameters.put("api_v", Build.VERSION.SDK);
        AdsSdkSingleton adsSdk = AdsSdkSingleton.instance;
        DeviceInfoUtils deviceInfo = adsSdk.deviceInfo;
        parameters.put("device", DeviceInfoUtils.getDeviceName());
        parameters.put("app", context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : context.getPackageName());
        boolean liteSdk = DeviceInfoUtils.isLiteSdk(context);
        String enabled = "1";
        // Written as "1" when isLiteSdk is true and "0" otherwise.
        parameters.put("is_lite_sdk", true != liteSdk ? "0" : "1");
        NetworkSettings networkSettings = adsSdk.networkSettings;
        networkSettings.getClass();
        // Runs on the shared executor, but get() blocks the constructor until the network state is
        // ready.
        Future networkFuture = SharedExecutor.executor.submit(new NetworkConfigCallable(networkSettings, context));
        try {
            parameters.put("network_coarse", Integer.toString(((NetworkState) networkFuture.get()).networkCoarse));
            parameters.put("network_fine", Integer.toString(((NetworkState) networkFuture.get()).networkFine));
        } catch (Exception e) {
            // A failure of the first get skips both network keys, since they share one future. The
            // exception is reported, and construction goes on without them.
            AdsSdkSingleton.instance.appState.reportException("CsiConfiguration.CsiConfiguration", e);
        }
        Flag bstarKey = Flags.ta;
        SettingsHolder settings = SettingsHolder.instance;
        if ((Boolean) settings.flags.read(bstarKey)) {
            Map statsMap = (LinkedHashMap) this.secondary;
            DeviceInfoUtils bstarInfo = AdsSdkSingleton.instance.deviceInfo;
            // Added only when flag ta is on, as "1" when isBstar is true and "0" otherwise.
            statsMap.put("is_bstar", true != DeviceInfoUtils.isBstar(context) ? "0" : enabled);
        }
        Flag pluginKey = Flags.A8_2;
        FlagReader flags = settings.flags;
        // plugin is added only when flags A8_2 and Z1 are both on and the StringCheck.isNullOrEmpty check on
        // appState.plugin is false.
        if ((Boolean) flags.read(pluginKey) && (Boolean) flags.read(Flags.Z1)) {
            AdsSdkSingleton sdk = AdsSdkSingleton.instance;
            if (!com.google.android.gms.internal.ads.StringCheck.isNullOrEmpty(sdk.appState.plugin)) {
                ((LinkedHashMap) this.secondary).put("plugin", sdk.appState.plugin);
            }
        }
    }

    /**
     * Kind 12 keeps the component graph in secondary and the component in primary, and stores two
     * cached providers: one over components.p in tertiary and the task provider chain in
     * quaternary.
     */
    public TaggedMultiHolder(ComponentGraph components, AppInfoModule component) {
        this.kind = 12;
        this.secondary = components;
        this.primary = component;
        CachedProvider sourceProvider = components.p;
        this.tertiary = CachedProvider.provider(new Nr(sourceProvider, 10));
        hs jsSchedulerProvider = new hs(component);
        is rpcRequest = new is(component);
        ks sessionInfo = new ks(component);
        ConfigProvider configProvider = components.configProvider;
        CachedProvider executorProvider = components.d;
        new Pg(configProvider, executorProvider, jsSchedulerProvider, rpcRequest, sessionInfo, 10);
        fs sharedProvider = new fs(component);
        new lr(configProvider, sharedProvider, 16);
        CachedProvider stateProvider = components.L;
        new Pg(jsSchedulerProvider, configProvider, stateProvider, executorProvider, sharedProvider, 11);
        new Nr(configProvider, 1);
        new Nr(sharedProvider, 3);
        new lr(executorProvider, configProvider, 17);
        js paramFactory = new js(component);
        new Pg(stateProvider, paramFactory, sessionInfo, sharedProvider, executorProvider, 12);
        new cs(sharedProvider, stateProvider, executorProvider, 0);
        Tj taskProvider = new Tj(3, component);
        CachedProvider gmsSignalsProvider = CachedProvider.provider(zD.gmsSignalsStage);
        CachedProvider buildUrlProvider = CachedProvider.provider(Mb.buildUrlStage);
        CachedProvider httpProvider = CachedProvider.provider(Mb.httpStage);
        CachedProvider preProcessProvider = CachedProvider.provider(zD.preProcessStage);
        int providerMapMarker = ProviderMap.b;
        // The map holds four entries keyed by SignalStageNames: GMS_SIGNALS, BUILD_URL, HTTP and
        // PRE_PROCESS, each a CachedProvider checked non-null before insertion.
        AbstractMap map = MapFactory.newMapWithExpectedSize(4);
        SignalStageNames gmsSignals = SignalStageNames.GMS_SIGNALS;
        AdsFutureHelpers.checkNotNull(gmsSignalsProvider, "provider");
        map.put(gmsSignals, gmsSignalsProvider);
        SignalStageNames buildUrl = SignalStageNames.BUILD_URL;
        AdsFutureHelpers.checkNotNull(buildUrlProvider, "provider");
        map.put(buildUrl, buildUrlProvider);
        SignalStageNames http = SignalStageNames.HTTP;
        AdsFutureHelpers.checkNotNull(httpProvider, "provider");
        map.put(http, httpProvider);
        SignalStageNames preProcess = SignalStageNames.PRE_PROCESS;
        AdsFutureHelpers.checkNotNull(preProcessProvider, "provider");
        map.put(preProcess, preProcessProvider);
        ProviderMap providerMap = new ProviderMap(map);
        CachedProvider pipelineProvider = CachedProvider.provider(new j8(taskProvider, components.configProvider, providerMap, 16));
        int providerListMarker = ProviderList.c;
        List emptyProviders = Collections.emptyList();
        List providers = new ArrayList(1);
        providers.add(pipelineProvider);
        // The list has no individual providers and a single collection provider, the cached
        // pipeline built from the stage map.
        ProviderList providerSet = new ProviderList(emptyProviders, providers);
        ProviderListWrapper taskWrapper = new ProviderListWrapper(providerSet);
        // The outer CachedProvider wraps the result once, so every reader of quaternary shares the
        // same provider.
        this.quaternary = CachedProvider.provider(new lr(components.d, taskWrapper, 19));
    }

    /**
     * Kind 13 only stores its arguments: the graph goes to tertiary, the handler to quaternary,
     * the Long to primary and the String to secondary.
     */
    public TaggedMultiHolder(ComponentGraph components, AdsComponent handler, Long value, String text) {
        this.kind = 13;
        this.tertiary = components;
        this.quaternary = handler;
        this.primary = value;
        this.secondary = text;
    }

    /**
     * The two new arrays are profile.size long and start all false.
     */
    public TaggedMultiHolder(SizedProfile profile, boolean[] flags) {
        this.kind = 23;
        this.primary = profile;
        this.secondary = flags;
        int size = profile.size;
        this.tertiary = new boolean[size];
        this.quaternary = new boolean[size];
    }

    /**
     * Kind 3 feeds the dialog methods: primary is the activity, secondary an AppActionHelper of
     * mode 10, and tertiary the default SharedPreferences that showLimitationDialog and
     * showCheckDialog read.
     */
    public TaggedMultiHolder(AppCompatActivity activity) {
        this.kind = 3;
        this.primary = activity;
        this.secondary = new AppActionHelper(10, activity);
        this.tertiary = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * Stores the four arguments in slot order and takes kind from the caller, for uses whose slots
     * need no setup.
     */
    public TaggedMultiHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    /**
     * Slot order differs from argument order: the first argument goes to quaternary, and the other
     * three move up one slot.
     */
    public TaggedMultiHolder(Object fourth, Object first, Object second, Object third, int kind, boolean flag) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    /**
     * Kind 26 builds a platform notification builder from NotificationData. primary is the
     * context, secondary the Notification.Builder, tertiary the data, and quaternary a Bundle of
     * extras to carry beside the builder.
     */
    public TaggedMultiHolder(NotificationData data) {
        this.kind = 26;
        new ArrayList();
        this.quaternary = new Bundle();
        this.tertiary = data;
        Context context = data.context;
        this.primary = context;
        // From API 26 the builder is created with the channel id, and below that with the context
        // alone.
        this.secondary = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationApi26.createBuilder(context, data.channelId) : new Notification.Builder(data.context);
        // Flag bits map to builder calls, and FLAG_HIGH_PRIORITY is passed to setFullScreenIntent
        // with a null intent.
        Notification notification = data.notification;
        ((Notification.Builder) this.secondary).setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0).setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults).setContentTitle(data.contentTitle).setContentText(data.contentText).setContentInfo(null).setContentIntent(data.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setNumber(0).setProgress(0, 0, false);
        Notification.Builder largeIconBuilder = (Notification.Builder) this.secondary;
        IconCompat largeIcon = data.largeIcon;
        // A missing large icon passes null, and otherwise the IconCompat is converted with the
        // context.
        BuilderHelper.setLargeIcon(largeIconBuilder, largeIcon == null ? null : IconUtils.toIcon(largeIcon, context));
        ((Notification.Builder) this.secondary).setSubText(null).setUsesChronometer(false).setPriority(data.priority);
        // Each action gets a lazily created icon from its resource id when needed, a copied extras
        // bundle with its flags, and API-gated builder settings, and is then added to the builder.
        for (ActionCompat action : (ArrayList<ActionCompat>) data.actions) {
            if (action.icon == null) {
                int iconResId = action.iconResId;
                if (iconResId != 0) {
                    // An icon is created from the resource id only when none is set and the id is
                    // non-zero. The action object itself is updated, so later reads see the icon.
                    action.icon = IconCompat.createWithResource(null, "", iconResId);
                }
            }
            IconCompat actionIcon = action.icon;
            Notification.Action.Builder actionBuilder = BuilderHelper.createActionBuilder(actionIcon != null ? IconUtils.toIcon(actionIcon, null) : null, action.title, action.actionIntent);
            Bundle actionExtras = action.extras;
            Bundle extras = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            // The original extras are copied first, so the action's own Bundle is not modified by
            // these flags.
            extras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ExtrasHelper.setAllowGeneratedReplies(actionBuilder, allowGeneratedReplies);
            }
            extras.putInt("android.support.action.semanticAction", 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SemanticHelper.setSemanticAction(actionBuilder, Notification.Action.SEMANTIC_ACTION_NONE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContextualActionHelper.setContextual(actionBuilder, false);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                SuggestionHelper.setAuthenticationRequired(actionBuilder, false);
            }
            extras.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            ExtenderHelper.addExtras(actionBuilder, extras);
            ExtenderHelper.addAction((Notification.Builder) this.secondary, ExtenderHelper.build(actionBuilder));
        }
        Bundle dataExtras = data.extras;
        // data.extras is merged into the quaternary Bundle, which is separate from the extras
        // given to the builder below.
        if (dataExtras != null) {
            ((Bundle) this.quaternary).putAll(dataExtras);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.secondary).setShowWhen(data.showWhen);
        ExtenderHelper.setLocalOnly((Notification.Builder) this.secondary, data.localOnly);
        ExtenderHelper.setGroup((Notification.Builder) this.secondary, null);
        ExtenderHelper.setSortKey((Notification.Builder) this.secondary, null);
        ExtenderHelper.setGroupSummary((Notification.Builder) this.secondary, false);
        ChannelHelper.setCategory((Notification.Builder) this.secondary, null);
        ChannelHelper.setColor((Notification.Builder) this.secondary, Notification.COLOR_DEFAULT);
        ChannelHelper.setVisibility((Notification.Builder) this.secondary, Notification.VISIBILITY_PRIVATE);
        ChannelHelper.setPublicVersion((Notification.Builder) this.secondary, null);
        ChannelHelper.setSound((Notification.Builder) this.secondary, notification.sound, notification.audioAttributes);
        ArrayList people = data.people;
        ArrayList persons = data.persons;
        // Below API 28 the person list is merged into people. The ArraySet drops duplicates and
        // starts with the person entries.
        if (sdkInt < Build.VERSION_CODES.P) {
            ArrayList personUris;
            if (persons == null) {
                personUris = null;
            } else {
                personUris = new ArrayList(persons.size());
                Iterator personIterator = persons.iterator();
                if (personIterator.hasNext()) {
                    Preconditions.checkValue(personIterator.next());
                    throw null;
                }
            }
            if (personUris != null) {
                if (people == null) {
                    people = personUris;
                } else {
                    ArraySet mergedPeople = new ArraySet(people.size() + personUris.size());
                    mergedPeople.addAll(personUris);
                    mergedPeople.addAll(people);
                    people = new ArrayList(mergedPeople);
                }
            }
        }
        // Each entry in people is added to the builder in list order. A null or empty list adds
        // nothing.
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                ChannelHelper.addPerson((Notification.Builder) this.secondary, person);
            }
        }
        ArrayList invisibleActions = data.invisibleActions;
        // Invisible actions are stored under android.car.EXTENSIONS as bundles keyed "0", "1" and
        // so on. Each bundle holds the icon id (0 when there is no icon), title, intent, extras,
        // showsUserInterface and semanticAction.
        if (invisibleActions.size() > 0) {
            if (data.extras == null) {
                data.extras = new Bundle();
            }
            Bundle carExtensions = data.extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleActionBundles = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                String key = Integer.toString(index);
                ActionCompat invisibleAction = (ActionCompat) invisibleActions.get(index);
                Bundle actionBundle = new Bundle();
                if (invisibleAction.icon == null) {
                    int iconResId = invisibleAction.iconResId;
                    if (iconResId != 0) {
                        invisibleAction.icon = IconCompat.createWithResource(null, "", iconResId);
                    }
                }
                IconCompat iconCompat = invisibleAction.icon;
                actionBundle.putInt("icon", iconCompat != null ? iconCompat.getResId() : 0);
                actionBundle.putCharSequence("title", invisibleAction.title);
                actionBundle.putParcelable("actionIntent", invisibleAction.actionIntent);
                Bundle actionExtras = invisibleAction.extras;
                Bundle extrasCopy = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", invisibleAction.allowGeneratedReplies);
                actionBundle.putBundle("extras", extrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", invisibleAction.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                invisibleActionBundles.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", invisibleActionBundles);
            // Two bundles receive the same action bundles. The original goes into data.extras, and
            // the copy goes into the quaternary Bundle, so each holds its own outer bundle.
            carExtensionsCopy.putBundle("invisible_actions", invisibleActionBundles);
            if (data.extras == null) {
                data.extras = new Bundle();
            }
            data.extras.putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) this.quaternary).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        // From API 24 the builder gets data.extras, which at this point includes any car
        // extensions added above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((Notification.Builder) this.secondary).setExtras(data.extras);
            ExtrasHelper.setRemoteInputHistory((Notification.Builder) this.secondary, null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationApi26.setBadgeIconType((Notification.Builder) this.secondary, Notification.BADGE_ICON_NONE);
            NotificationApi26.setSettingsText((Notification.Builder) this.secondary, null);
            NotificationApi26.setShortcutId((Notification.Builder) this.secondary, null);
            NotificationApi26.setTimeoutAfter((Notification.Builder) this.secondary, 0L);
            NotificationApi26.setGroupAlertBehavior((Notification.Builder) this.secondary, Notification.GROUP_ALERT_ALL);
            // With a channel id, per-notification sound, defaults, lights and vibration are
            // cleared, since on API 26 and later the channel supplies them.
            if (!TextUtils.isEmpty(data.channelId)) {
                ((Notification.Builder) this.secondary).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Iterator personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                Preconditions.checkValue(personIterator.next());
                throw null;
            }
        }
        // From API 29 the data's choice on system-generated contextual actions is applied, and
        // bubble metadata is set to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextualActionHelper.setAllowSystemGeneratedContextualActions((Notification.Builder) this.secondary, data.allowSystemGeneratedContextualActions);
            ContextualActionHelper.setBubbleMetadata((Notification.Builder) this.secondary, null);
        }
    }
}
