/*
 * Passes an uncaught exception on to the platform's uncaught-exception pre-handler, but only on
 * API levels 26 and 27. It reaches that handler by calling Thread.getUncaughtExceptionPreHandler
 * through reflection.
 */
package app.exception;

import app.handler.ExceptionHandler;
import app.handler.PreHandler;
import app.handler.ThreadInfo;

import android.os.Build;

import app.policy.ErrorPolicy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ExceptionPreHandler
        extends ExceptionHandler
        implements PreHandler {
    // Caches the looked-up method; "this" means it has not been looked up yet.
    private volatile Object preHandler = this;

    public ExceptionPreHandler() {
        super(ErrorPolicy.DEFAULT);
    }

    public void handleUncaught(ThreadInfo threadInfo, Throwable exception)
            throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O && sdkInt < Build.VERSION_CODES.P) {
            // The pre-handler is only looked up on API levels 26 and 27.
            Method handler;
            Object local = preHandler;
            // Any value other than the sentinel is a cached lookup result, and it may be null when
            // an earlier lookup failed.
            if (local != this) {
                handler = (Method) local;
            } else {
                try {
                    handler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is invoked below with a null receiver, so it must be public and
                    // static; otherwise it is treated as absent.
                    if (!Modifier.isPublic(handler.getModifiers())
                            || !Modifier.isStatic(handler.getModifiers()))
                        handler = null;
                } catch (Throwable ignored) {
                    handler = null;
                }
                // Null is cached as well, so a failed lookup is not retried on later calls.
                preHandler = handler;
            }
            local = (handler != null) ? handler.invoke(null) : null;
            // The exception is forwarded only when the pre-handler exists and returns an
            // UncaughtExceptionHandler; the current thread is passed as the failing thread.
            if (local instanceof Thread.UncaughtExceptionHandler)
                ((Thread.UncaughtExceptionHandler) local)
                        .uncaughtException(Thread.currentThread(), exception);
        }
    }
}
