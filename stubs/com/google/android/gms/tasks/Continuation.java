// Stand-in for Play services' task continuation: the method MultiTypeHolder overrides.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(TaskResult task);
}
