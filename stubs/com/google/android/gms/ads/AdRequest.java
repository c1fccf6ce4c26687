// Stand-in for play-services-ads' AdRequest (the library is not served); no ads service, only what AdvertisingManagerImpl uses.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
