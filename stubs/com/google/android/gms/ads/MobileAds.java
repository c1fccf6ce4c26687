// Stand-in for play-services-ads' MobileAds (the library is not served); there is no ads SDK to start, so initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
