/*
 * Exposes media3's DefaultTsPayloadReaderFactory under the same name in this package.
 */
package ts

typealias DefaultTsPayloadReaderFactory = androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
