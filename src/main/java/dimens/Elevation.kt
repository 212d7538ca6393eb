/*
 * Maps an elevation level to its Material 3 dimension resource id.
 */
package dimens

import ru.torsalia.garraro.R

/** Material 3 elevation levels as dimension resources. */
object Elevation {
    /**
     * Levels 0 to 4 map one-to-one; any other value falls to level 5, so both 7 and -1 give
     * level5.
     */
    @JvmStatic
    fun dimenFor(level: Int): Int = when (level) {
        0 -> R.dimen.m3_sys_elevation_level0
        1 -> R.dimen.m3_sys_elevation_level1
        2 -> R.dimen.m3_sys_elevation_level2
        3 -> R.dimen.m3_sys_elevation_level3
        4 -> R.dimen.m3_sys_elevation_level4
        else -> R.dimen.m3_sys_elevation_level5
    }
}
