// Stand-in for the AdMob mediation adapter: only its class name is read (ads are not rebuilt).
package com.google.ads.mediation.admob;

/**
 * Empty here, while the SDK's AdMobAdapter is a working mediation adapter.
 */
public final class AdMobAdapter {
}
