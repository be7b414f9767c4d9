// Stand-in for an ads SDK internal (signal message): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class SignalMessage {

    public static MessageBuilder newBuilder() {
        return null;
    }

    public static void setPayload(SignalMessage message, ByteString value) {
    }

    public static void C(SignalMessage message) {
    }

    public byte[] toByteArray() {
        return null;
    }
}
