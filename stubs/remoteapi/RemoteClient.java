// Stand-in for a Play services internal (service client): only the members the merged classes call.
package remoteapi;

import com.google.android.gms.common.internal.BaseGmsClient;

public class RemoteClient extends BaseGmsClient {
}
