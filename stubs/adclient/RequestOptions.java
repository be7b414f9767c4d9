// Stand-in for an ads SDK internal (ad request options builder): only the members the merged classes call.
package adclient;

import android.os.Bundle;

import java.util.HashSet;

public class RequestOptions {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
