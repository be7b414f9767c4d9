// Stand-in for a CameraX use-case config interface: the methods MultiTypeHolder overrides and the option it reads.
package androidx.camera.core.impl;

import actions.TaskAction;

import java.util.Set;

public interface ReadableConfig {
    ConfigOption MODE_SOURCE = new ConfigOption();

    Config getConfig();

    Set listOptions();

    void setListener(TaskAction action);

    Object retrieveOptionWithPriority(ConfigOption source, OptionPriority result);

    Object retrieveOption(ConfigOption source);

    Set getPriorities(ConfigOption source);

    Object retrieveOption(ConfigOption source, Object value);

    boolean containsOption(ConfigOption source);

    OptionPriority getOptionPriority(ConfigOption source);
}
