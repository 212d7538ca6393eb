/*
 * Converts ItunesSearchResponse to and from a two-element encoded form, with element 0 holding
 * resultCount and element 1 the results list. descriptor fixes the element names and indices,
 * childSerializers gives one serializer per index, and deserialize and serialize walk those same
 * indices.
 */
package app.itunes

import bl.g_2
import dl.b1_2
import dl.d0_2
import dl.d1
import dl.l0_2
import fl.q_2
import app.util2.p7_2

object ItunesSearchResponseSerializer : d0_2<ItunesSearchResponse> {
    override val descriptor: g_2 = d1(
        "ru.torsalia.garraro.api.itunes.dto.ItunesSearchResponse",
        this,
        2
    ).apply {
        k("resultCount", true)
        k("results", true)
    }

    override fun typeParametersSerializers(): Array<zk.a_2<*>> = b1_2.b

    override fun childSerializers(): Array<zk.a_2<*>> {
        val serializerArray = ItunesSearchResponse.serializers
        // Each position here must match the index set by the k calls above. Index 1 reads the
        // lazily built list serializer shared through ItunesSearchResponse.serializers, whose slot
        // 0 is null and never read.
        return arrayOf(
            l0_2.a,
            serializerArray[1]!!.value
        )
    }

    override fun deserialize(decoder: cl.c_2): ItunesSearchResponse {
        val schema: g_2 = descriptor
        val stream: cl.a_2 = decoder.b(schema)
        val serializerArray = ItunesSearchResponse.serializers
        var loop = true
        var index = 0
        var bitmask = 0
        var res0 = 0
        var res1: List<ItunesTrackDto>? = null
        while (loop) {
            index = stream.p(schema)
            when (index) {
                -1 -> loop = false
                0 -> {
                    res0 = stream.l(schema, 0)
                    bitmask = bitmask or 0x1
                }
                1 -> {
                    res1 = stream.g(
                        schema,
                        1,
                        serializerArray[1]!!.value,
                        res1
                    )
                    bitmask = bitmask or 0x2
                }
                else -> throw q_2(index)
            }
        }
        stream.c(schema)
        // The bitmask records which indices arrived, and the secondary constructor fills in
        // defaults for missing bits. A payload holding only results gives 0x2, so resultCount
        // becomes 0.
        return ItunesSearchResponse(bitmask, res0, res1)
    }

    override fun serialize(encoder: cl.d_2, value: ItunesSearchResponse) {
        val schema: g_2 = descriptor
        val streamEnc: cl.b_2 = encoder.b(schema)
        val serializerArray = ItunesSearchResponse.serializers
        // A value equal to its default (0 or an empty list) is left out unless streamEnc.o(schema)
        // returns true.
        if (streamEnc.o(schema) || value.resultCount != 0) {
            (streamEnc as p7_2).x(0, value.resultCount, schema)
        }
        if (streamEnc.o(schema) || value.results != emptyList<ItunesTrackDto>()) {
            (streamEnc as p7_2).z(
                schema,
                1,
                serializerArray[1]!!.value,
                value.results
            )
        }
        streamEnc.c(schema)
    }
}
