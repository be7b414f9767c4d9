// Stand-in for a Play services internal (service binder proxy): only the members the merged classes call.
package callbackapi;

import binder.BaseProxy;

public class CallbackServiceProxy extends BaseProxy {
}
