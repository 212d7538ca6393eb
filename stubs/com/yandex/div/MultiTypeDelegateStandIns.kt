// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package com.yandex.div.core.view2.divs.widgets

class DivPagerView {
    interface OnItemsUpdatedCallback {
        fun k()
    }
}
