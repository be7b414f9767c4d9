// Stand-in for Play services' base service client: only the member MultiTypeHolder calls.
package gmsbase;

public class BaseServiceClient {

    public Object getService() {
        return null;
    }
}
