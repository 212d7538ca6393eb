/*
 * Names media3's TsExtractor here and adds a same-named factory function that takes five
 * constructor arguments. The sixth, how many bytes to search for timestamps, is always the
 * library's default.
 */
package ts

import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.TsPayloadReader

/**
 * The alias is the media3 class itself, so its constants and methods stay reachable through it.
 */
typealias TsExtractor = androidx.media3.extractor.ts.TsExtractor

/** A TS extractor searching the library's default number of bytes for timestamps. */
fun TsExtractor(
    mode: Int,
    extractorFlags: Int,
    subtitleParserFactory: SubtitleParser.Factory,
    timestampAdjuster: TimestampAdjuster,
    payloadReaderFactory: TsPayloadReader.Factory
): androidx.media3.extractor.ts.TsExtractor = androidx.media3.extractor.ts.TsExtractor(
    mode, extractorFlags, subtitleParserFactory, timestampAdjuster, payloadReaderFactory,
    androidx.media3.extractor.ts.TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES
)
