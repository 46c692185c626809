// Bridge: media3's codec adapter configuration as helper.AppHelper names it (its fields are in helper/AppHelperNames.kt).
package t6

typealias n_2 = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration
