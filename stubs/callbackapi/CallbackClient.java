// Stand-in for a Play services internal (service client): only the members the merged classes call.
package callbackapi;

import gmsapi.ServiceClient;

public class CallbackClient extends ServiceClient {
}
