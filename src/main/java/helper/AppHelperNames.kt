// Bridges: the R8 member names helper.AppHelper reads on library objects: Gson.fromJson (d), media3's codec
// configuration fields (a_5 codecInfo, b mediaFormat, d surface, e crypto, f the loudness controller this media3 has
// none of) and the codec info's name (a_5) and detached-surface support (h_2, which this media3 does not offer).
package helper

import com.google.gson.Gson
import java.lang.reflect.Type
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

internal fun <T> Gson.d(json: String, type: Type): T = fromJson(json, type)

internal val MediaCodecAdapter.Configuration.a_5: MediaCodecInfo get() = codecInfo
internal val MediaCodecAdapter.Configuration.b: android.media.MediaFormat? get() = mediaFormat
internal val MediaCodecAdapter.Configuration.d: android.view.Surface? get() = surface
internal val MediaCodecAdapter.Configuration.e: android.media.MediaCrypto? get() = crypto
internal val MediaCodecAdapter.Configuration.f: Any? get() = null

internal val MediaCodecInfo.a_5: String get() = name
internal val MediaCodecInfo.h_2: Boolean get() = false
