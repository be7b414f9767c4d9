// Stand-in for a library's thread assertion helper: only the member MultiTypeHolder calls.
package taskutil;

public final class ThreadChecks {

    public static void check() {
    }
}
