/*
 * Implements d0_2 for OtpCodeScreen, mapping its five string properties to element indices 0
 * through 4. The descriptor, childSerializers, deserialize and serialize must keep that same index
 * order, which matches the constructor's parameter order. Decoding takes elements in whatever
 * order p reports them and checks only afterwards that each one arrived.
 */
package app.auth

import bl.g_2
import cl.c_2
import cl.d_2
import dl.b1_2
import dl.d0_2
import dl.d1
import dl.q1_2
import fl.q_2
import app.util2.p7_2
import app.serial.a_2

public object OtpCodeScreenSerializer : d0_2<OtpCodeScreen> {
    /**
     * Element indices follow the order of the k calls, so reordering them remaps every property.
     */
    override val descriptor: g_2 = d1("ru.torsalia.garraro.ui.screen.welcome.Routes.OtpCodeScreen", this, 5).apply {
        k("anonymousToken", false)
        k("verificationMethod", false)
        k("sid", false)
        k("login", false)
        k("info", false)
    }

    /**
     * One q1_2.a entry per element, positioned by descriptor index.
     */
    override fun childSerializers(): Array<a_2<*>> {
        @Suppress("UNCHECKED_CAST")
        return arrayOfNulls<a_2<*>>(5).apply {
            set(0, q1_2.a)
            set(1, q1_2.a)
            set(2, q1_2.a)
            set(3, q1_2.a)
            set(4, q1_2.a)
        } as Array<a_2<*>>
    }

    override fun deserialize(decoder: c_2): OtpCodeScreen {
        val descriptor = this.descriptor
        val composite = decoder.b(descriptor)

        var anonymousToken: String? = null
        var verificationMethod: String? = null
        var sid: String? = null
        var login: String? = null
        var info: String? = null

        var index: Int
        // Bit i of seen is set once element i has been read.
        var seen: Int = 0

        loop@ while (true) {
            // An index of -1 ends the loop; any other index outside 0..4 throws q_2.
            index = composite.p(descriptor)
            when (index) {
                -1 -> break@loop
                // A repeated index simply overwrites the earlier value, so the last one read wins.
                0 -> {
                    anonymousToken = composite.r(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    verificationMethod = composite.r(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    sid = composite.r(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    login = composite.r(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    info = composite.r(descriptor, 4)
                    seen = seen or 0x10
                }
                else -> throw q_2(index)
            }
        }

        composite.c(descriptor)

        // every element is required
        if ((seen and 0x1f) != 0x1f) {
            // With all five read, seen equals 0x1f; if sid never arrives it is 0x1b, and b1_2.j
            // receives that value with the mask.
            b1_2.j(seen, 0x1f, descriptor)
        }

        return OtpCodeScreen(
            anonymousToken = anonymousToken!!,
            verificationMethod = verificationMethod!!,
            sid = sid!!,
            login = login!!,
            info = info!!
        )
    }

    override fun serialize(encoder: d_2, value: OtpCodeScreen) {
        val descriptor = this.descriptor
        val composite = encoder.b(descriptor)
        // Values go to the p7_2 cast of the composite in index order before c closes it.
        val stringEncoder = composite as p7_2
        stringEncoder.A(descriptor, 0, value.anonymousToken)
        stringEncoder.A(descriptor, 1, value.verificationMethod)
        stringEncoder.A(descriptor, 2, value.sid)
        stringEncoder.A(descriptor, 3, value.login)
        stringEncoder.A(descriptor, 4, value.info)
        composite.c(descriptor)
    }

    override fun typeParametersSerializers(): Array<a_2<*>> {
        return b1_2.b
    }
}
