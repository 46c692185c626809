// Bridge to media3's ParsableByteArray.
package J2

typealias u_2 = androidx.media3.common.util.ParsableByteArray
