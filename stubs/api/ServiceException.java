// Stand-in for Play services' ApiException: only the members MultiTypeHolder reads.
package api;

public class ServiceException extends Exception {
    public Status status;

    /** The failure status. */
    public static class Status {
        public int statusCode;
    }
}
