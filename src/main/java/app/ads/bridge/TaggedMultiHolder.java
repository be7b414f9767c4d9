package app.ads.bridge;

import app.ads.listeners.NetworkConfigCallable;

import app.util.AppActionHelper;

import adsclient.RuntimeContext;
import adsclient.SettingsHolder;

import adsinternal.JsonUtils;
import adsinternal.RequestContext;
import adsinternal.RequestJsonWriter;

import adsruntime.AdsSdkSingleton;

import adsutil.DeviceInfoUtils;

import g.d_2;
import g.j_2;

import appinfo.AppInfoHolder;

import camera.CaptureNodeFactory;
import camera.DynamicRangeSpec;
import camera.FormatUtils;
import camera.ResultConsumer;
import camera.StateChecks;
import camera.SurfaceEdgeWrapper;
import camera.SurfaceOutputImpl;
import camera.SurfaceProcessorNode;

import camera2.OptionUnpacker;

import cameraimpl.CaptureOutput;
import cameraimpl.CompatibilityRegistry;
import cameraimpl.ConfigurationOptions;
import cameraimpl.Filter;
import cameraimpl.FrameCallback;
import imaging.FrameSource;
import cameraimpl.OptionBuilder;
import cameraimpl.OptionIds;
import cameraimpl.OptionKeys;
import cameraimpl.StabilizationMode;
import cameraimpl.SurfaceRequestHandle;
import cameraimpl.VideoSpec;

import cameraprocessing.CameraProcessor;
import cameraprocessing.ImageReaderFactory;

import capture.CaptureCallback;
import capture.CaptureNodeConfig;
import capture.ProcessorConfig;
import capture.ResultCallback;

import collection.ArraySet;
import collection.SimpleArrayMap;

import concurrent.TaskFuture;


import B4.b_2;

import app.ui.listeners.ListenerDispatcher;

import executors.IoExecutor;

import fragment.FragmentRegistry;
import fragment.FragmentState;
import fragment.ManagedFragment;

import futures.SchedulerHolder;

import graphics.IconUtils;

import inject.SupplierProvider;

import app.camera.ProcessorOptionKeys;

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

import pool.SimplePool;

import preconditions.Preconditions;

import W0.x_2;

import quirks.CaptureNodeQuirk;
import quirks.DeviceQuirks;
import quirks.ImageProcessingQuirk;

import transport.WorkScheduler;
import transport.WorkInitializer;

import sinks.HttpRequestSink;

import transport.SynchronizationGuard;

import tasks.QrCodeGenerator;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import threading.MainThreadCheck;

import app.ads2.MultiTypeHolder;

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
import com.google.android.gms.internal.ads.BD;
import com.google.android.gms.internal.ads.Bf;
import com.google.android.gms.internal.ads.Cg;
import com.google.android.gms.internal.ads.Cq;
import com.google.android.gms.internal.ads.Ev;
import com.google.android.gms.internal.ads.Fp;
import com.google.android.gms.internal.ads.Fz;
import com.google.android.gms.internal.ads.Gy;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.HA;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.Hy;
import com.google.android.gms.internal.ads.Jx;
import com.google.android.gms.internal.ads.Lo;
import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Mt;
import com.google.android.gms.internal.ads.NJ;
import com.google.android.gms.internal.ads.Nc;
import com.google.android.gms.internal.ads.Nr;
import com.google.android.gms.internal.ads.Oo;
import com.google.android.gms.internal.ads.Pg;
import com.google.android.gms.internal.ads.Pt;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.TF;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.To;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.Ut;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.WF;
import com.google.android.gms.internal.ads.X4_2;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.Yu;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.aD;
import com.google.android.gms.internal.ads.aG;
import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.ep;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.gB;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hB;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.i4_2;
import com.google.android.gms.internal.ads.iB;
import com.google.android.gms.internal.ads.iD;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.lD;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.n5;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.pw;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.ads.yz;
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
public final class TaggedMultiHolder implements n2_2, Gy, Mt, SupplierProvider, RequestJsonWriter {

    /**
     * Set once by getInstance and returned on every later call.
     */
    public static TaggedMultiHolder neumatico_instance;

    public final int kind;

    public Object primary;

    public Object secondary;

    public Object tertiary;

    public Object quaternary;

    /**
     * Presets the four slots according to kind. Kinds not listed here get the fragment-store
     * defaults.
     */
    public TaggedMultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 8 is the segment parser: an input buffer, an inflate output buffer and the
            // parser state. The Inflater in quaternary is created on the first compressed input
            // and reused after that.
            case 8:
                primary = new Ev();
                secondary = new Ev();
                tertiary = new x2_2();
                return;
            case 10:
                // Plain lock objects: createAdRequester locks secondary and getOrCreateAdRequester
                // locks primary.
                primary = new Object();
                secondary = new Object();
                return;
            // Kinds 20 to 22 start with every value unset. Kinds 21 and 22 preset the variant that
            // buildAesCtr and buildHmac require in quaternary.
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
                this.quaternary = cz.e0;
                return;
            case 22:
                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = hB.e;
                return;
            case 25:
                // Kind 25 is the dependency graph: secondary maps each item to the list of its
                // dependencies, for visitDependency.
                this.primary = new SimplePool(10);
                this.secondary = new SimpleArrayMap();
                this.tertiary = new ArrayList();
                this.quaternary = new HashSet();
                return;
            default:
                // Fragment-store defaults: primary is the added list and secondary holds active
                // states by who.
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                return;
        }
    }

    private final void ignoreFailure(Throwable thr) {
    }

    /**
     * Returns null for null input. Flag 11 is Base64.URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1),
     * so the result has no '=' padding, no line breaks, and uses '-' and '_'.
     */
    public static String encodeProto(byte[] signalBytes) {
        if (signalBytes == null) {
            return null;
        }
        BD builder = X4_2.z();
        builder.e();
        X4_2.C((X4_2) builder.V);
        iD input = lD.A(signalBytes, 0, signalBytes.length);
        builder.e();
        X4_2.A((X4_2) builder.V, input);
        return Base64.encodeToString(((X4_2) builder.c()).d(), 11);
    }

    /**
     * Lazily builds the one shared instance under the class lock. Only the first call's context
     * and appInfo are used; later calls return the same object and ignore both.
     */
    public static synchronized TaggedMultiHolder getInstance(Context context, AppInfoHolder appInfo) {
        if (neumatico_instance == null) {
            TaggedMultiHolder holder = new TaggedMultiHolder(0, false);
            // Every store gets the application context rather than the caller's context.
            Context applicationContext = context.getApplicationContext();
            holder.primary = new PrimaryStore(applicationContext, appInfo);
            holder.secondary = new SecondaryStore(applicationContext, appInfo);
            holder.tertiary = new CacheHolder(applicationContext, appInfo);
            holder.quaternary = new TokenStore(applicationContext, appInfo);
            neumatico_instance = holder;
        }
        return neumatico_instance;
    }

    private final void ignoreError(Throwable thr) {
    }

    /**
     * The requester is built on the first call, under the lock on secondary. Later calls return
     * the same requester and ignore their arguments. The application context is used when there is
     * one.
     */
    public Ua createAdRequester(Context context, RequestContext requestContext, bu adConfig) {
        Ua adRequester;
        synchronized (this.secondary) {
            if (((Ua) this.quaternary) == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                this.quaternary = new Ua(context, requestContext, (String) H8.a.t(), adConfig);
            }
            adRequester = (Ua) this.quaternary;
        }
        return adRequester;
    }

    /**
     * Kind 21 accepts only 16, 24 or 32, the AES key sizes in bytes. Every other kind stores any
     * value unchecked.
     */
    public void setKeySize(int keySizeInBytes) throws InvalidAlgorithmParameterException {
        switch (this.kind) {
            case 21:
                if (keySizeInBytes != 16 && keySizeInBytes != 24 && keySizeInBytes != 32) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySizeInBytes)));
                }
                this.primary = keySizeInBytes;
                return;
            default:
                this.primary = Integer.valueOf(keySizeInBytes);
                return;
        }
    }

    /**
     * buildAesCtr reads tertiary as the tag size, and this sets it to 16.
     */
    public void resetTagSize() {
        this.tertiary = 16;
    }

    /**
     * buildAesCtr reads secondary as the IV size.
     */
    public void setIvSize(int ivSizeInBytes) {
        this.secondary = Integer.valueOf(ivSizeInBytes);
    }

    /**
     * Calls the method named he on primary by reflection, passing a map with keys t, aid and evt.
     * The Throwable captures the call stack at this point. Elapsed time is reported with code 3003
     * only on success; any failure, including one thrown inside he, becomes xv 2005. These
     * reflective calls all lock this, so only one runs at a time.
     */
    public synchronized void sendTouchEvent(MotionEvent motionEvent) throws xv {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            HashMap map = new HashMap();
            map.put("t", new Throwable());
            map.put("aid", null);
            map.put("evt", motionEvent);
            this.primary.getClass().getDeclaredMethod("he", Map.class).invoke(this.primary, map);
            ((Yu) this.quaternary).d(3003, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new xv(2005, e);
        }
    }

    /**
     * A failure, a null result or a non-Integer result all end inside the try and become xv 2006.
     */
    public synchronized int getCounter() throws xv {
        try {
            return (Integer) this.primary.getClass().getDeclaredMethod("lcs", null).invoke(this.primary, null);
        } catch (Exception e) {
            throw new xv(2006, e);
        }
    }

    public Cq buildSignals() {
        ge listeningExecutorService = he.a;
        yw.v(listeningExecutorService);
        b_2 passwordStore = (b_2) this.primary;
        // A missing ms value becomes the empty string.
        String string = ((Nc) passwordStore.W).U.getString("ms");
        if (string == null) {
            string = "";
        }
        PackageInfo packageInfo = ((Nc) passwordStore.W).Z;
        return new Cq(listeningExecutorService, 6, string);
    }

    public tz buildAesCtrHmac() throws GeneralSecurityException {
        yz aesCtrHmacAeadParameters = (yz) this.primary;
        if (aesCtrHmacAeadParameters == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        qn aesCtrKey = (qn) this.secondary;
        qn hmacKey = (qn) this.tertiary;
        if (aesCtrKey == null || hmacKey == null) {
            throw new GeneralSecurityException("Cannot build without key material");
        }
        // Each key must match the length recorded in the parameters: the AES key against a, the
        // HMAC key against b.
        if (((aD) aesCtrKey.V).a.length != aesCtrHmacAeadParameters.a) {
            throw new GeneralSecurityException("AES key size mismatch");
        }
        if (((aD) hmacKey.V).a.length != aesCtrHmacAeadParameters.b) {
            throw new GeneralSecurityException("HMAC key size mismatch");
        }
        // The ID in quaternary must agree with the parameters. It must be present exactly when
        // they require one.
        if (aesCtrHmacAeadParameters.a() && ((Integer) this.quaternary) == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((yz) this.primary).a() && ((Integer) this.quaternary) != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        cz variant = ((yz) this.primary).e;
        aD outputPrefix;
        // The variant picks the output prefix. cz.b0 gets the fixed HA.a, while cz.a0 and cz.Z
        // derive one from the ID through different builders. Any other variant throws
        // IllegalStateException rather than GeneralSecurityException.
        if (variant == cz.b0) {
            outputPrefix = HA.a;
        } else if (variant == cz.a0) {
            outputPrefix = HA.a((Integer) this.quaternary);
        } else {
            if (variant != cz.Z) {
                throw new IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: ".concat(String.valueOf(((yz) this.primary).e)));
            }
            outputPrefix = HA.b((Integer) this.quaternary);
        }
        return new tz((yz) this.primary, (qn) this.secondary, (qn) this.tertiary, outputPrefix, (Integer) this.quaternary);
    }

    public Fz buildAesCtr() throws GeneralSecurityException {
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        // All four values must be set, but only the key size and variant reach the result.
        if (((cz) this.quaternary) == null) {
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
        return new Fz(keySizeValue, (cz) this.quaternary);
    }

    public iB buildHmac() throws GeneralSecurityException {
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (((Integer) this.secondary) == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (((gB) this.tertiary) == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (((hB) this.quaternary) == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // Null checks run first, so a missing value is reported before any size error. Keys must
        // be at least 16 bytes and tags at least 10.
        if (keySize.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.primary));
        }
        Integer tagSize = (Integer) this.secondary;
        int tagSizeValue = tagSize.intValue();
        gB hashType = (gB) this.tertiary;
        if (tagSizeValue < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
        }
        // Each upper tag bound equals the hash's digest length: 20 for SHA1, 28 for SHA224, 32 for
        // SHA256, 48 for SHA384 and 64 for SHA512. A 32-byte tag therefore passes for SHA256 but
        // fails for SHA1.
        if (hashType == gB.b) {
            if (tagSizeValue > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
            }
        } else if (hashType == gB.c) {
            if (tagSizeValue > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
            }
        } else if (hashType == gB.d) {
            if (tagSizeValue > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
            }
        } else if (hashType == gB.e) {
            if (tagSizeValue > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
            }
        } else {
            if (hashType != gB.f) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            }
            if (tagSizeValue > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
            }
        }
        return new iB(((Integer) this.primary).intValue(), ((Integer) this.secondary).intValue(), (hB) this.quaternary, (gB) this.tertiary);
    }

    /**
     * The timing for close() is reported with code 3001 only when it returns normally. Failures
     * become xv 2003.
     */
    public synchronized void closeNative() throws xv {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            this.primary.getClass().getDeclaredMethod("close", null).invoke(this.primary, null);
            ((Yu) this.quaternary).d(3001, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new xv(2003, e);
        }
    }

    /**
     * A null Boolean fails to unbox inside the try and becomes xv 2001, like any other failure.
     */
    public synchronized boolean initNative() throws xv {
        try {
            return (Boolean) this.primary.getClass().getDeclaredMethod("init", null).invoke(this.primary, null);
        } catch (Exception e) {
            throw new xv(2001, e);
        }
    }

    /**
     * Unlike the other reflective calls, this one never throws. A failure is reported with code
     * 2007 and the elapsed time, and null is returned. The first map argument is always null.
     */
    public synchronized byte[] runNativeXss(HashMap headers) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return (byte[]) this.primary.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(this.primary, null, headers);
        } catch (Exception e) {
            ((Yu) this.quaternary).c(2007, System.currentTimeMillis() - currentTimeMillis, e);
            return null;
        }
    }

    /**
     * Adding the same fragment twice throws. The add is done under the list's monitor, the same
     * lock getAddedFragments copies under, and the added flag is set afterwards.
     */
    public void addFragment(ManagedFragment fragment) {
        if (((ArrayList) this.primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.primary)) {
            ((ArrayList) this.primary).add(fragment);
        }
        fragment.added = true;
    }

    public ImageView showImageDialog(Bitmap imagePreview, String imageDescription) {
        j_2 context = (j_2) this.primary;
        b_2 passwordStore = new b_2(context);
        View dialogView = LayoutInflater.from(context).inflate(2131492921, (ViewGroup) null);
        ImageView imageView = dialogView.findViewById(2131296576);
        TextView descriptionView = dialogView.findViewById(2131296871);
        imageView.setImageBitmap(imagePreview);
        descriptionView.setText(imageDescription);
        d_2 params = (d_2) passwordStore.W;
        // Not cancelable, so the dialog closes only through its buttons.
        params.m = false;
        passwordStore.o(context.getResources().getString(2131886244), new PermissionActionListener(this, imageView, 0));
        passwordStore.n(context.getResources().getString(2131886159), new NoOpListener(2));
        params.r = dialogView;
        passwordStore.p();
        return imageView;
    }

    public void showLimitationDialog(String title, CharSequence message) {
        // Shown unless mostrarAlertaLimitacionesPermisos has been stored as false. An absent key
        // counts as true.
        if (((SharedPreferences) this.tertiary).getBoolean("mostrarAlertaLimitacionesPermisos", true)) {
            j_2 context = (j_2) this.primary;
            b_2 passwordStore = new b_2(context);
            View dialogView = LayoutInflater.from(context).inflate(2131492919, (ViewGroup) null);
            TextView titleView = dialogView.findViewById(2131296920);
            TextView messageView = dialogView.findViewById(2131296912);
            LottieAnimationView animationView = dialogView.findViewById(2131296348);
            CheckBox checkBox = dialogView.findViewById(2131296436);
            titleView.setText(title);
            messageView.setText(message);
            animationView.setAnimation("animaciones/advertencia.json");
            animationView.playAnimation();
            checkBox.setVisibility(0);
            d_2 params = (d_2) passwordStore.W;
            params.m = false;
            passwordStore.o(context.getResources().getString(2131886219), new PermissionActionListener(this, checkBox, 1));
            params.r = dialogView;
            passwordStore.p();
        }
    }

    public void showAnimationDialog(String title, CharSequence message, String animationPath) {
        j_2 context = (j_2) this.primary;
        b_2 passwordStore = new b_2(context);
        View dialogView = LayoutInflater.from(context).inflate(2131492919, (ViewGroup) null);
        TextView titleView = dialogView.findViewById(2131296920);
        TextView messageView = dialogView.findViewById(2131296912);
        LottieAnimationView animationView = dialogView.findViewById(2131296348);
        animationView.setAnimation(animationPath);
        animationView.playAnimation();
        titleView.setText(title);
        messageView.setText(message);
        d_2 params = (d_2) passwordStore.W;
        params.m = false;
        passwordStore.o(context.getResources().getString(2131886109), new NoOpListener(4));
        params.r = dialogView;
        passwordStore.p();
    }

    public void showErrorDialog(String title, String message, String buttonText) {
        j_2 context = (j_2) this.primary;
        b_2 passwordStore = new b_2(context);
        View dialogView = LayoutInflater.from(context).inflate(2131492919, (ViewGroup) null);
        TextView titleView = dialogView.findViewById(2131296920);
        TextView messageView = dialogView.findViewById(2131296912);
        LottieAnimationView animationView = dialogView.findViewById(2131296348);
        titleView.setText(title);
        messageView.setText(message);
        animationView.setAnimation("animaciones/error.json");
        animationView.playAnimation();
        d_2 params = (d_2) passwordStore.W;
        params.m = false;
        passwordStore.o(buttonText, new DialogButtonListener(this, 7));
        params.r = dialogView;
        passwordStore.p();
    }

    // Parses PGS subtitle segments (palette, object, presentation, end), inflating zlib input first.
    @Override
    public void f(byte[] data, int offset, int length, FrameCallback eventListener) {
        Ev buffer = (Ev) this.primary;
        buffer.g(length + offset, data);
        buffer.i(offset);
        // A first byte of 0x78 is the usual zlib header byte, so such input is inflated before
        // parsing; any other first byte means the segments are parsed as they arrive.
        if (buffer.n() > 0 && buffer.a[buffer.b] == 120) {
            if (((Inflater) this.quaternary) == null) {
                this.quaternary = new Inflater();
            }
            Inflater inflater = (Inflater) this.quaternary;
            int sdkLevel = Jx.a;
            int remaining = buffer.n();
            Ev inflatedBuffer = (Ev) this.secondary;
            int inflated;
            if (remaining <= 0) {
                inflated = 0;
            } else {
                // The output buffer is grown to twice the compressed size up front. For 1,000
                // compressed bytes it gets room for at least 2,000.
                if (inflatedBuffer.a.length < buffer.n()) {
                    int size = buffer.n();
                    inflatedBuffer.d(size + size);
                }
                if (inflater == null) {
                    inflater = new Inflater();
                }
                inflater.setInput(buffer.a, buffer.b, buffer.n());
                int outputLength = 0;
                decode: {
                    try {
                        try {
                            while (true) {
                                byte[] target = inflatedBuffer.a;
                                // Each pass fills the free tail of the output array, and
                                // outputLength is the running total written so far.
                                outputLength += inflater.inflate(target, outputLength, target.length - outputLength);
                                // Only a finished stream counts as success. The output buffer's
                                // limit is then set to the inflated length.
                                if (inflater.finished()) {
                                    inflatedBuffer.h(outputLength);
                                    inflated = 1;
                                    break decode;
                                }
                                // Running out of input or needing a preset dictionary before the
                                // stream ends means it is incomplete. The loop gives up, and the
                                // original compressed bytes are parsed as they are.
                                if (inflater.needsDictionary() || inflater.needsInput()) {
                                    break;
                                }
                                byte[] current = inflatedBuffer.a;
                                // When the output array is full it is doubled, and inflation
                                // continues into the new space.
                                if (outputLength == current.length) {
                                    int capacity = current.length;
                                    inflatedBuffer.d(capacity + capacity);
                                }
                            }
                        } catch (DataFormatException ignored) {
                        }
                        inflated = 0;
                    } finally {
                        // Resetting in finally leaves the shared Inflater ready for the next call,
                        // whether inflation succeeded, failed or threw.
                        inflater.reset();
                    }
                }
            }
            // On success the input buffer is repointed at the inflated bytes. On failure it keeps
            // the original data.
            if (inflated != 0) {
                byte[] inflatedData = inflatedBuffer.a;
                buffer.g(inflatedBuffer.c, inflatedData);
            }
        }
        // Parser state is cleared at the start of every call, so a palette or object from an
        // earlier call never leaks into this one.
        x2_2 state = (x2_2) this.tertiary;
        state.d = 0;
        state.e = 0;
        state.f = 0;
        state.g = 0;
        state.h = 0;
        state.i = 0;
        Ev bitmapData = state.a;
        bitmapData.f(0);
        state.c = false;
        ArrayList cues = new ArrayList();
        // Each segment starts with a three-byte header: a one-byte type read and a two-byte length
        // read. Fewer than three remaining bytes ends the loop.
        while (buffer.n() >= 3) {
            int limit = buffer.c;
            int sectionType = buffer.v();
            int sectionLength = buffer.z();
            int nextSectionPosition = buffer.b + sectionLength;
            To cue;
            // A segment that claims to run past the limit moves the position to the limit. That
            // ends the loop with no cue for it.
            if (nextSectionPosition > limit) {
                buffer.i(limit);
                cue = null;
            } else {
                int[] palette = state.b;
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            // A palette body is two skipped bytes plus five bytes per entry, so
                            // its length must leave remainder 2 modulo 5. A length of 12 gives 12
                            // / 5 = 2 entries. Any other length leaves the palette untouched and
                            // unflagged.
                            if (sectionLength % 5 == 2) {
                                buffer.j(2);
                                // Entries not listed in this segment are reset to 0, which is
                                // fully transparent.
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = buffer.v();
                                    int luma = buffer.v();
                                    int chromaRed = buffer.v();
                                    int chromaBlue = buffer.v();
                                    int alpha = buffer.v();
                                    // Y, Cr and Cb are converted to RGB with the BT.601
                                    // coefficients, and each channel is clamped to 0..255. For
                                    // Y=128, Cr=128, Cb=128 both offsets are 0, giving grey
                                    // 128,128,128. With alpha 255 the packed value is 0xFF808080.
                                    double y = luma;
                                    double cr = chromaRed - 128;
                                    int red = Math.max(0, Math.min((int) (y + (1.402d * cr)), 255));
                                    double cb = chromaBlue - 128;
                                    palette[index] = (alpha << 24) | (red << 16) | (Math.max(0, Math.min((int) ((y - (0.34414d * cb)) - (cr * 0.71414d)), 255)) << 8) | Math.max(0, Math.min((int) ((1.772d * cb) + y), 255));
                                }
                                state.c = true;
                            }
                            cue = null;
                            break;
                        case 21: {
                            // An object segment needs at least four bytes: three skipped bytes and
                            // one flag byte.
                            if (sectionLength < 4) {
                                cue = null;
                                break;
                            }
                            buffer.j(3);
                            // Bit 0x80 of the flag byte marks the first fragment of an object.
                            // Only that fragment carries the data length and the bitmap width and
                            // height.
                            int sequenceFlag = buffer.v() & 0x80;
                            int remainingLength = sectionLength - 4;
                            if (sequenceFlag != 0) {
                                // A first fragment needs seven more bytes: a three-byte data
                                // length, a two-byte width and a two-byte height.
                                if (remainingLength < 7) {
                                    cue = null;
                                    break;
                                }
                                int objectDataLength = buffer.x();
                                if (objectDataLength < 4) {
                                    cue = null;
                                    break;
                                }
                                state.h = buffer.z();
                                state.i = buffer.z();
                                // The declared data length includes the four width and height
                                // bytes, so they are subtracted here. A declared length under 4
                                // drops the segment.
                                objectDataLength -= 4;
                                bitmapData.f(objectDataLength);
                                // Header bytes used so far are 4 + 7 = 11, so a 100-byte first
                                // fragment carries 89 bytes of pixel data.
                                remainingLength = sectionLength - 11;
                            }
                            int dataPosition = bitmapData.b;
                            int dataLimit = bitmapData.c;
                            // Fragments append at the current write position and never past the
                            // bitmap buffer's limit. Bytes beyond the limit are dropped.
                            if (dataPosition < dataLimit && remainingLength > 0) {
                                int copyLength = Math.min(remainingLength, dataLimit - dataPosition);
                                buffer.e(bitmapData.a, dataPosition, copyLength);
                                bitmapData.i(dataPosition + copyLength);
                            }
                            cue = null;
                            break;
                        }
                        case 22:
                            // This segment needs at least 19 bytes. The first two reads later
                            // divide positions as the plane width and height, and the two reads
                            // after the 11 skipped bytes are the bitmap's x and y.
                            if (sectionLength < 19) {
                                cue = null;
                                break;
                            }
                            state.d = buffer.z();
                            state.e = buffer.z();
                            buffer.j(11);
                            state.f = buffer.z();
                            state.g = buffer.z();
                            cue = null;
                            break;
                        default:
                            cue = null;
                            break;
                    }
                } else {
                    int dataLimit;
                    // A cue is built only when all of these are present: a plane size, a bitmap
                    // size, a complete set of bitmap bytes (read position equal to a nonzero
                    // limit), and a palette.
                    if (state.d != 0 && state.e != 0 && state.h != 0 && state.i != 0 && (dataLimit = bitmapData.c) != 0 && bitmapData.b == dataLimit && state.c) {
                        bitmapData.i(0);
                        int pixelCount = state.h * state.i;
                        int[] pixels = new int[pixelCount];
                        int position = 0;
                        while (position < pixelCount) {
                            // In the run-length data, a nonzero byte is a single pixel of that
                            // palette index.
                            int colorIndex = bitmapData.v();
                            int nextPosition;
                            if (colorIndex != 0) {
                                nextPosition = position + 1;
                                pixels[position] = palette[colorIndex];
                            } else {
                                // A zero byte is followed by a flag byte. A flag of 0 ends a line
                                // and adds no pixels.
                                int switchBits = bitmapData.v();
                                if (switchBits == 0) {
                                    continue;
                                }
                                // The low six bits of the flag give the run length. With bit 0x40
                                // set, the next byte extends it to 14 bits: flag 0x45 followed by
                                // 0x10 gives (5 << 8) | 0x10 = 1296.
                                int runLength = switchBits & 0x3f;
                                if ((switchBits & 0x40) != 0) {
                                    runLength = (runLength << 8) | bitmapData.v();
                                }
                                // With bit 0x80 set, a palette index byte follows. Otherwise the
                                // run uses colour 0.
                                int color = (switchBits & 0x80) == 0 ? 0 : palette[bitmapData.v()];
                                nextPosition = runLength + position;
                                // The fill is clipped at pixelCount, so a run that overshoots
                                // cannot write past the array. The overshoot then ends the loop.
                                Arrays.fill(pixels, position, Math.min(pixelCount, nextPosition), color);
                            }
                            position = nextPosition;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, state.h, state.i, Bitmap.Config.ARGB_8888);
                        float horizontalPosition = state.f;
                        float planeWidth = state.d;
                        float verticalPosition = state.g;
                        float planeHeight = state.e;
                        // Position and size are fractions of the plane. On a 1920x1080 plane, a
                        // 960-pixel-wide bitmap at x=480 gives a position of 0.25 and a width of
                        // 0.5.
                        float widthFraction = state.h / planeWidth;
                        float heightFraction = state.i / planeHeight;
                        cue = new To(null, null, null, bitmap, verticalPosition / planeHeight, 0, 0, horizontalPosition / planeWidth, 0, Integer.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, Integer.MIN_VALUE, 0.0f);
                    } else {
                        cue = null;
                    }
                    // State is cleared after every end segment, whether or not a cue was built.
                    state.d = 0;
                    state.e = 0;
                    state.f = 0;
                    state.g = 0;
                    state.h = 0;
                    state.i = 0;
                    bitmapData.f(0);
                    state.c = false;
                }
                buffer.i(nextSectionPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // All cues from this call are delivered together, even when the list is empty. Both times
        // are Long.MIN_VALUE + 1.
        eventListener.accept(new j2_2(cues, -9223372036854775807L, -9223372036854775807L));
    }

    public void showCheckDialog(String title, String message, String animationPath, String okText, String cancelText, String prefsKey) {
        // Shown unless prefsKey has been stored as false. An empty key always shows the dialog,
        // without its checkbox.
        if (prefsKey.isEmpty() || ((SharedPreferences) this.tertiary).getBoolean(prefsKey, true)) {
            j_2 context = (j_2) this.primary;
            b_2 passwordStore = new b_2(context);
            View dialogView = LayoutInflater.from(context).inflate(2131492919, (ViewGroup) null);
            TextView titleView = dialogView.findViewById(2131296920);
            TextView messageView = dialogView.findViewById(2131296912);
            LottieAnimationView animationView = dialogView.findViewById(2131296348);
            CheckBox checkBox = dialogView.findViewById(2131296436);
            titleView.setText(title);
            messageView.setText(message);
            animationView.setAnimation(animationPath);
            animationView.playAnimation();
            if (!prefsKey.isEmpty()) {
                checkBox.setVisibility(0);
            }
            d_2 params = (d_2) passwordStore.W;
            params.m = false;
            // Both buttons receive the key and the checkbox, and are told apart only by the final
            // argument.
            passwordStore.o(okText, new DontAskAgainListener(this, prefsKey, checkBox, 0));
            passwordStore.n(cancelText, new DontAskAgainListener(this, prefsKey, checkBox, 1));
            params.r = dialogView;
            passwordStore.p();
        }
    }

    /**
     * Builds a new WorkInitializer on every call, asking the providers in slot order: executor, data
     * source, config source, client.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((SupplierProvider) this.primary).get();
        EventStore dataSource = (EventStore) ((SupplierProvider) this.secondary).get();
        WorkScheduler configSource = (WorkScheduler) ((SupplierProvider) this.tertiary).get();
        SynchronizationGuard client = (SynchronizationGuard) ((SupplierProvider) this.quaternary).get();
        return new WorkInitializer(executor, dataSource, configSource, client);
    }

    public void showTwoButtonDialog(String title, String message, String animationPath, String okText, String cancelText, String noText) {
        j_2 context = (j_2) this.primary;
        b_2 passwordStore = new b_2(context);
        View dialogView = LayoutInflater.from(context).inflate(2131492919, (ViewGroup) null);
        TextView titleView = dialogView.findViewById(2131296920);
        TextView messageView = dialogView.findViewById(2131296912);
        LottieAnimationView animationView = dialogView.findViewById(2131296348);
        titleView.setText(title);
        messageView.setText(message);
        animationView.setAnimation(animationPath);
        animationView.playAnimation();
        d_2 params = (d_2) passwordStore.W;
        params.m = false;
        passwordStore.o(okText, new DialogButtonListener(this, 0));
        passwordStore.n(cancelText, new DialogButtonListener(this, 1));
        DialogButtonListener neutralListener = new DialogButtonListener(this, 2);
        params.k = noText;
        params.l = neutralListener;
        params.r = dialogView;
        passwordStore.p();
    }

    /**
     * Writes a params object holding a firstline of uri and verb, the headers from tertiary, and
     * the body when quaternary is not null. Flag 0 is Base64.DEFAULT, which pads and breaks lines
     * every 76 characters.
     */
    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value((String) this.primary);
        jsonWriter.name("verb").value((String) this.secondary);
        jsonWriter.endObject();
        JsonUtils.writeHeaders(jsonWriter, (Map) this.tertiary);
        byte[] body = (byte[]) this.quaternary;
        if (body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(body, 0));
        }
        jsonWriter.endObject();
    }

    /**
     * Collects every missing value before throwing. With resolution and frame range both unset,
     * the message is "Missing required properties: resolution expectedFrameRateRange".
     * Stabilization may stay null.
     */
    public VideoSpec buildVideoSpec() {
        String str = ((Size) this.primary) == null ? " resolution" : "";
        if (((DynamicRangeSpec) this.secondary) == null) {
            str = str.concat(" dynamicRange");
        }
        if (((Range) this.tertiary) == null) {
            str = FormatUtils.concat(str, " expectedFrameRateRange");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new VideoSpec((Size) this.primary, (DynamicRangeSpec) this.secondary, (Range) this.tertiary, (StabilizationMode) this.quaternary);
    }

    @Override
    public Object k_3(Object obj) throws Fp, ot {
        Void unused = (Void) obj;
        Oo processor = (Oo) ((ep) this.primary).c;
        bt requestInfo = (bt) this.tertiary;
        Lo options = (Lo) this.quaternary;
        return processor.a((ht) this.secondary, requestInfo, options);
    }

    /**
     * Must run on the main thread. Closes the node's main surface; once its termination future
     * completes, ResultCallback runs with the edge wrapper on the main thread. An optional second
     * surface gets the same treatment, with no wrapper.
     */
    public void bindCaptureNode() {
        MainThreadCheck.check();
        ck captureNode = (ck) this.secondary;
        captureNode.getClass();
        MainThreadCheck.check();
        CaptureNodeConfig nodeConfig = (CaptureNodeConfig) captureNode.W;
        Objects.requireNonNull(nodeConfig);
        SurfaceEdgeWrapper nuevoIteradorArreglo = (SurfaceEdgeWrapper) captureNode.V;
        Objects.requireNonNull(nuevoIteradorArreglo);
        captureNode.getClass();
        SurfaceRequestHandle imageEngine = nodeConfig.surface;
        Objects.requireNonNull(imageEngine);
        imageEngine.close();
        SurfaceRequestHandle surfaceHandle = nodeConfig.surface;
        Objects.requireNonNull(surfaceHandle);
        SchedulerHolder.nonCancellationPropagating(surfaceHandle.terminationFuture).addListener(new ResultCallback(nuevoIteradorArreglo, 0), CameraXExecutors.mainThreadExecutor());
        SurfaceRequestHandle secondarySurface = nodeConfig.secondarySurface;
        if (secondarySurface != null) {
            secondarySurface.close();
            SchedulerHolder.nonCancellationPropagating(nodeConfig.secondarySurface.terminationFuture).addListener(new ResultCallback(null, 1), CameraXExecutors.mainThreadExecutor());
        }
        ((ProcessorConfig) this.tertiary).getClass();
    }

    /**
     * Kind 14 passes the argument to nf. When flag j9 is on and J() returns a value, it also hands
     * over the Cg in tertiary and parts of the Hl in quaternary. Every other kind treats the
     * argument as a string.
     */
    @Override
    public void m(Object inputVideoSize) {
        switch (this.kind) {
            case 14: {
                nf sessionHtml5 = (nf) inputVideoSize;
                sessionHtml5.R0((bt) this.primary, (dt) this.secondary);
                Bf primaryAffirmationsAdapter = sessionHtml5.J();
                W7 keys = Z7.j9;
                if ((Boolean) SettingsHolder.instance.flags.a(keys) && primaryAffirmationsAdapter != null) {
                    Hl emptyLoadingTextView2 = (Hl) this.quaternary;
                    vo rutaDestino = emptyLoadingTextView2.i;
                    tu watermarkText3 = emptyLoadingTextView2.j;
                    Cg dynamicTextView2 = (Cg) this.tertiary;
                    primaryAffirmationsAdapter.f(dynamicTextView2, rutaDestino, watermarkText3);
                    rm destinationPath = emptyLoadingTextView2.d;
                    primaryAffirmationsAdapter.h(dynamicTextView2, emptyLoadingTextView2.i, destinationPath);
                }
                return;
            }
            default: {
                String reqParams = (String) inputVideoSize;
                nf webview3 = (nf) this.primary;
                if (!webview3.r().i0) {
                    W7 configDatasource = Z7.f9;
                    SettingsHolder settings = SettingsHolder.instance;
                    boolean booleanValue = (Boolean) settings.flags.a(configDatasource);
                    tu preferenceRepositoryImpl = (tu) this.tertiary;
                    // When flag f9 is on and the Cg accepts reqParams, the result is produced
                    // asynchronously. A timeout in milliseconds is read from flag s9, and the
                    // result goes to st on the Cg's executor. Otherwise tertiary receives
                    // reqParams with null at once.
                    if (booleanValue) {
                        Cg imageEngineImpl = (Cg) this.secondary;
                        if (imageEngineImpl != null && Cg.b(reqParams)) {
                            Random random = RuntimeContext.instance.random;
                            // An empty string returns here without calling tertiary at all.
                            if (TextUtils.isEmpty(reqParams)) {
                                return;
                            }
                            TaskFuture signalFuture = imageEngineImpl.c(reqParams, imageEngineImpl.d.a, random);
                            W7 timeoutKey = Z7.s9;
                            long timeoutMillis = ((Integer) settings.flags.a(timeoutKey)).intValue();
                            ScheduledExecutorService listeningScheduledExecutorService = imageEngineImpl.g;
                            TaskFuture timedFuture = yw.R(signalFuture, timeoutMillis, TimeUnit.MILLISECONDS, listeningScheduledExecutorService);
                            st signalInput = new st(imageEngineImpl, preferenceRepositoryImpl, reqParams, 9);
                            timedFuture.addListener(new Hy(timedFuture, 0, signalInput), imageEngineImpl.e);
                            return;
                        }
                    }
                    preferenceRepositoryImpl.a(reqParams, null);
                } else {
                    AdsSdkSingleton nuevaApp = AdsSdkSingleton.instance;
                    nuevaApp.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    String currentAdUnitId = webview3.m0().b;
                    Context context = webview3.getContext();
                    boolean stateFlag = nuevaApp.appState.a(context);
                    // The source is 2 when appState.a is true for the context, or when flag H5 and
                    // r().S are both true; otherwise it is 1.
                    int clickSource = 2;
                    if (!stateFlag) {
                        W7 bON6 = Z7.H5;
                        if (!(Boolean) SettingsHolder.instance.flags.a(bON6) || !webview3.r().S) {
                            clickSource = 1;
                        }
                    }
                    i4_2 adInfo = new i4_2(currentTimeMillis, currentAdUnitId, reqParams, clickSource);
                    vo innerImageView3 = (vo) this.quaternary;
                    innerImageView3.getClass();
                    innerImageView3.d(new QrCodeGenerator(innerImageView3, 23, adInfo));
                }
                return;
            }
        }
    }

    /**
     * Depth-first topological sort over the edges in secondary. visitedItems holds only the
     * current path, so meeting an item already on it means a cycle. An item is appended only after
     * all its dependencies, so if A depends on B the result is [B, A]. Items already sorted are
     * skipped, so a shared dependency appears once.
     */
    public void visitDependency(Object graphItem, ArrayList<Object> sortedItems, HashSet<Object> visitedItems) {
        if (sortedItems.contains(graphItem)) {
            return;
        }
        if (visitedItems.contains(graphItem)) {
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
        visitedItems.remove(graphItem);
        sortedItems.add(graphItem);
    }

    /**
     * Returns null both for an unknown who and for one made inactive.
     */
    public ManagedFragment findFragment(String who) {
        FragmentState fragmentState = (FragmentState) ((HashMap) this.secondary).get(who);
        if (fragmentState != null) {
            return fragmentState.fragment;
        }
        return null;
    }

    /**
     * Each active state is checked. When its fragment does not match, its child manager's store is
     * searched recursively. Null entries left by makeInactive are skipped.
     */
    public ManagedFragment findActiveFragment(String recursiveWho) {
        for (FragmentState fragmentState : (Collection<FragmentState>) ((HashMap) this.secondary).values()) {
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

    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (FragmentState fragmentState : (Collection<FragmentState>) ((HashMap) this.secondary).values()) {
            if (fragmentState != null) {
                arrayList.add(fragmentState);
            }
        }
        return arrayList;
    }

    /**
     * Keeps one entry per key, with null for inactive ones, unlike getActiveFragments, which skips
     * them.
     */
    public ArrayList getFragmentsOrNull() {
        ArrayList arrayList = new ArrayList();
        for (FragmentState fragmentState : (Collection<FragmentState>) ((HashMap) this.secondary).values()) {
            arrayList.add(fragmentState != null ? fragmentState.fragment : null);
        }
        return arrayList;
    }

    /**
     * Returns a snapshot: a fresh copy taken under the list's monitor, or the immutable empty list
     * when nothing has been added.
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
     * Keyed by who. A key that already holds a state is left alone, so a second state for the same
     * who never replaces the first.
     */
    public void makeActive(FragmentState fragmentState) {
        ManagedFragment fragment = fragmentState.fragment;
        String str = fragment.who;
        HashMap map = (HashMap) this.secondary;
        if (map.get(str) != null) {
            return;
        }
        map.put(fragment.who, fragmentState);
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Retained fragments are first removed from the registry in quaternary. The key is kept with a
     * null value rather than removed, so getFragmentsOrNull reports it as null. The log line
     * appears only if a state was actually there.
     */
    public void makeInactive(FragmentState fragmentState) {
        ManagedFragment fragment = fragmentState.fragment;
        if (fragment.retainInstance) {
            ((FragmentRegistry) this.quaternary).removeRetainedFragment(fragment);
        }
        if (((HashMap) this.secondary).put(fragment.who, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Same lazy pattern as createAdRequester, but it locks on primary, stores in tertiary and
     * reads its string from flag Z7.a.
     */
    public Ua getOrCreateAdRequester(Context context, RequestContext inputFrameInfo, bu videoResolution) {
        Ua adRequester;
        synchronized (this.primary) {
            if (((Ua) this.tertiary) == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                W7 keys = Z7.a;
                String str = (String) SettingsHolder.instance.flags.a(keys);
                this.tertiary = new Ua(context, inputFrameInfo, str, videoResolution);
            }
            adRequester = (Ua) this.tertiary;
        }
        return adRequester;
    }

    @Override
    public void x(Throwable exception) {
        int currentKind = this.kind;
    }

    /**
     * Stores 12 in secondary, which buildAesCtr reads as the IV size.
     */
    public void resetCounter() {
        this.secondary = 12;
    }

    /**
     * Leaves all four slots null for the caller to fill.
     */
    public TaggedMultiHolder(int tamanoCantidad, boolean roundAlpha) {
        this.kind = tamanoCantidad;
    }

    /**
     * Builds a kind-1 capture pipeline and must run on the main thread. The options must supply an
     * option unpacker, or construction throws.
     */
    public TaggedMultiHolder(ConfigurationOptions builderPresenter, Size listener, boolean interceptorList) {
        this.kind = 1;
        boolean surfaceUnset = true;
        MainThreadCheck.check();
        this.primary = builderPresenter;
        builderPresenter.getClass();
        OptionUnpacker constructorType = (OptionUnpacker) builderPresenter.retrieveOption(OptionKeys.OPTION_UNPACKER, null);
        if (constructorType == null) {
            throw new IllegalStateException("Implementation is missing option unpacker for " + FormatUtils.describe(builderPresenter, builderPresenter.toString()));
        }
        OptionBuilder mutableOption = new OptionBuilder();
        constructorType.unpack(builderPresenter, mutableOption);
        mutableOption.build();
        ck captureNode = new ck(2);
        this.secondary = captureNode;
        IoExecutor ioExecutor = CameraXExecutors.ioExecutor();
        Executor executor = (Executor) builderPresenter.retrieveOption(ProcessorOptionKeys.OPTION_IO_EXECUTOR, ioExecutor);
        Objects.requireNonNull(executor);
        CompatibilityRegistry appFragmentLifecycle = DeviceQuirks.ALL;
        ProcessorConfig sender = new ProcessorConfig(0);
        if (appFragmentLifecycle.get(ImageProcessingQuirk.class) != null) {
            new CameraProcessor(executor);
        }
        sender.quirks = appFragmentLifecycle;
        sender.quirkPresent = appFragmentLifecycle.contains(CaptureNodeQuirk.class);
        this.tertiary = sender;
        int inputFormat = builderPresenter.getInputFormat();
        Integer bufferFormat = (Integer) builderPresenter.retrieveOption(ConfigurationOptions.OPTION_BUFFER_FORMAT, null);
        int outputFormat;
        // An explicit buffer format wins. Otherwise the output format is 4101 only when the input
        // format option is 4101, and 256 (ImageFormat.JPEG) in every other case.
        if (bufferFormat != null) {
            outputFormat = bufferFormat;
        } else {
            Integer inputFormatOption = (Integer) builderPresenter.retrieveOption(OptionIds.OPTION_INPUT_FORMAT, null);
            outputFormat = inputFormatOption != null && inputFormatOption.intValue() == 4101 ? 4101 : 256;
        }
        Preconditions.checkValue(builderPresenter.retrieveOption(ConfigurationOptions.OPTION_IMAGE_READER_PROXY_PROVIDER, null));
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher();
        ListenerDispatcher listenerDispatcher2 = new ListenerDispatcher();
        CaptureNodeConfig nodeConfig = new CaptureNodeConfig(listener, inputFormat, outputFormat, interceptorList, listenerDispatcher, listenerDispatcher2);
        this.quaternary = nodeConfig;
        // A capture node can be configured only once. This throws if a config or an edge is
        // already attached.
        StateChecks.check("CaptureNode does not support recreation yet.", ((CaptureNodeConfig) captureNode.W) == null && ((SurfaceEdgeWrapper) captureNode.V) == null);
        captureNode.W = nodeConfig;
        CaptureNodeFactory captureCallback = new CaptureNodeFactory(1, captureNode);
        FrameSource readerSource;
        CaptureCallback unfulfilledConstraints;
        // Without interceptorList, the reader is a SurfaceProcessorNode and the first dispatcher
        // gets callback mode 0. With it, an ImageReaderFactory reader is wrapped and the mode is
        // 1.
        if (!interceptorList) {
            int width = listener.getWidth();
            int height = listener.getHeight();
            SurfaceProcessorNode imageReader = new SurfaceProcessorNode(width, height, inputFormat, 4);
            readerSource = imageReader;
            List callbacks = Arrays.asList(new CaptureOutput[]{captureCallback, imageReader.cameraCaptureCallback});
            if (!callbacks.isEmpty()) {
                if (callbacks.size() == 1) {
                    CaptureOutput singleCallback = (CaptureOutput) callbacks.get(0);
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (CaptureOutput output : (List<CaptureOutput>) callbacks) {
                        if (!(output instanceof Filter)) {
                            arrayList.add(output);
                        }
                    }
                }
            }
            unfulfilledConstraints = new CaptureCallback(captureNode, 0);
        } else {
            readerSource = new MultiTypeHolder(6, ImageReaderFactory.create(listener.getWidth(), listener.getHeight(), inputFormat, 4));
            unfulfilledConstraints = new CaptureCallback(captureNode, 1);
        }
        Surface surface = readerSource.getSurface();
        Objects.requireNonNull(surface);
        // The node's surface may be set only once.
        StateChecks.check("The surface is already set.", nodeConfig.surface != null ? false : surfaceUnset);
        nodeConfig.surface = new SurfaceOutputImpl(surface, listener, inputFormat);
        captureNode.V = new SurfaceEdgeWrapper(readerSource);
        // Image-available events are delivered on the main thread.
        readerSource.addListener(new ResultConsumer(3, captureNode), CameraXExecutors.mainThreadExecutor());
        listenerDispatcher.target = unfulfilledConstraints;
        listenerDispatcher2.target = new CaptureCallback(captureNode, 2);
        CompatibilityRegistry quirks = (CompatibilityRegistry) sender.quirks;
        new HttpRequestSink(quirks, 2);
    }

    public TaggedMultiHolder(Context context, ViewGroup sessionProvider, nf preference) {
        this.kind = 11;
        // Keeps the application context when there is one, and the given context otherwise.
        this.primary = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.tertiary = sessionProvider;
        this.secondary = preference;
        this.quaternary = null;
    }

    /**
     * Parameters are put into a LinkedHashMap, so they iterate in the order added.
     */
    public TaggedMultiHolder(Context context, String groupId) {
        this.kind = 9;
        this.tertiary = context;
        this.quaternary = groupId;
        this.primary = (String) r8.a.t();
        Map linkedHashMap = new LinkedHashMap();
        this.secondary = linkedHashMap;
        linkedHashMap.put("s", "gmob_sdk");
        linkedHashMap.put("v", "3");
        linkedHashMap.put("os", Build.VERSION.RELEASE);
        linkedHashMap.put("api_v", Build.VERSION.SDK);
        AdsSdkSingleton newApp = AdsSdkSingleton.instance;
        DeviceInfoUtils deviceInfo = newApp.deviceInfo;
        linkedHashMap.put("device", DeviceInfoUtils.getDeviceName());
        linkedHashMap.put("app", context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : context.getPackageName());
        boolean liteSdk = DeviceInfoUtils.isLiteSdk(context);
        String enabled = "1";
        // A lite SDK maps to "1" and anything else to "0". is_bstar below follows the same rule.
        linkedHashMap.put("is_lite_sdk", true != liteSdk ? "0" : "1");
        n5 planetsComposite = newApp.networkSettings;
        planetsComposite.getClass();
        Future networkFuture = he.a.b(new NetworkConfigCallable(planetsComposite, context));
        // Blocks until the network lookup finishes. Both network keys come from the same future,
        // so a failure logs once and leaves both out.
        try {
            linkedHashMap.put("network_coarse", Integer.toString(((Qc) networkFuture.get()).j));
            linkedHashMap.put("network_fine", Integer.toString(((Qc) networkFuture.get()).k));
        } catch (Exception e) {
            AdsSdkSingleton.instance.appState.i("CsiConfiguration.CsiConfiguration", e);
        }
        W7 bstarKey = Z7.ta;
        SettingsHolder settings = SettingsHolder.instance;
        if ((Boolean) settings.flags.a(bstarKey)) {
            Map statsMap = (LinkedHashMap) this.secondary;
            DeviceInfoUtils bstarInfo = AdsSdkSingleton.instance.deviceInfo;
            statsMap.put("is_bstar", true != DeviceInfoUtils.isBstar(context) ? "0" : enabled);
        }
        W7 pluginKey = Z7.A8_2;
        Y7 flags = settings.flags;
        // plugin is added only when flags A8_2 and Z1 are both on and the e0_2.s check on
        // appState.g is false.
        if ((Boolean) flags.a(pluginKey) && (Boolean) flags.a(Z7.Z1)) {
            AdsSdkSingleton sdk = AdsSdkSingleton.instance;
            if (!com.google.android.gms.internal.ads.e0_2.s(sdk.appState.g)) {
                ((LinkedHashMap) this.secondary).put("plugin", sdk.appState.g);
            }
        }
    }

    public TaggedMultiHolder(bg listener, b_2 passwordStore) {
        this.kind = 12;
        this.secondary = listener;
        this.primary = passwordStore;
        TF sourceProvider = listener.p;
        this.tertiary = TF.b(new Nr(sourceProvider, 10));
        hs jsSchedulerProvider = new hs(passwordStore);
        is rpcRequest = new is(passwordStore);
        ks sessionInfo = new ks(passwordStore);
        Mf configProvider = listener.g;
        TF executorProvider = listener.d;
        new Pg(configProvider, executorProvider, jsSchedulerProvider, rpcRequest, sessionInfo, 10);
        fs nuevoProveedor2 = new fs(passwordStore);
        new lr(configProvider, nuevoProveedor2, 16);
        TF stateProvider = listener.L;
        new Pg(jsSchedulerProvider, configProvider, stateProvider, executorProvider, nuevoProveedor2, 11);
        new Nr(configProvider, 1);
        new Nr(nuevoProveedor2, 3);
        new lr(executorProvider, configProvider, 17);
        js paramFactory = new js(passwordStore);
        new Pg(stateProvider, paramFactory, sessionInfo, nuevoProveedor2, executorProvider, 12);
        new cs(nuevoProveedor2, stateProvider, executorProvider, 0);
        Tj anotherValue = new Tj(3, passwordStore);
        TF gmsSignalsProvider = TF.b(zD.E);
        TF buildUrlProvider = TF.b(Mb.w);
        TF httpProvider = TF.b(Mb.x);
        TF preProcessProvider = TF.b(zD.F);
        int providerMapMarker = WF.b;
        AbstractMap map = pw.w(4);
        Pt gmsSignals = Pt.GMS_SIGNALS;
        yw.g(gmsSignalsProvider, "provider");
        map.put(gmsSignals, gmsSignalsProvider);
        Pt buildUrl = Pt.BUILD_URL;
        yw.g(buildUrlProvider, "provider");
        map.put(buildUrl, buildUrlProvider);
        Pt http = Pt.HTTP;
        yw.g(httpProvider, "provider");
        map.put(http, httpProvider);
        Pt preProcess = Pt.PRE_PROCESS;
        yw.g(preProcessProvider, "provider");
        map.put(preProcess, preProcessProvider);
        WF passwordPassive = new WF(map);
        TF i24Lifecycle = TF.b(new j8(anotherValue, listener.g, passwordPassive, 16));
        int providerListMarker = aG.c;
        List emptyProviders = Collections.emptyList();
        List providers = new ArrayList(1);
        providers.add(i24Lifecycle);
        aG medalsProvider = new aG(emptyProviders, providers);
        Ut taskWrapper = new Ut(medalsProvider);
        this.quaternary = TF.b(new lr(listener.d, taskWrapper, 19));
    }

    public TaggedMultiHolder(bg logger, gg critical, Long throwingTask, String listener) {
        this.kind = 13;
        this.tertiary = logger;
        this.quaternary = critical;
        this.primary = throwingTask;
        this.secondary = listener;
    }

    /**
     * The two new arrays are profile.a long and start all false.
     */
    public TaggedMultiHolder(NJ profile, boolean[] outputStringSuppliers) {
        this.kind = 23;
        this.primary = profile;
        this.secondary = outputStringSuppliers;
        int size = profile.a;
        this.tertiary = new boolean[size];
        this.quaternary = new boolean[size];
    }

    /**
     * Dialog kind: primary is the dialog context, and tertiary is its default SharedPreferences,
     * which the show-once dialogs read.
     */
    public TaggedMultiHolder(j_2 statementIndex) {
        this.kind = 3;
        this.primary = statementIndex;
        this.secondary = new AppActionHelper(10, statementIndex);
        this.tertiary = x_2.a(statementIndex);
    }

    public TaggedMultiHolder(Object autoBoxManager, Object registrarHolder, Object featureSet, Object injectorHolder, int count) {
        this.kind = count;
        this.primary = autoBoxManager;
        this.secondary = registrarHolder;
        this.tertiary = featureSet;
        this.quaternary = injectorHolder;
    }

    /**
     * Slot order differs from argument order: storageCollection goes to quaternary, and the other
     * three move up one slot.
     */
    public TaggedMultiHolder(Object storageCollection, Object memoryCache, Object diskCache, Object scopingHelper, int poolSize, boolean skipCache) {
        this.kind = poolSize;
        this.primary = memoryCache;
        this.secondary = diskCache;
        this.tertiary = scopingHelper;
        this.quaternary = storageCollection;
    }

    /**
     * Copies NotificationData into a platform Notification.Builder held in secondary. API 26+ uses
     * the channel-aware builder. Extras are collected in quaternary.
     */
    public TaggedMultiHolder(NotificationData detailController) {
        this.kind = 26;
        new ArrayList();
        this.quaternary = new Bundle();
        this.tertiary = detailController;
        Context android2 = detailController.context;
        this.primary = android2;
        this.secondary = Build.VERSION.SDK_INT >= 26 ? NotificationApi26.createBuilder(android2, detailController.channelId) : new Notification.Builder(detailController.context);
        // Flag bits map to builder calls: 2 is ongoing, 8 only-alert-once, 16 auto-cancel, and 128
        // is passed to setFullScreenIntent with a null intent. These are
        // Notification.FLAG_ONGOING_EVENT, FLAG_ONLY_ALERT_ONCE, FLAG_AUTO_CANCEL and
        // FLAG_HIGH_PRIORITY.
        Notification heroTextColor = detailController.notification;
        ((Notification.Builder) this.secondary).setWhen(heroTextColor.when).setSmallIcon(heroTextColor.icon, heroTextColor.iconLevel).setContent(heroTextColor.contentView).setTicker(heroTextColor.tickerText, null).setVibrate(heroTextColor.vibrate).setLights(heroTextColor.ledARGB, heroTextColor.ledOnMS, heroTextColor.ledOffMS).setOngoing((heroTextColor.flags & 2) != 0).setOnlyAlertOnce((heroTextColor.flags & 8) != 0).setAutoCancel((heroTextColor.flags & 16) != 0).setDefaults(heroTextColor.defaults).setContentTitle(detailController.contentTitle).setContentText(detailController.contentText).setContentInfo(null).setContentIntent(detailController.contentIntent).setDeleteIntent(heroTextColor.deleteIntent).setFullScreenIntent(null, (heroTextColor.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        Notification.Builder largeIconBuilder = (Notification.Builder) this.secondary;
        IconCompat smallIcon = detailController.largeIcon;
        BuilderHelper.setLargeIcon(largeIconBuilder, smallIcon == null ? null : IconUtils.toIcon(smallIcon, android2));
        ((Notification.Builder) this.secondary).setSubText(null).setUsesChronometer(false).setPriority(detailController.priority);
        for (ActionCompat action : (ArrayList<ActionCompat>) detailController.actions) {
            // An icon given only by resource id is created once and stored back on the action.
            if (action.icon == null) {
                int iconResId = action.iconResId;
                if (iconResId != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconResId);
                }
            }
            IconCompat actionIcon = action.icon;
            Notification.Action.Builder aHeader = BuilderHelper.createActionBuilder(actionIcon != null ? IconUtils.toIcon(actionIcon, null) : null, action.title, action.actionIntent);
            Bundle bundle = action.extras;
            // The action's extras are copied, so the keys added below leave the action's own
            // bundle unchanged.
            Bundle bundle2 = bundle != null ? new Bundle(bundle) : new Bundle();
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            bundle2.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            // Each platform setter is guarded by the API level that added it (24, 28, 29, 31). The
            // matching bundle keys are written on every level.
            if (Build.VERSION.SDK_INT >= 24) {
                ExtrasHelper.setAllowGeneratedReplies(aHeader, allowGeneratedReplies);
            }
            bundle2.putInt("android.support.action.semanticAction", 0);
            if (Build.VERSION.SDK_INT >= 28) {
                SemanticHelper.setSemanticAction(aHeader, 0);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                ContextualActionHelper.setContextual(aHeader, false);
            }
            if (Build.VERSION.SDK_INT >= 31) {
                SuggestionHelper.setAuthenticationRequired(aHeader, false);
            }
            bundle2.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            ExtenderHelper.addExtras(aHeader, bundle2);
            ExtenderHelper.addAction((Notification.Builder) this.secondary, ExtenderHelper.build(aHeader));
        }
        Bundle bundle3 = detailController.extras;
        if (bundle3 != null) {
            ((Bundle) this.quaternary).putAll(bundle3);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.secondary).setShowWhen(detailController.showWhen);
        ExtenderHelper.setLocalOnly((Notification.Builder) this.secondary, detailController.localOnly);
        ExtenderHelper.setGroup((Notification.Builder) this.secondary, null);
        ExtenderHelper.setSortKey((Notification.Builder) this.secondary, null);
        ExtenderHelper.setGroupSummary((Notification.Builder) this.secondary, false);
        ChannelHelper.setCategory((Notification.Builder) this.secondary, null);
        ChannelHelper.setColor((Notification.Builder) this.secondary, 0);
        ChannelHelper.setVisibility((Notification.Builder) this.secondary, 0);
        ChannelHelper.setPublicVersion((Notification.Builder) this.secondary, null);
        ChannelHelper.setSound((Notification.Builder) this.secondary, heroTextColor.sound, heroTextColor.audioAttributes);
        ArrayList people = detailController.people;
        ArrayList deviceDataProvider4 = detailController.persons;
        if (sdkInt < 28) {
            ArrayList personUris;
            if (deviceDataProvider4 == null) {
                personUris = null;
            } else {
                personUris = new ArrayList(deviceDataProvider4.size());
                Iterator personIterator = deviceDataProvider4.iterator();
                if (personIterator.hasNext()) {
                    Preconditions.checkValue(personIterator.next());
                    throw null;
                }
            }
            if (personUris != null) {
                if (people == null) {
                    people = personUris;
                } else {
                    // Below API 28, person URIs are merged with people in an ArraySet, so each
                    // value is kept only once.
                    ArraySet mergedPeople = new ArraySet(people.size() + personUris.size());
                    mergedPeople.addAll(personUris);
                    mergedPeople.addAll(people);
                    people = new ArrayList(mergedPeople);
                }
            }
        }
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                ChannelHelper.addPerson((Notification.Builder) this.secondary, person);
            }
        }
        ArrayList invisibleActions = detailController.invisibleActions;
        // Invisible actions go into the car extensions bundle under invisible_actions, keyed "0",
        // "1", … by list position. They are written both into the data's own extras and into a
        // copy kept in quaternary.
        if (invisibleActions.size() > 0) {
            if (detailController.extras == null) {
                detailController.extras = new Bundle();
            }
            Bundle bundle4 = detailController.extras.getBundle("android.car.EXTENSIONS");
            if (bundle4 == null) {
                bundle4 = new Bundle();
            }
            Bundle bundle5 = new Bundle(bundle4);
            Bundle bundle6 = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                String string = Integer.toString(index);
                ActionCompat action2 = (ActionCompat) invisibleActions.get(index);
                Bundle bundle7 = new Bundle();
                if (action2.icon == null) {
                    int iconResId = action2.iconResId;
                    if (iconResId != 0) {
                        action2.icon = IconCompat.createWithResource(null, "", iconResId);
                    }
                }
                IconCompat iconCompat = action2.icon;
                bundle7.putInt("icon", iconCompat != null ? iconCompat.getResId() : 0);
                bundle7.putCharSequence("title", action2.title);
                bundle7.putParcelable("actionIntent", action2.actionIntent);
                Bundle bundle8 = action2.extras;
                Bundle bundle9 = bundle8 != null ? new Bundle(bundle8) : new Bundle();
                bundle9.putBoolean("android.support.allowGeneratedReplies", action2.allowGeneratedReplies);
                bundle7.putBundle("extras", bundle9);
                bundle7.putParcelableArray("remoteInputs", null);
                bundle7.putBoolean("showsUserInterface", action2.showsUserInterface);
                bundle7.putInt("semanticAction", 0);
                bundle6.putBundle(string, bundle7);
            }
            bundle4.putBundle("invisible_actions", bundle6);
            bundle5.putBundle("invisible_actions", bundle6);
            if (detailController.extras == null) {
                detailController.extras = new Bundle();
            }
            detailController.extras.putBundle("android.car.EXTENSIONS", bundle4);
            ((Bundle) this.quaternary).putBundle("android.car.EXTENSIONS", bundle5);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            ((Notification.Builder) this.secondary).setExtras(detailController.extras);
            ExtrasHelper.setRemoteInputHistory((Notification.Builder) this.secondary, null);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationApi26.setBadgeIconType((Notification.Builder) this.secondary, 0);
            NotificationApi26.setSettingsText((Notification.Builder) this.secondary, null);
            NotificationApi26.setShortcutId((Notification.Builder) this.secondary, null);
            NotificationApi26.setTimeoutAfter((Notification.Builder) this.secondary, 0L);
            NotificationApi26.setGroupAlertBehavior((Notification.Builder) this.secondary, 0);
            // With a channel set on API 26+, per-notification sound, defaults, lights and
            // vibration are cleared, since on those versions the channel's settings govern alerts.
            if (!TextUtils.isEmpty(detailController.channelId)) {
                ((Notification.Builder) this.secondary).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Iterator personIterator = deviceDataProvider4.iterator();
            if (personIterator.hasNext()) {
                Preconditions.checkValue(personIterator.next());
                throw null;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            ContextualActionHelper.setAllowSystemGeneratedContextualActions((Notification.Builder) this.secondary, detailController.allowSystemGeneratedContextualActions);
            ContextualActionHelper.setBubbleMetadata((Notification.Builder) this.secondary, null);
        }
    }
}
