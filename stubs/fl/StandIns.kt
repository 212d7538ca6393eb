// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package fl

object r_2 {
    @JvmStatic
    fun o(descriptor: bl.g_2, json: el.c_2) {
    }
}

