// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package io.appmetrica.analytics.location.impl

class u_2 {
    companion object {
        @JvmStatic
        fun a(provider: u_2, manager: android.location.LocationManager): Any? = null
    }
}
