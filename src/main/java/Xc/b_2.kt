package Xc

import okhttp3.internal.closeQuietly

// Bridge: OkHttp's Util (Xc.b_2); d is closeQuietly.
object b_2 {
    @JvmStatic fun d(closeable: java.io.Closeable) = closeable.closeQuietly()
}
