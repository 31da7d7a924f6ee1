package dev.cct.password_manager.ui.utils

import android.app.Activity
import android.app.Dialog
import android.view.Window
import dev.cct.password_manager.R

/** Shown by Open_App over the current activity while an app open ad opens. */
class OpenAppLoading(activity: Activity) : Dialog(activity) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_open_app_loading)
        setCancelable(false)
    }
}
