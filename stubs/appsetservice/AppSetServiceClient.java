// Stand-in for the app set id service client: only the type MultiTypeHolder names.
package appsetservice;

import gmsbase.BaseServiceClient;

public class AppSetServiceClient extends BaseServiceClient {
}
