// Stand-in for the ad service (com.google.android.gms.ads), not the real SDK: only what this project calls.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The root of a native ad's layout: it is told which of its views show the ad's parts, then the ad. */
class NativeAdView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var nativeAd: NativeAd? = null
}
