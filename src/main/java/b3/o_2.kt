// Bridge to media3 extractor's ExtractorInput.
package b3

typealias o_2 = androidx.media3.extractor.ExtractorInput
