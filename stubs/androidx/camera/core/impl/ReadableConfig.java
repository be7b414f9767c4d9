// Stand-in for a CameraX use-case config interface: the methods MultiTypeHolder overrides and the option it reads.
package androidx.camera.core.impl;

import actions.TaskAction;

import java.util.Set;

public interface ReadableConfig {
    ConfigOption MODE_SOURCE = new ConfigOption();

    Config getDelegate();

    Set getKeys();

    void setListener(TaskAction action);

    Object readWithResult(ConfigOption source, OptionPriority result);

    Object readOnce(ConfigOption source);

    Set readAll(ConfigOption source);

    Object write(ConfigOption source, Object value);

    boolean isValid(ConfigOption source);

    OptionPriority prepareRead(ConfigOption source);
}
