// Bridge to media3 extractor's FlacStreamMetadata.
package b3

typealias s_2 = androidx.media3.extractor.FlacStreamMetadata
