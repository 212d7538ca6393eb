// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package com.yandex.div.internal.widget.indicator

class PagerIndicatorView {
    companion object {
        @JvmStatic
        fun a(view: PagerIndicatorView) {
        }
    }
}
