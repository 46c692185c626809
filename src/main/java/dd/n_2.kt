@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package dd

import okhttp3.internal.http2.ErrorCode

// Bridge: the copied OkHttp HTTP/2 connection (dd.n_2) is okhttp3's Http2Connection; a(...) is its close with the two
// error codes as R8's unboxed enum numbers (ordinal + 1).
fun okhttp3.internal.http2.Http2Connection.a(connectionCode: Int, streamCode: Int, cause: java.io.IOException?) =
    close(ErrorCode.entries[connectionCode - 1], ErrorCode.entries[streamCode - 1], cause)
