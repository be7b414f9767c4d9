// Stand-in for the app set id service binder proxy: only the type MultiTypeHolder names.
package appsetservice;

import binder.BaseProxy;

public class AppSetServiceProxy extends BaseProxy {
}
