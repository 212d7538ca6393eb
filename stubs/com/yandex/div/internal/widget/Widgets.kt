package com.yandex.div.internal.widget

import android.view.View

/* Stand-ins for the Yandex Div kit's select and switch view clicks (ClickHandler kinds 17 and above); the kit is not served. */

class SelectView {
    companion object {
        @JvmStatic
        fun e(view: SelectView, v: View) {}
    }
}

class SwitchView {
    companion object {
        @JvmStatic
        fun a(view: SwitchView, v: View) {}
    }
}
