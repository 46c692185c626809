// Bridge to media3 extractor's FlacFrameReader.SampleNumberHolder.
package b3

typealias q_2 = androidx.media3.extractor.FlacFrameReader.SampleNumberHolder
