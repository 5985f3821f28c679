// Stand-in for Google Play services' GoogleApiClient: only the type of an unused field.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
