package extractor

typealias DefaultExtractorInput = androidx.media3.extractor.DefaultExtractorInput
