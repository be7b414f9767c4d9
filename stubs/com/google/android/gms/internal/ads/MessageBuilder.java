// Stand-in for an ads SDK internal (message builder): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class MessageBuilder {
    public Object instance;

    public void copyOnWrite() {
    }

    public Object build() {
        return null;
    }
}
