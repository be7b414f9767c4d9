// Stand-in for an ads SDK internal (network lookup task): only the members the merged classes call.
package app.ads.listeners;

import android.content.Context;

import com.google.android.gms.internal.ads.NetworkSettings;

import java.util.concurrent.Callable;

public class NetworkConfigCallable implements Callable {

    public NetworkConfigCallable(NetworkSettings settings, Context context) {
    }

    @Override
    public Object call() {
        return null;
    }
}
