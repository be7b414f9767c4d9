// Stand-in for the app set id service binder proxy: only the type MultiTypeHolder names.
package com.google.android.gms.internal.appset;

import binder.BaseProxy;

public class AppSetServiceProxy extends BaseProxy {
}
