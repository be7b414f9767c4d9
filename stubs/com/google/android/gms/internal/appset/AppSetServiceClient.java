// Stand-in for the app set id service client: only the type MultiTypeHolder names.
package com.google.android.gms.internal.appset;

import gmsapi.ServiceClient;

public class AppSetServiceClient extends ServiceClient {
}
