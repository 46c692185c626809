package dd

import okhttp3.internal.http2.Http2Reader

// Bridge: the copied OkHttp HTTP/2 frame reader (dd.r_2) is okhttp3's Http2Reader; a(...) is nextFrame with the
// reader runnable as the frame handler.
fun Http2Reader.a(requireSettings: Boolean, handler: Any): Boolean = nextFrame(requireSettings, handler as Http2Reader.Handler)
