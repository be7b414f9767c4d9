// Stand-in for the app set id service client: only the type MultiTypeHolder names.
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.internal.BaseGmsClient;

public class AppSetServiceClient extends BaseGmsClient {
}
