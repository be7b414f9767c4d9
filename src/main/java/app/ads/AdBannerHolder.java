package app.ads;

import dev.egl.com.lectorqrbarras.R;

import a3.u_2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import com.google.android.gms.internal.ads.AdSizeHelper;
import com.google.android.gms.internal.ads.DispatchedTask;

import executors.QueuedTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds either a banner ad with its container, or a lock and a queue of tasks that run one after another.
 */
public final class AdBannerHolder {

    /**
     * These fields are typed Object because the constructors store different things in them. The
     * no-arg form uses them as a lock, a task deque and an AtomicReference.
     */
    public final Object context;
    public final Object container;
    public final Object adView;
    public boolean loading;


    /**
     * Only valid on holders built with an activity and a FrameLayout. The other constructors leave
     * values that these casts reject.
     */
    public void loadAd() {
        AppCompatActivity activity = (AppCompatActivity) context;
        String unitId = activity.getString(R.string.ad_unit_banner);
        BaseAdView banner = (AdView) adView;
        banner.setAdUnitId(unitId);
        ((FrameLayout) container).addView(banner);
        banner.setAdListener(new AdAction(0, this));
        AdSize size = getAdSize(activity);
        size.adaptive = true;
        banner.setAdSize(size);
    }

    /*
    *  Determine the adaptive banner height and return a correspondingly sized ad.
    */
    private AdSize getAdSize(Context context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp, truncated. For example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        AdSize defaultSize = AdSize.BANNER;
        AdSizeHelper sizeHelper = adsutil.AdClientUtils.SIZE_HELPER;

        // Screen height in dp, or -1 when it cannot be determined.
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        // Without display metrics, the fixed fallback size is returned instead of a computed one.
        if (screenHeight == -1) {
            return AdSize.INVALID;
        }

        // The banner may take at most 15% of the screen height, capped at 90dp.
        int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
        int adHeight;
        // Wide screens scale from 728x90, mid widths from 468x60 and narrow ones from 320x50.
        // Between these bands the height is fixed. For example, 392dp gives round(61.25) = 61.
        if (adWidth > 655) {
            adHeight = Math.round(adWidth / 728.0F * 90.0F);
        } else if (adWidth > 632) {
            adHeight = 81;
        } else if (adWidth > 526) {
            adHeight = Math.round(adWidth / 468.0F * 60.0F);
        } else if (adWidth > 432) {
            adHeight = 68;
        } else {
            adHeight = Math.round(adWidth / 320.0F * 50.0F);
        }

        // Return a size for the current orientation.
        return new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
    }

    /**
     * Queue form: context is the lock, container holds pending tasks, and loading is the busy
     * flag.
     */
    public AdBannerHolder() {
        this.context = new Object();
        this.container = new ArrayDeque<>();
        this.adView = new AtomicReference<>();
    }

    public AdBannerHolder(Context context, String key, u_2 value, boolean enabled) {
        this.context = context;
        this.container = key;
        this.adView = value;
        this.loading = enabled;
    }

    public AdBannerHolder(AppCompatActivity activity, FrameLayout container) {
        this.context = activity;
        this.container = container;
        this.adView = new AdView(activity);
        this.loading = false;

        // A NullPointerException while loading is swallowed, which leaves the banner partly
        // configured.
        try {
            loadAd();
        } catch (NullPointerException npe) {
            // do nothing
        }
    }

    public AdBannerHolder(AppCompatActivity activity, FrameLayout container, boolean loading) {
        this.context = activity;
        this.container = container;
        this.adView = new AdView(activity);
        this.loading = loading;

        try {
            loadAd();
        } catch (NullPointerException npe) {
            // do nothing
        }
    }

    /**
     * Runs the task right away when nothing is running, otherwise queues it.
     */
    public void enqueue(Runnable runnable, Executor executor) {
        // The busy flag is checked and set under the lock, so only one task is dispatched until
        // drainQueue clears it.
        synchronized (context) {
            if (loading) {
                ((ArrayDeque) container).add(new QueuedTask(runnable, executor));
                return;
            }
            loading = true;
        }
        // The executor is called outside the lock, so a slow or synchronous execute cannot block
        // enqueue callers.
        dispatch(runnable, executor);
    }

    /**
     * Dispatches the next queued task, or marks the queue as idle when it is empty.
     */
    public void drainQueue() {
        QueuedTask queuedTask;
        synchronized (context) {
            if (((ArrayDeque) container).isEmpty()) {
                // The flag is cleared only when the deque is empty under the lock, so a concurrent
                // enqueue cannot be left queued with nothing running.
                loading = false;
                return;
            }
            queuedTask = (QueuedTask) ((ArrayDeque) container).remove();
        }
        dispatch(queuedTask.runnable, queuedTask.executor);
    }

    /**
     * Runs the given runnable on the executor.
     */
    public void dispatch(Runnable runnable, Executor executor) {
        try {
            executor.execute(new DispatchedTask(this, 16, runnable));
        } catch (RejectedExecutionException e) {
            // A rejected task is dropped and the next one is tried, so the queue keeps moving.
            drainQueue();
        }
    }
}
