// Stand-in for Play services' ConnectionResult (ads are not rebuilt).
package com.google.android.gms.common;

/**
 * Empty here; Play services' ConnectionResult carries an error code and a possible resolution.
 */
public final class ConnectionResult {
}
