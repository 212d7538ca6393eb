package app.itunes

import app.serial.a_2
import app.serial.g_2

@g_2
data class ItunesSearchResponse(
    val resultCount: Int = 0,
    val results: List<ItunesTrackDto> = emptyList()
) {
    // Used by the serializer: a property whose bit is not set in seen gets its default
    constructor(seen: Int, resultCount: Int, results: List<ItunesTrackDto>?) : this(
        if (seen and 1 == 0) 0 else resultCount,
        if (seen and 2 == 0) emptyList() else results!!
    )

    /**
     * The index follows the element number. Slot 0 stays null because resultCount has no entry,
     * and slot 1 is created lazily for the results list.
     */
    companion object {
        @JvmField
        val serializers = arrayOf<Lazy<a_2<List<ItunesTrackDto>>>?>(
            null,
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, app.ui3.LazyValueProvider(10)) as Lazy<a_2<List<ItunesTrackDto>>>
        )

        fun serializer(): a_2<ItunesSearchResponse> = ItunesSearchResponseSerializer
    }
}
