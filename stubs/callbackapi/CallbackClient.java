// Stand-in for a Play services internal (service client): only the members the merged classes call.
package callbackapi;

import com.google.android.gms.common.internal.BaseGmsClient;

public class CallbackClient extends BaseGmsClient {
}
