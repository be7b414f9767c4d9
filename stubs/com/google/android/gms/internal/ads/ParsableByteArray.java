// Stand-in for Media3's ParsableByteArray as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    /**
     * Every method here does nothing or returns 0, whereas Media3's versions read the data and
     * move the position.
     */
    public void ensureCapacity(int capacity) {
    }

    public void readBytes(byte[] target, int offset, int length) {
    }

    public void reset(int limit) {
    }

    public void reset(int limit, byte[] data) {
    }

    public void setLimit(int limit) {
    }

    public void setPosition(int position) {
    }

    public void skipBytes(int count) {
    }

    public int bytesLeft() {
        return 0;
    }

    public int readUnsignedByte() {
        return 0;
    }

    public int readUnsignedInt24() {
        return 0;
    }

    public int readUnsignedShort() {
        return 0;
    }
}
