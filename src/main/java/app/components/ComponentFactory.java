/*
 * Builds ML Kit and Firebase components on demand, with one shared factory instance per creation
 * path, chosen by an integer kind. create() switches on that kind. Some paths ask the
 * ComponentContainer for their dependencies, either eagerly with get, lazily as a Provider, or as
 * the set of registered EventSource instances; the other paths construct their object directly.
 * The paths depend on one another: kind 7 builds an EventSource over a provider of the
 * TransportComponent that kind 6 returns, kind 2 gathers the EventSource set, and kind 3 wraps a
 * provider of the thread pool that kind 1 creates.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;

import app.logging.TransportOptions;
import app.logging.TransportRegistry;

import com.google.android.gms.internal.ads.BackgroundTask;

import com.google.mlkit.common.model.EventSource;
import app.ads.MultiTypeHolder;

import com.google.firebase.inject.Provider;

import app.transport.TransportComponent;

import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;
import com.google.mlkit.common.sdkinternal.PhantomRef;

import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Creates one of several components, chosen by {@code kind}.
 */
public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {

    /**
     * Ready-made instances for kinds 0 through 7. Kind 7 has no case of its own, so create serves
     * it from the default branch.
     */
    public static final ComponentFactory FACTORY_0 = new ComponentFactory(0);
    public static final ComponentFactory FACTORY_1 = new ComponentFactory(1);
    public static final ComponentFactory FACTORY_2 = new ComponentFactory(2);
    public static final ComponentFactory FACTORY_3 = new ComponentFactory(3);
    public static final ComponentFactory FACTORY_4 = new ComponentFactory(4);
    public static final ComponentFactory FACTORY_5 = new ComponentFactory(5);
    public static final ComponentFactory FACTORY_6 = new ComponentFactory(6);
    public static final ComponentFactory FACTORY_7 = new ComponentFactory(7);
    public final int kind;

    /**
     * Any int is accepted here; every value other than 0 through 6 reaches the default branch and
     * yields an EventSource.
     */
    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0: {
                MlKitContext options = (MlKitContext) container.get(MlKitContext.class);
                return new ModelFileHelper(0);
            }
            case 1: {
                return new MlKitThreadPool();
            }
            case 2: {
                Set sources = container.setOf(EventSource.class);
                return new MultiTypeHolder(sources);
            }
            case 3: {
                // The Provider defers resolving the thread pool until the selector asks for it,
                // instead of resolving it when this component is created.
                Provider trackerProvider = container.getProvider(MlKitThreadPool.class);
                return new ExecutorSelector(trackerProvider);
            }
            case 4: {
                // Registers a phantom reference to the new Cleaner in the Cleaner's own reference
                // set. It then starts a thread named MlKitCleaner that works on the same queue and
                // set; because it is a daemon thread, it does not keep the process alive at exit.
                Cleaner tracker = new Cleaner();
                ReferenceQueue queue = tracker.queue;
                Set references = tracker.references;
                references.add(new PhantomRef(tracker, queue, references));
                BackgroundTask cleaner = new BackgroundTask(queue, 16, references);
                Thread thread = new Thread(cleaner, "MlKitCleaner");
                thread.setDaemon(true);
                thread.start();
                return tracker;
            }
            case 5: {
                Cleaner tracker = (Cleaner) container.get(Cleaner.class);
                return new CloseGuard.Factory(0);
            }
            case 6: {
                MlKitContext options = (MlKitContext) container.get(MlKitContext.class);
                // The options are replaced while holding the TransportRegistry class lock, so the
                // update is atomic with respect to other code that synchronizes on the same class.
                synchronized (TransportRegistry.class) {
                    // Bit 0 marks enableFirelog as set, bit 1 marks firelogEventType as set.
                    byte setFlags = (byte) ((byte) 1 | 2);
                    if (setFlags != 3) {
                        StringBuilder missing = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            missing.append(" enableFirelog");
                        }
                        if ((setFlags & 2) == 0) {
                            missing.append(" firelogEventType");
                        }
                        String message = "Missing required properties:".concat(missing.toString());
                        throw new IllegalStateException(message);
                    }
                    TransportRegistry.setOptions(new TransportOptions());
                }
                return new TransportComponent();
            }
            default: {
                Provider transportProvider = container.getProvider(TransportComponent.class);
                return new EventSource(transportProvider);
            }
        }
    }
}
