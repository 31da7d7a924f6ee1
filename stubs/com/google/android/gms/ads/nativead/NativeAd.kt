// Stand-in for the ad service (com.google.android.gms.ads), not the real SDK: only what this project calls.
package com.google.android.gms.ads.nativead

class NativeAd(val headline: String, val body: String, val callToAction: String)
