// Stand-in for the AdMob mediation adapter class: only its class name is used, as the extras key.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
