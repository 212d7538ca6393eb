/*
 * Converts ItunesTrackDto to and from a 31-element encoded form, with one element for each
 * nullable property. The descriptor fixes each property's name and index, and childSerializers
 * lists a serializer per index in the same order. deserialize fills one local per index, then
 * builds the object through a constructor that also takes a bitmask of the indices it received.
 * serialize writes each property under its index. All four places share the indices 0 to 30, so
 * moving a property means changing every one of them together.
 */
package app.itunes

import bl.g_2
import dl.b1_2
import dl.d0_2
import dl.d1
import dl.l0_2
import dl.q0_2
import dl.q1_2
import dl.v_2
import fl.q_2
import app.util2.m_2

object ItunesTrackDtoSerializer : d0_2<ItunesTrackDto> {
    /**
     * The 31 equals the number of k calls below. Their order gives the indices that deserialize
     * and serialize use, from wrapperType at 0 to isStreamable at 30.
     */
    override val descriptor: g_2 = d1(
        "ru.torsalia.garraro.api.itunes.dto.ItunesTrackDto",
        this,
        31
    ).apply {
        // wrapperType, at index 0, corresponds to bit 0x1 in deserialize.
        k("wrapperType", true)
        k("kind", true)
        k("artistId", true)
        k("collectionId", true)
        k("trackId", true)
        k("artistName", true)
        k("collectionName", true)
        k("trackName", true)
        k("collectionCensoredName", true)
        k("trackCensoredName", true)
        k("artistViewUrl", true)
        k("collectionViewUrl", true)
        k("trackViewUrl", true)
        k("previewUrl", true)
        k("artworkUrl30", true)
        k("artworkUrl60", true)
        k("artworkUrl100", true)
        // collectionPrice and trackPrice, at 17 and 18, are the only Double? elements. The rest
        // are String?, Long?, Int? or, for isStreamable, Boolean?.
        k("collectionPrice", true)
        k("trackPrice", true)
        k("releaseDate", true)
        k("collectionExplicitness", true)
        k("trackExplicitness", true)
        // discCount through trackNumber (22 to 25) are Int?, while trackTimeMillis at 26 is Long?,
        // like the three ids at 2 to 4.
        k("discCount", true)
        k("discNumber", true)
        k("trackCount", true)
        k("trackNumber", true)
        k("trackTimeMillis", true)
        k("country", true)
        k("currency", true)
        k("primaryGenreName", true)
        k("isStreamable", true)
    }

    override fun typeParametersSerializers(): Array<zk.a_2<*>> = b1_2.b

    /**
     * The serializer for each index follows the local's type in deserialize: q1_2.a with String?,
     * q0_2.a with Long?, v_2.a with Double?, l0_2.a with Int? and dl.g_2.a with Boolean?.
     */
    override fun childSerializers(): Array<zk.a_2<*>> {
        // Every element is nullable, so each serializer is wrapped on its own
        val serializer1 = q1_2.a
        val serializer2 = q0_2.a
        val serializer3 = v_2.a
        val serializer4 = l0_2.a
        // dl.g_2 is written in full because the bare name g_2 in this file is the descriptor type
        // imported from bl.
        val serializer5 = dl.g_2.a

        // Entries are laid out by index, up to three per row. For example, the third row holds
        // indices 5 to 7, all String? names, and the last entry is index 30, which uses
        // serializer5.
        return arrayOf(
            m_2.g(serializer1), m_2.g(serializer1),
            m_2.g(serializer2), m_2.g(serializer2), m_2.g(serializer2),
            m_2.g(serializer1), m_2.g(serializer1), m_2.g(serializer1),
            m_2.g(serializer1), m_2.g(serializer1), m_2.g(serializer1),
            m_2.g(serializer1), m_2.g(serializer1), m_2.g(serializer1),
            m_2.g(serializer1), m_2.g(serializer1), m_2.g(serializer1),
            m_2.g(serializer3), m_2.g(serializer3),
            m_2.g(serializer1), m_2.g(serializer1), m_2.g(serializer1),
            m_2.g(serializer4), m_2.g(serializer4), m_2.g(serializer4),
            m_2.g(serializer4), m_2.g(serializer2), m_2.g(serializer1),
            m_2.g(serializer1), m_2.g(serializer1), m_2.g(serializer5)
        )
    }

    /**
     * Reads elements in the order the index loop returns them. Each value stays in its own local
     * until the loop ends, and the object is built only after that.
     */
    override fun deserialize(decoder: cl.c_2): ItunesTrackDto {
        val schema: g_2 = descriptor
        val stream: cl.a_2 = decoder.b(schema)

        // 31 local variables to track the properties
        var p0: String? = null
        var p1: String? = null
        var p2: Long? = null
        var p3: Long? = null
        var p4: Long? = null
        var p5: String? = null
        var p6: String? = null
        var p7: String? = null
        var p8: String? = null
        var p9: String? = null
        var p10: String? = null
        var p11: String? = null
        var p12: String? = null
        var p13: String? = null
        var p14: String? = null
        var p15: String? = null
        var p16: String? = null
        var p17: Double? = null
        var p18: Double? = null
        var p19: String? = null
        var p20: String? = null
        var p21: String? = null
        var p22: Int? = null
        var p23: Int? = null
        var p24: Int? = null
        var p25: Int? = null
        var p26: Long? = null
        var p27: String? = null
        var p28: String? = null
        var p29: String? = null
        var p30: Boolean? = null

        var loop = true
        var index = 0
        // Bit i is set when index i is read. With 31 indices the highest bit used is 0x40000000
        // (bit 30), so the mask stays a non-negative Int.
        var bitmask = 0

        while (loop) {
            // The loop runs until the returned index is -1. Any other value outside 0 to 30 throws
            // q_2 carrying that index.
            index = stream.p(schema)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // Each read passes the local's current value as the last argument. If an index
                    // repeats, the local is overwritten and the OR leaves its bit unchanged.
                    p0 = stream.d(schema, 0, q1_2.a, p0)
                    bitmask = bitmask or 0x1
                }
                1 -> {
                    p1 = stream.d(schema, 1, q1_2.a, p1)
                    bitmask = bitmask or 0x2
                }
                2 -> {
                    p2 = stream.d(schema, 2, q0_2.a, p2)
                    bitmask = bitmask or 0x4
                }
                3 -> {
                    p3 = stream.d(schema, 3, q0_2.a, p3)
                    bitmask = bitmask or 0x8
                }
                4 -> {
                    p4 = stream.d(schema, 4, q0_2.a, p4)
                    bitmask = bitmask or 0x10
                }
                5 -> {
                    p5 = stream.d(schema, 5, q1_2.a, p5)
                    bitmask = bitmask or 0x20
                }
                6 -> {
                    p6 = stream.d(schema, 6, q1_2.a, p6)
                    bitmask = bitmask or 0x40
                }
                7 -> {
                    p7 = stream.d(schema, 7, q1_2.a, p7)
                    bitmask = bitmask or 0x80
                }
                8 -> {
                    p8 = stream.d(schema, 8, q1_2.a, p8)
                    bitmask = bitmask or 0x100
                }
                9 -> {
                    p9 = stream.d(schema, 9, q1_2.a, p9)
                    bitmask = bitmask or 0x200
                }
                10 -> {
                    p10 = stream.d(schema, 10, q1_2.a, p10)
                    bitmask = bitmask or 0x400
                }
                11 -> {
                    p11 = stream.d(schema, 11, q1_2.a, p11)
                    bitmask = bitmask or 0x800
                }
                12 -> {
                    p12 = stream.d(schema, 12, q1_2.a, p12)
                    bitmask = bitmask or 0x1000
                }
                13 -> {
                    p13 = stream.d(schema, 13, q1_2.a, p13)
                    bitmask = bitmask or 0x2000
                }
                14 -> {
                    p14 = stream.d(schema, 14, q1_2.a, p14)
                    bitmask = bitmask or 0x4000
                }
                15 -> {
                    p15 = stream.d(schema, 15, q1_2.a, p15)
                    bitmask = bitmask or 0x8000
                }
                16 -> {
                    p16 = stream.d(schema, 16, q1_2.a, p16)
                    bitmask = bitmask or 0x10000
                }
                17 -> {
                    // Indices 17 and 18 are the only reads that use v_2.a.
                    p17 = stream.d(schema, 17, v_2.a, p17)
                    bitmask = bitmask or 0x20000
                }
                18 -> {
                    p18 = stream.d(schema, 18, v_2.a, p18)
                    bitmask = bitmask or 0x40000
                }
                19 -> {
                    p19 = stream.d(schema, 19, q1_2.a, p19)
                    bitmask = bitmask or 0x80000
                }
                20 -> {
                    p20 = stream.d(schema, 20, q1_2.a, p20)
                    bitmask = bitmask or 0x100000
                }
                21 -> {
                    p21 = stream.d(schema, 21, q1_2.a, p21)
                    bitmask = bitmask or 0x200000
                }
                22 -> {
                    p22 = stream.d(schema, 22, l0_2.a, p22)
                    bitmask = bitmask or 0x400000
                }
                23 -> {
                    p23 = stream.d(schema, 23, l0_2.a, p23)
                    bitmask = bitmask or 0x800000
                }
                24 -> {
                    p24 = stream.d(schema, 24, l0_2.a, p24)
                    bitmask = bitmask or 0x1000000
                }
                25 -> {
                    p25 = stream.d(schema, 25, l0_2.a, p25)
                    bitmask = bitmask or 0x2000000
                }
                26 -> {
                    p26 = stream.d(schema, 26, q0_2.a, p26)
                    bitmask = bitmask or 0x4000000
                }
                27 -> {
                    p27 = stream.d(schema, 27, q1_2.a, p27)
                    bitmask = bitmask or 0x8000000
                }
                28 -> {
                    p28 = stream.d(schema, 28, q1_2.a, p28)
                    bitmask = bitmask or 0x10000000
                }
                29 -> {
                    p29 = stream.d(schema, 29, q1_2.a, p29)
                    bitmask = bitmask or 0x20000000
                }
                30 -> {
                    p30 = stream.d(schema, 30, dl.g_2.a, p30)
                    // Index 30 is the last one. When every property arrives, the bitmask is
                    // 0x7FFFFFFF.
                    bitmask = bitmask or 0x40000000
                }
                else -> throw q_2(index)
            }
        }

        // stream.c runs only after the loop ends, so it is not reached when q_2 is thrown.
        stream.c(schema)
        // The arguments after the bitmask go in index order, p0 to p30, and must line up with the
        // constructor's parameters. A payload holding only trackId and trackName gives 0x10 or
        // 0x80 = 0x90, with every other local null.
        return ItunesTrackDto(bitmask, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30)
    }

    /**
     * Writes the properties in index order, 0 to 30, under the descriptor's indices, then calls
     * streamEnc.c once all are done.
     */
    override fun serialize(encoder: cl.d_2, value: ItunesTrackDto) {
        val schema: g_2 = descriptor
        val streamEnc: cl.b_2 = encoder.b(schema)

        // A null property is skipped unless streamEnc.o(schema) returns true. The check is made
        // again for each of the 31 properties.
        if (streamEnc.o(schema) || value.wrapperType != null) {
            streamEnc.i(schema, 0, q1_2.a, value.wrapperType)
        }
        if (streamEnc.o(schema) || value.kind != null) {
            streamEnc.i(schema, 1, q1_2.a, value.kind)
        }
        if (streamEnc.o(schema) || value.artistId != null) {
            streamEnc.i(schema, 2, q0_2.a, value.artistId)
        }
        if (streamEnc.o(schema) || value.collectionId != null) {
            streamEnc.i(schema, 3, q0_2.a, value.collectionId)
        }
        if (streamEnc.o(schema) || value.trackId != null) {
            streamEnc.i(schema, 4, q0_2.a, value.trackId)
        }
        if (streamEnc.o(schema) || value.artistName != null) {
            streamEnc.i(schema, 5, q1_2.a, value.artistName)
        }
        if (streamEnc.o(schema) || value.collectionName != null) {
            streamEnc.i(schema, 6, q1_2.a, value.collectionName)
        }
        if (streamEnc.o(schema) || value.trackName != null) {
            streamEnc.i(schema, 7, q1_2.a, value.trackName)
        }
        if (streamEnc.o(schema) || value.collectionCensoredName != null) {
            streamEnc.i(schema, 8, q1_2.a, value.collectionCensoredName)
        }
        if (streamEnc.o(schema) || value.trackCensoredName != null) {
            streamEnc.i(schema, 9, q1_2.a, value.trackCensoredName)
        }
        if (streamEnc.o(schema) || value.artistViewUrl != null) {
            streamEnc.i(schema, 10, q1_2.a, value.artistViewUrl)
        }
        if (streamEnc.o(schema) || value.collectionViewUrl != null) {
            streamEnc.i(schema, 11, q1_2.a, value.collectionViewUrl)
        }
        if (streamEnc.o(schema) || value.trackViewUrl != null) {
            streamEnc.i(schema, 12, q1_2.a, value.trackViewUrl)
        }
        if (streamEnc.o(schema) || value.previewUrl != null) {
            streamEnc.i(schema, 13, q1_2.a, value.previewUrl)
        }
        if (streamEnc.o(schema) || value.artworkUrl30 != null) {
            streamEnc.i(schema, 14, q1_2.a, value.artworkUrl30)
        }
        if (streamEnc.o(schema) || value.artworkUrl60 != null) {
            streamEnc.i(schema, 15, q1_2.a, value.artworkUrl60)
        }
        if (streamEnc.o(schema) || value.artworkUrl100 != null) {
            streamEnc.i(schema, 16, q1_2.a, value.artworkUrl100)
        }
        // The two prices go through v_2.a, the same serializer deserialize uses for indices 17 and
        // 18.
        if (streamEnc.o(schema) || value.collectionPrice != null) {
            streamEnc.i(schema, 17, v_2.a, value.collectionPrice)
        }
        if (streamEnc.o(schema) || value.trackPrice != null) {
            streamEnc.i(schema, 18, v_2.a, value.trackPrice)
        }
        if (streamEnc.o(schema) || value.releaseDate != null) {
            streamEnc.i(schema, 19, q1_2.a, value.releaseDate)
        }
        if (streamEnc.o(schema) || value.collectionExplicitness != null) {
            streamEnc.i(schema, 20, q1_2.a, value.collectionExplicitness)
        }
        if (streamEnc.o(schema) || value.trackExplicitness != null) {
            streamEnc.i(schema, 21, q1_2.a, value.trackExplicitness)
        }
        if (streamEnc.o(schema) || value.discCount != null) {
            streamEnc.i(schema, 22, l0_2.a, value.discCount)
        }
        if (streamEnc.o(schema) || value.discNumber != null) {
            streamEnc.i(schema, 23, l0_2.a, value.discNumber)
        }
        if (streamEnc.o(schema) || value.trackCount != null) {
            streamEnc.i(schema, 24, l0_2.a, value.trackCount)
        }
        if (streamEnc.o(schema) || value.trackNumber != null) {
            streamEnc.i(schema, 25, l0_2.a, value.trackNumber)
        }
        // trackTimeMillis uses q0_2.a, like the ids at 2 to 4, since its type is Long? rather than
        // Int?.
        if (streamEnc.o(schema) || value.trackTimeMillis != null) {
            streamEnc.i(schema, 26, q0_2.a, value.trackTimeMillis)
        }
        if (streamEnc.o(schema) || value.country != null) {
            streamEnc.i(schema, 27, q1_2.a, value.country)
        }
        if (streamEnc.o(schema) || value.currency != null) {
            streamEnc.i(schema, 28, q1_2.a, value.currency)
        }
        if (streamEnc.o(schema) || value.primaryGenreName != null) {
            streamEnc.i(schema, 29, q1_2.a, value.primaryGenreName)
        }
        // isStreamable is the only Boolean? property and the only one written with dl.g_2.a.
        if (streamEnc.o(schema) || value.isStreamable != null) {
            streamEnc.i(schema, 30, dl.g_2.a, value.isStreamable)
        }

        streamEnc.c(schema)
    }
}
