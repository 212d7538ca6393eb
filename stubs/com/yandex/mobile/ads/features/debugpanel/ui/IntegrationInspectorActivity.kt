package com.yandex.mobile.ads.features.debugpanel.ui

import android.view.View

/** Stand-in for the Yandex ads SDK's debug panel click (ClickHandler kind 6); the SDK is not served. */
class IntegrationInspectorActivity {
    companion object {
        @JvmStatic
        fun d(activity: IntegrationInspectorActivity, v: View) {}
    }
}
