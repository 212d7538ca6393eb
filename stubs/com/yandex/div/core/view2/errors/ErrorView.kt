package com.yandex.div.core.view2.errors

import android.view.View

/** Stand-in for the Yandex Div kit's error view click (ClickHandler kind 12); the kit is not served. */
class ErrorView {
    companion object {
        @JvmStatic
        fun a(view: ErrorView, v: View) {}
    }
}
