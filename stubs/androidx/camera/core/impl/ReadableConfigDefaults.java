// Stand-in for CameraX's read-only config default methods: only the members MultiTypeHolder calls.
package androidx.camera.core.impl;

import actions.TaskAction;

import java.util.Set;

public final class ReadableConfigDefaults {

    public static Set listOptions(ReadableConfig config) {
        // These return null or false without consulting config.getConfig(), while CameraX's
        // default methods delegate to that config.
        return null;
    }

    public static void setListener(ReadableConfig config, TaskAction action) {
    }

    public static Object retrieveOptionWithPriority(ReadableConfig config, ConfigOption source, OptionPriority result) {
        return null;
    }

    public static Object retrieveOption(ReadableConfig config, ConfigOption source) {
        return null;
    }

    public static Set getPriorities(ReadableConfig config, ConfigOption source) {
        return null;
    }

    public static Object retrieveOption(ReadableConfig config, ConfigOption source, Object value) {
        return null;
    }

    public static boolean containsOption(ReadableConfig config, ConfigOption source) {
        return false;
    }

    public static OptionPriority getOptionPriority(ReadableConfig config, ConfigOption source) {
        return null;
    }
}
