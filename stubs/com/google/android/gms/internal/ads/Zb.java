// Stand-in for an ads SDK internal class (native ad): only the members MultiTypeHolder uses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import admedia.MediaContentInfo;

import nativeads.NativeAdHandle;

public class Zb extends NativeAdHandle {
    /** the remote native ad */
    public Remote a;
    /** the icon */
    public Image c;
    /** the media content: no video */
    public final MediaContentInfo media = new MediaContentInfo();

    public Zb() {
        media.videoController = new androidx.lifecycle.O_2();
        media.mediaContent = new Z8();
    }

    /** body */
    public String a() {
        return null;
    }

    /** media content */
    public MediaContentInfo b() {
        return media;
    }

    /** price */
    public String c() {
        return null;
    }

    /** star rating */
    public Double d() {
        return null;
    }

    /** store */
    public String e() {
        return null;
    }

    /** The remote native ad's calls. */
    public interface Remote {
        /** destroy */
        void w() throws RemoteException;

        /** headline */
        String s() throws RemoteException;

        /** call to action */
        String q() throws RemoteException;

        /** advertiser */
        String n() throws RemoteException;
    }

    /** An image; W is its drawable. */
    public static class Image {
        public Object W;
    }
}
