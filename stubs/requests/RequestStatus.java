// Stand-in for a library's request status under the name the code uses.
package requests;

public final class RequestStatus {
    public final int code;

    public RequestStatus(int code) {
        this.code = code;
    }
}
