// Bridge to media3's TimestampAdjuster.
package J2

typealias G_2 = androidx.media3.common.util.TimestampAdjuster
