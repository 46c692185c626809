// Bridges to okio's BufferedSource (C_2) and BufferedSink (B_2), and their stream views (g_2: inputStream,
// h: outputStream), as app.adapters.StateWrapper names them.
package kd

import java.io.InputStream
import java.io.OutputStream

typealias C_2 = okio.BufferedSource
typealias B_2 = okio.BufferedSink

fun g_2(source: C_2, @Suppress("UNUSED_PARAMETER") kind: Int): InputStream = source.inputStream()
fun h(sink: B_2, @Suppress("UNUSED_PARAMETER") kind: Int): OutputStream = sink.outputStream()
