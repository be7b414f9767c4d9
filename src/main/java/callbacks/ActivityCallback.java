/*
 * A Runnable that, for one screen, finds the holder of its full-screen ad and shows that ad over
 * the screen. kind picks both the class target is cast to and the field that is read, because the
 * screens name the holder differently (adView, mAdView, adComponent, adsLoader, adLoader). Nothing
 * is checked at construction, so a mismatched kind and target fails only when run is called. run
 * leaves holder.ad as it is; clearing it is up to the ad's dismissal callback.
 */
package callbacks;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ads.InterstitialAdHolder;

import dev.egl.com.lectorqrbarras.ui.CrearCodigo;
import dev.egl.com.lectorqrbarras.ui.Historial;
import dev.egl.com.lectorqrbarras.ui.SettingsActivity;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearBarcode;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearCodigoMatriz;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearContacto;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearCorreo;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearEvento;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearSms;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearTelefono;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearTexto;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearUbicacion;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearUrl;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearWifi;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerContacto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerCorreo;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerEvento;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerIsbn;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerProducto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerSms;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerTelefono;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerTexto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerUbicacion;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerUrl;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerWifi;

/**
 * The step each screen runs when its back callback fires, before the screen finishes. kind numbers
 * the screens: 3 CrearCodigo, 4 Historial, 5 SettingsActivity, 6 SplashActivity, 10 to 20 the
 * crearcodigo screens and 21 to 31 the leercodigo screens, in name order. Each screen but the
 * splash shows the full-screen ad its holder has loaded, if any.
 */
public final class ActivityCallback implements Runnable {
    /**
     * Must match target's class; a kind paired with another screen throws ClassCastException in
     * run.
     */
    public final int kind;
    /**
     * The screen itself, also cast to Activity when the ad is shown.
     */
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        InterstitialAdHolder holder;
        // Example: kind 17 with a CrearTexto reads its adView holder, and kind 28 with a LeerTexto
        // reads adsLoader.
        switch (kind) {
            case 3: holder = ((CrearCodigo) target).adView; break;
            case 4: holder = ((Historial) target).adView; break;
            case 5: holder = ((SettingsActivity) target).adView; break;
            // Kinds 10 to 13 name the field mAdView, unlike the other creator screens.
            case 10: holder = ((CrearBarcode) target).mAdView; break;
            case 11: holder = ((CrearCodigoMatriz) target).mAdView; break;
            case 12: holder = ((CrearContacto) target).mAdView; break;
            case 13: holder = ((CrearCorreo) target).mAdView; break;
            case 14: holder = ((CrearEvento) target).adView; break;
            case 15: holder = ((CrearSms) target).adView; break;
            case 16: holder = ((CrearTelefono) target).adView; break;
            case 17: holder = ((CrearTexto) target).adView; break;
            case 18: holder = ((CrearUbicacion) target).adView; break;
            case 19: holder = ((CrearUrl) target).adView; break;
            case 20: holder = ((CrearWifi) target).adView; break;
            case 21: holder = ((LeerContacto) target).adView; break;
            case 22: holder = ((LeerCorreo) target).adView; break;
            // LeerEvento and LeerIsbn keep the holder as adComponent.
            case 23: holder = ((LeerEvento) target).adComponent; break;
            case 24: holder = ((LeerIsbn) target).adComponent; break;
            case 25: holder = ((LeerProducto) target).adView; break;
            case 26: holder = ((LeerSms) target).adView; break;
            case 27: holder = ((LeerTelefono) target).adView; break;
            // LeerTexto, LeerUbicacion and LeerUrl call it adsLoader; LeerWifi uses adLoader.
            case 28: holder = ((LeerTexto) target).adsLoader; break;
            case 29: holder = ((LeerUbicacion) target).adsLoader; break;
            case 30: holder = ((LeerUrl) target).adsLoader; break;
            case 31: holder = ((LeerWifi) target).adLoader; break;
            // 6 SplashActivity holds no full-screen ad.
            default: return;
        }
        // Reached only for a listed kind; kinds 1, 2 and 7 to 9, like 6, already returned in the
        // default branch. A null holder, or a holder with no loaded ad, ends run with nothing
        // shown.
        if (holder != null && holder.ad != null) {
            ((InterstitialAd) holder.ad).show((Activity) target);
        }
    }
}
