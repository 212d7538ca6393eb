package kh

import com.squareup.picasso.Picasso

/**
 * Holder of the process-wide Picasso instance ([k], Picasso's "singleton" slot under its shrunk
 * name). AppContext installs it once; tests that start the Application again in the same process
 * clear it first (kh.t_2.k = null). No code in the app calls Picasso.get().
 */
object t_2 {
    @JvmStatic
    var k: Picasso? = null
}
