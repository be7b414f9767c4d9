// Stand-in for CameraX's read-only config default methods: only the members MultiTypeHolder calls.
package core;

import actions.TaskAction;

import imaging.ModeProvider;
import imaging.ReadResult;
import imaging.ReadSource;

import java.util.Set;

public final class FormatUtils {

    public static Set getKeys(ModeProvider config) {
        return null;
    }

    public static void setListener(ModeProvider config, TaskAction action) {
    }

    public static Object readWithResult(ModeProvider config, ReadSource source, ReadResult result) {
        return null;
    }

    public static Object readOnce(ModeProvider config, ReadSource source) {
        return null;
    }

    public static Set readAll(ModeProvider config, ReadSource source) {
        return null;
    }

    public static Object write(ModeProvider config, ReadSource source, Object value) {
        return null;
    }

    public static boolean isValid(ModeProvider config, ReadSource source) {
        return false;
    }

    public static ReadResult prepareRead(ModeProvider config, ReadSource source) {
        return null;
    }
}
