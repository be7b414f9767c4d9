// Stand-in for an ads SDK internal (message builder): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class MessageBuilder {
    public Object V;

    public void e() {
    }

    public Object c() {
        return null;
    }
}
