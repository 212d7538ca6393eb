/*
 * Produces one lazily computed value per kind code. The values include view-model factories, a
 * serializer-based value, an ad provider chosen from settings, an empty list, and a host name
 * picked from a DNS lookup. Several kinds only read a member and return null, and kind 0 always
 * throws.
 */
package app.ui3

import app.config.Settings
import app.ads.AdMobProvider
import app.ads.YandexAdProvider
import app.itunes.ItunesTrackDtoSerializer
import app.viewmodel.ViewModelFactory2
import java.util.ArrayList
import java.util.LinkedHashMap

class LazyValueProvider(
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> throw IllegalStateException("No NavController provided")
            2 -> emptyList<Any>()
            4 -> {
                t1.g_2.a
                null
            }
            5 -> {
                hl.e0_2()
            }
            3 -> {
                t1.c_2(LinkedHashMap<Any?, Any?>())
            }
            1 -> {
                ViewModelFactory2(Settings.getUserId2(), 1)
            }
            10 -> {
                val serializer = ItunesTrackDtoSerializer
                dl.d_2(serializer, 0)
            }
            6 -> {
                // Setting 10 selects one provider and 20 the other; any other value throws.
                when (Settings.adsType) {
                    10 -> AdMobProvider()
                    20 -> YandexAdProvider()
                    else -> throw IllegalStateException("Unknown ads type: ${Settings.adsType}")
                }

            }
            7 -> null
            8 -> {
                v1.c_2.a
                null
            }
            9 -> {
                v1.e_2.a
                null
            }
            11 -> {
                x0.f_2.a
                null
            }
            else -> {
                val addresses = ArrayList<String>()
                // Resolves every address behind the host name and collects each one's canonical
                // host name. The lookup blocks, so this kind must not run on the main thread.
                for (addr in java.net.InetAddress.getAllByName("all.api.radio-browser.info")) {
                    addresses.add(addr.canonicalHostName)
                }
                // Picks one entry at random. For example, with three resolved names, nextInt(3)
                // returns 0, 1 or 2. A failed lookup throws before this line, so the list is never
                // empty here.
                addresses[java.util.Random().nextInt(addresses.size)]
            }
        }
    }
}
