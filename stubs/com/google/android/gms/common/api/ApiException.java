// Stand-in for Play services' ApiException: only the members MultiTypeHolder reads.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    /**
     * Never set here, so it stays null, whereas Play services' ApiException always holds its
     * status.
     */
    public Status status;

    /** The failure status. */
    public static class Status {
        public int statusCode;
    }
}
