// Stand-in for the ads SDK's initialisation status (no ad service is reachable here).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
