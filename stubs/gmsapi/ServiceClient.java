// Stand-in for a Play services internal (service client base): only the members the merged classes call.
package gmsapi;

public class ServiceClient {

    public Object getService() {
        return null;
    }
}
