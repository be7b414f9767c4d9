// Stand-in for Play Billing's proxy activity: only the members the merged classes call.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver o0;
}
