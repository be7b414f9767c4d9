/*
 * Shows the code types a user can create and opens the matching editor. onCreate applies night
 * mode, inflates the layout and wires every card to this activity's onClick. Unless the stored
 * anuncios preference is true, it also builds a banner, an interstitial and two native ad slots
 * and hands them, with consent settings, to an AdsController. onClick maps the tapped card's id to
 * an editor activity; for barcode and matrix formats it also passes a display title and an integer
 * format code as extras.
 */
package dev.egl.com.lectorqrbarras.ui;

import app.util.AppActionHelper;

import callbacks.ActivityCallback;

import preference.DefaultPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.ProviderWrapper;
import com.google.android.gms.internal.consent_sdk.ConsentComponent;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads.AdBannerHolder;
import app.ads.AdsController;
import app.ads.bridge.TaggedMultiHolder;
import app.ui.listeners.ClickRouter;

import app.ads.InterstitialAdHolder;

import dev.egl.com.lectorqrbarras.R;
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

import g.j_2;

import adview.NativeAdSlot;

import com.google.android.ump.ConsentRequestParameters;

public class CrearCodigo extends j_2 implements View.OnClickListener {
    /**
     * Matrix-style code cards, bound in onCreate to ids card10 to card13 and card19; all of them
     * open CrearCodigoMatriz.
     */
    public CardView matrixCard1;
    public CardView matrixCard2;
    public CardView matrixCard3;
    public CardView matrixCard4;
    public CardView matrixCard5;
    /**
     * Linear barcode cards, bound to ids card14 to card18 and card20 to card22; each of them opens
     * CrearBarcode.
     */
    public CardView barcodeCard1;
    public CardView barcodeCard2;
    public CardView barcodeCard3;
    public CardView barcodeCard4;
    public CardView barcodeCard5;
    public CardView barcodeCard6;
    public CardView barcodeCard7;
    public CardView barcodeCard8;
    /**
     * Content-type cards for ids card1 to card9; each opens its own editor activity without
     * extras.
     */
    public CardView wifiCard;
    public CardView urlCard;
    public CardView phoneCard;
    public CardView emailCard;
    public CardView smsCard;
    public CardView textCard;
    public CardView contactCard;
    public CardView locationCard;
    public CardView eventCard;
    /**
     * The ad fields below are assigned only when ads are enabled. When the anuncios flag is stored
     * as true, they stay null.
     */
    public AdBannerHolder bannerAds;
    public InterstitialAdHolder adView;
    public FrameLayout adContainer;
    public FrameLayout adContainerOne;
    public FrameLayout adContainerTwo;
    public CardView adCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so its setting is in place before the
        // layout is inflated.
        AppActionHelper.applyNightMode(this);

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups would
        // return null.
        setContentView(R.layout.activity_generar_codigos);
        Toolbar toolbar = findViewById(R.id.mi_toolbar);
        // The toolbar becomes the support action bar, and a ClickRouter built with kind 0 handles
        // its navigation click.
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(3, this));

        toolbar.setNavigationOnClickListener(new ClickRouter(0, this));

        wifiCard = findViewById(R.id.card1);
        urlCard = findViewById(R.id.card2);
        phoneCard = findViewById(R.id.card3);
        emailCard = findViewById(R.id.card4);
        smsCard = findViewById(R.id.card5);
        textCard = findViewById(R.id.card6);
        eventCard = findViewById(R.id.card7);
        contactCard = findViewById(R.id.card8);
        locationCard = findViewById(R.id.card9);

        matrixCard1 = findViewById(R.id.card10);
        matrixCard2 = findViewById(R.id.card11);
        matrixCard3 = findViewById(R.id.card12);
        matrixCard4 = findViewById(R.id.card13);
        barcodeCard1 = findViewById(R.id.card14);
        barcodeCard2 = findViewById(R.id.card15);
        barcodeCard3 = findViewById(R.id.card16);
        barcodeCard4 = findViewById(R.id.card17);
        barcodeCard5 = findViewById(R.id.card18);
        // matrixCard5 is bound to card19, which sits between the barcode ids; in onClick that card
        // opens CrearCodigoMatriz.
        matrixCard5 = findViewById(R.id.card19);
        barcodeCard6 = findViewById(R.id.card20);
        barcodeCard7 = findViewById(R.id.card21);
        barcodeCard8 = findViewById(R.id.card22);

        // Every card shares this activity as its listener, so onClick tells them apart by view id.
        wifiCard.setOnClickListener(this);
        urlCard.setOnClickListener(this);
        phoneCard.setOnClickListener(this);
        emailCard.setOnClickListener(this);
        smsCard.setOnClickListener(this);
        textCard.setOnClickListener(this);
        eventCard.setOnClickListener(this);
        contactCard.setOnClickListener(this);
        locationCard.setOnClickListener(this);

        matrixCard1.setOnClickListener(this);
        matrixCard2.setOnClickListener(this);
        matrixCard3.setOnClickListener(this);
        matrixCard4.setOnClickListener(this);
        barcodeCard1.setOnClickListener(this);
        barcodeCard2.setOnClickListener(this);
        barcodeCard3.setOnClickListener(this);
        barcodeCard4.setOnClickListener(this);
        barcodeCard5.setOnClickListener(this);
        matrixCard5.setOnClickListener(this);
        barcodeCard6.setOnClickListener(this);
        barcodeCard7.setOnClickListener(this);
        barcodeCard8.setOnClickListener(this);

        // A missing anuncios entry reads as false, so ads are shown unless the flag has been
        // stored as true.
        boolean siPro = getSharedPreferences(DefaultPreferences.fileName(this),Context.MODE_PRIVATE).getBoolean("anuncios", false);

        if (!siPro) {
            adContainer = findViewById(R.id.banner_ad_container);
            bannerAds = new AdBannerHolder(this,adContainer);

            // adView goes to the controller's adHolder field. The two NativeAdSlot objects below
            // go to its interstitial and rewarded fields.
            adView = new InterstitialAdHolder(this);
            adContainerOne = findViewById(R.id.adContainer);
            adContainerTwo = findViewById(R.id.adContainer2);
            adCard = findViewById(R.id.ad_card);
            CardView adCard2 = findViewById(R.id.ad_card2);
            // Each native slot pairs a container with the card that holds it. The first uses
            // adContainer and ad_card, and the second uses adContainer2 and ad_card2.
            NativeAdSlot interstitialHolder = new NativeAdSlot(this, adContainerOne, adCard);
            NativeAdSlot rewardHolder = new NativeAdSlot(this,adContainerTwo, adCard2);

            // Every controller field is filled in before initialize is called. This way initialize
            // sees the context, preferences, ad holders, consent parameters and consent
            // information set here.
            AdsController adsHelper = new AdsController();
            adsHelper.context = this;
            adsHelper.prefs = getSharedPreferences(DefaultPreferences.fileName(this), MODE_PRIVATE);
            adsHelper.bannerState = bannerAds;
            adsHelper.interstitial = interstitialHolder;
            adsHelper.rewarded = rewardHolder;
            adsHelper.adHolder = adView;
            adsHelper.adRequestHelper = new TaggedMultiHolder(this);

            // tagForUnderAgeOfConsent is set on the builder before it is passed to the
            // ConsentRequestParameters that the controller keeps.
            ConsentRequestParameters builder = new ConsentRequestParameters(1, false);
            builder.tagForUnderAgeOfConsent = false;
            adsHelper.requestParameters = new ConsentRequestParameters(builder);
            // Consent information comes from the consent SDK component for this context and is
            // resolved through its provider.
            ConsentInformation adConfig = (ConsentInformation) ((ProviderWrapper) ConsentComponent.forContext(this).consentInformationProvider).get();
            adsHelper.loader = adConfig;
            adsHelper.initialize();
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The incoming context first passes through the locale helper and is then wrapped, so
        // resources this activity loads come from the adjusted context.
        Context ctxt = AppActionHelper.wrapWithLocale(newBase);
        super.attachBaseContext(new ContextWrapper(ctxt));
    }

    @Override
    public void onClick(View v) {
        // Each branch below assigns an Intent; an id that matches no card leaves it null.
        Intent i = null;
        if (v.getId() == R.id.card1) {
            i = new Intent(this, CrearWifi.class);
        } else if (v.getId() == R.id.card2) {
            i = new Intent(this, CrearUrl.class);
        } else if (v.getId() == R.id.card3) {
            i = new Intent(this, CrearTelefono.class);
        } else if (v.getId() == R.id.card4) {
            i = new Intent(this, CrearCorreo.class);
        } else if (v.getId() == R.id.card5) {
            i = new Intent(this, CrearSms.class);
        } else if (v.getId() == R.id.card6) {
            i = new Intent(this, CrearTexto.class);
        } else if (v.getId() == R.id.card7) {
            i = new Intent(this, CrearEvento.class);
        } else if (v.getId() == R.id.card8) {
            i = new Intent(this, CrearContacto.class);
        } else if (v.getId() == R.id.card9) {
            i = new Intent(this, CrearUbicacion.class);
        } else if (v.getId() == R.id.card10) {
            // Matrix and barcode editors receive titulo, a localized name for the chosen format,
            // and formato, an integer code. Here card10 sends the QR title with code 256. Each
            // card below sends a different single power of two.
            i = new Intent(this, CrearCodigoMatriz.class);
            i.putExtra("titulo", getResources().getString(R.string.qrcode));
            i.putExtra("formato", 256);
        } else if (v.getId() == R.id.card11) {
            i = new Intent(this, CrearCodigoMatriz.class);
            i.putExtra("titulo", getResources().getString(R.string.datamatrix));
            i.putExtra("formato", 16);
        } else if (v.getId() == R.id.card12) {
            i = new Intent(this, CrearCodigoMatriz.class);
            i.putExtra("titulo", getResources().getString(R.string.pdf417));
            i.putExtra("formato", 2048);
        } else if (v.getId() == R.id.card13) {
            i = new Intent(this, CrearCodigoMatriz.class);
            i.putExtra("titulo", getResources().getString(R.string.aztec));
            i.putExtra("formato", 4096);
        } else if (v.getId() == R.id.card14) {
            // From here the linear formats go to CrearBarcode; card14 sends the Codabar title with
            // code 8.
            i = new Intent(this, CrearBarcode.class);
            i.putExtra("titulo", getResources().getString(R.string.codabar));
            i.putExtra("formato", 8);
        } else if (v.getId() == R.id.card15) {
            i = new Intent(this, CrearBarcode.class);
            i.putExtra("titulo", getResources().getString(R.string.ean_13));
            i.putExtra("formato", 32);
        } else if (v.getId() == R.id.card16) {
            i = new Intent(this, CrearBarcode.class);
            i.putExtra("titulo", getResources().getString(R.string.ean_8));
            i.putExtra("formato", 64);
        } else if (v.getId() == R.id.card17) {
            i = new Intent(this, CrearBarcode.class);
            i.putExtra("titulo", getResources().getString(R.string.upca));
            i.putExtra("formato", 512);
        } else if (v.getId() == R.id.card18) {
            i = new Intent(this, CrearBarcode.class);
            i.putExtra("titulo", getResources().getString(R.string.upce));
            i.putExtra("formato", 1024);
        } else if (v.getId() == R.id.card19) {
            // card19 pairs the Code 128 title and code 1 with CrearCodigoMatriz, the same editor
            // the matrix cards use.
            i = new Intent(this, CrearCodigoMatriz.class);
            i.putExtra("titulo", getResources().getString(R.string.code_128));
            i.putExtra("formato", 1);
        } else if (v.getId() == R.id.card20) {
            i = new Intent(this, CrearBarcode.class);
            i.putExtra("titulo", getResources().getString(R.string.code_93));
            i.putExtra("formato", 4);
        } else if (v.getId() == R.id.card21) {
            i = new Intent(this, CrearBarcode.class);
            i.putExtra("titulo", getResources().getString(R.string.code_39));
            i.putExtra("formato", 2);
        } else if (v.getId() == R.id.card22) {
            i = new Intent(this, CrearBarcode.class);
            i.putExtra("titulo", getResources().getString(R.string.itf));
            i.putExtra("formato", 128);
        }

        // Only a matched card starts an activity; a click from any other view is ignored.
        if (i != null) {
            this.startActivity(i);
        }
    }
}
