// Stand-in for the app set id service client: only the type MultiTypeHolder names.
package appsetservice;

import gmsapi.ServiceClient;

public class AppSetServiceClient extends ServiceClient {
}
