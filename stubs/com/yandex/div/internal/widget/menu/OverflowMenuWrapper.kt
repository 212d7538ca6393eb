package com.yandex.div.internal.widget.menu

import android.view.View

/** Stand-in for the Yandex Div kit's overflow menu click (ClickHandler kind 4); the kit is not served. */
class OverflowMenuWrapper {
    companion object {
        @JvmStatic
        fun a(wrapper: OverflowMenuWrapper, v: View) {}
    }
}
