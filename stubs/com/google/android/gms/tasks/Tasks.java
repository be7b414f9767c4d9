// Stand-in for Play services' Tasks helpers: only the member MultiTypeHolder calls.
package com.google.android.gms.tasks;

public final class Tasks {

    /**
     * Gives null in this stub, unlike Play services, which returns a task already failed with the
     * exception.
     */
    public static TaskResult forException(Exception exception) {
        return null;
    }
}
