// Stand-in for Google Cast's button factory (play-services-cast is not on the class path); adds no cast button.
package com.google.android.gms.cast.framework

import android.content.Context
import android.view.Menu
import android.view.MenuItem

object CastButtonFactory {
    @JvmStatic
    fun setUpMediaRouteButton(context: Context, menu: Menu, menuResourceId: Int): MenuItem? =
        menu.findItem(menuResourceId)?.also { it.isVisible = false }
}
