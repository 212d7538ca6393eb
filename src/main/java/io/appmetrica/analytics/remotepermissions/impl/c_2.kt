/*
 * Converts f_2 byte arrays into an a_2 string set and back. A null list yields an empty set, and
 * duplicate strings collapse into one.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class c_2 : ProtobufConverter {

    fun a(proto: f_2) = a_2(
        proto.a
            ?.map { String(it) }
            ?.toSet()
            ?: setOf()
    )

    fun a(permissions: a_2) = f_2().apply {
        a = permissions.a.map { it.toByteArray() }.toTypedArray()
    }

    override fun fromModel(model: Any): Any = a(model as a_2)

    override fun toModel(obj: Any): Any = a(obj as f_2)
}
