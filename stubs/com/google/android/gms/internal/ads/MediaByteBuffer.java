// Stand-in for an ads SDK internal (media parser byte buffer): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class MediaByteBuffer {
    public byte[] a;
    public int b;
    public int c;

    public void d(int capacity) {
    }

    public void e(byte[] target, int offset, int length) {
    }

    public void f(int limit) {
    }

    public void g(int limit, byte[] data) {
    }

    public void h(int limit) {
    }

    public void i(int position) {
    }

    public void j(int count) {
    }

    public int n() {
        return 0;
    }

    public int v() {
        return 0;
    }

    public int x() {
        return 0;
    }

    public int z() {
        return 0;
    }
}
