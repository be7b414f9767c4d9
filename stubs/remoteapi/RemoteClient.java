// Stand-in for a Play services internal (service client): only the members the merged classes call.
package remoteapi;

import gmsapi.ServiceClient;

public class RemoteClient extends ServiceClient {
}
