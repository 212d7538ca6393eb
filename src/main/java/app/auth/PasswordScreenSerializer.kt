/*
 * Implements d0_2 for PasswordScreen with three string elements at indices 0 to 2, in constructor
 * order. All four members must agree on that order; decoding accepts elements in any order and
 * checks completeness after the loop.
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

public object PasswordScreenSerializer : d0_2<PasswordScreen> {
    /**
     * Index order comes from the k calls: anonymousToken 0, login 1, sid 2.
     */
    override val descriptor: g_2 = d1("ru.torsalia.garraro.ui.screen.welcome.Routes.PasswordScreen", this, 3).apply {
        k("anonymousToken", false)
        k("login", false)
        k("sid", false)
    }

    override fun childSerializers(): Array<a_2<*>> {
        @Suppress("UNCHECKED_CAST")
        return arrayOfNulls<a_2<*>>(3).apply {
            set(0, q1_2.a)
            set(1, q1_2.a)
            set(2, q1_2.a)
        } as Array<a_2<*>>
    }

    override fun deserialize(decoder: c_2): PasswordScreen {
        val descriptor = this.descriptor
        val composite = decoder.b(descriptor)

        var anonymousToken: String? = null
        var login: String? = null
        var sid: String? = null

        var index: Int
        // seen gets bit 0x1, 0x2 or 0x4 as each element is read.
        var seen: Int = 0

        loop@ while (true) {
            // -1 ends the loop; any other index outside 0..2 throws q_2.
            index = composite.p(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    anonymousToken = composite.r(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    login = composite.r(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    sid = composite.r(descriptor, 2)
                    seen = seen or 0x4
                }
                else -> throw q_2(index)
            }
        }

        composite.c(descriptor)

        // every element is required
        if ((seen and 0x7) != 0x7) {
            // Full input gives seen 0x7; without login it is 0x5, which differs from the mask, so
            // b1_2.j is called.
            b1_2.j(seen, 7, descriptor)
        }

        return PasswordScreen(
            anonymousToken = anonymousToken!!,
            login = login!!,
            sid = sid!!
        )
    }

    override fun serialize(encoder: d_2, value: PasswordScreen) {
        val descriptor = this.descriptor
        val composite = encoder.b(descriptor)
        // Each property is written through the p7_2 cast with its index, then c closes the
        // composite.
        val stringEncoder = composite as p7_2
        stringEncoder.A(descriptor, 0, value.anonymousToken)
        stringEncoder.A(descriptor, 1, value.login)
        stringEncoder.A(descriptor, 2, value.sid)
        composite.c(descriptor)
    }

    override fun typeParametersSerializers(): Array<a_2<*>> {
        return b1_2.b
    }
}
