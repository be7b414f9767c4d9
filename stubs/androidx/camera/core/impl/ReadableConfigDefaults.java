// Stand-in for CameraX's read-only config default methods: only the members MultiTypeHolder calls.
package androidx.camera.core.impl;

import actions.TaskAction;

import java.util.Set;

public final class ReadableConfigDefaults {

    public static Set getKeys(ReadableConfig config) {
        return null;
    }

    public static void setListener(ReadableConfig config, TaskAction action) {
    }

    public static Object readWithResult(ReadableConfig config, ConfigOption source, OptionPriority result) {
        return null;
    }

    public static Object readOnce(ReadableConfig config, ConfigOption source) {
        return null;
    }

    public static Set readAll(ReadableConfig config, ConfigOption source) {
        return null;
    }

    public static Object write(ReadableConfig config, ConfigOption source, Object value) {
        return null;
    }

    public static boolean isValid(ReadableConfig config, ConfigOption source) {
        return false;
    }

    public static OptionPriority prepareRead(ReadableConfig config, ConfigOption source) {
        return null;
    }
}
