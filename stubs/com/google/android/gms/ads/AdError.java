// Stand-in for play-services-ads' AdError (the library is not served); no ads service, only what AdvertisingManagerImpl uses.
package com.google.android.gms.ads;

public class AdError {
}
