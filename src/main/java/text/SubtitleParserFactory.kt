/*
 * Gives media3's SubtitleParser.Factory interface a top-level name in this package.
 */
package text

typealias SubtitleParserFactory = androidx.media3.extractor.text.SubtitleParser.Factory
