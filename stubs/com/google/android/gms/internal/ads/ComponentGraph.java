// Stand-in for an ads SDK internal (component graph): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class ComponentGraph {
    public CachedProvider d;
    public ConfigProvider configProvider;
    public CachedProvider p;
    public CachedProvider L;
}
