/*
 * Builds a configured JSON instance from the library defaults and a caller's builder action, and
 * resolves a fixed palette of colors for a context.
 */
package app.util2

import android.content.Context
import android.graphics.Color
import ru.torsalia.garraro.R

object ConfigFactory {
    @JvmStatic
    fun buildJson(builderAction: dk.c_2): el.s_2 {
        val from = el.c_2.d
        val builder = el.i_2()
        val configuration = from.a
        builder.a = configuration.c
        builder.b = configuration.b
        // Indent, discriminator, mode and flag are read from the default configuration before the
        // action runs, so only builder.a and builder.b carry the action's changes into the new
        // configuration.
        val indent = configuration.e as String
        val discriminator = configuration.f as String
        val discriminatorMode = configuration.g as el.a_2
        val flag = configuration.d
        val module = from.b
        builderAction.invoke(builder)
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
        val builderB = builder.b
        val builderA = builder.a
        val newConfiguration = el.k_2(builderB, builderA, indent, discriminator, flag, discriminatorMode)
        val json = el.s_2(newConfiguration, module)
        if (module == gl.a_2.a) {
            return json
        }
        val noneMode = el.a_2.NONE
        return json
    }

    @JvmStatic
    fun getPaletteColors(context: Context): IntArray = intArrayOf(
            Color.BLACK,
            tb_2.c(context, R.color.red_600),
            tb_2.c(context, R.color.blue_a400),
            tb_2.c(context, R.color.green_a400),
            tb_2.c(context, R.color.lime_a400),
            tb_2.c(context, R.color.teal_a400),
            tb_2.c(context, R.color.pink_a400),
            tb_2.c(context, R.color.deep_purple_a400)
    )
}
