// Stand-in for a Play services internal (service binder proxy): only the members the merged classes call.
package remoteapi;

import binder.BaseProxy;

public class RemoteServiceProxy extends BaseProxy {
}
