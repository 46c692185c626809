package app.decoder

import android.media.MediaCodec

/** A sample's encryption data; the codec is given [platformCryptoInfo], the framework's form of it. */
class CryptoInfo {
    val platformCryptoInfo: MediaCodec.CryptoInfo = MediaCodec.CryptoInfo()
}
