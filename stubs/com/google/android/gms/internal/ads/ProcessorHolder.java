// Stand-in for an ads SDK internal (processor holder): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class ProcessorHolder {
    public Object processor;
}
