// Stand-in for a library's background call helper: only the member MultiTypeHolder calls.
package taskutil;

import concurrent.PendingTask;

public final class AsyncCalls {

    public static PendingTask submit(Object task) {
        return null;
    }
}
