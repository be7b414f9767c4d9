// Stand-in for a CameraX use-case config interface: the methods MultiTypeHolder overrides and the option it reads.
package imaging;

import actions.TaskAction;

import java.util.Set;

public interface ModeProvider {
    ReadSource MODE_SOURCE = new ReadSource();

    StabilizationMode getDelegate();

    Set getKeys();

    void setListener(TaskAction action);

    Object readWithResult(ReadSource source, ReadResult result);

    Object readOnce(ReadSource source);

    Set readAll(ReadSource source);

    Object write(ReadSource source, Object value);

    boolean isValid(ReadSource source);

    ReadResult prepareRead(ReadSource source);
}
