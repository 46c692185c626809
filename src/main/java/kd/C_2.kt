// Bridges to the stream views of okio's BufferedSource and BufferedSink (g_2: inputStream,
// h: outputStream), as app.adapters.StateWrapper names them.
package kd

import java.io.InputStream
import java.io.OutputStream

fun g_2(source: okio.BufferedSource, @Suppress("UNUSED_PARAMETER") kind: Int): InputStream = source.inputStream()
fun h(sink: okio.BufferedSink, @Suppress("UNUSED_PARAMETER") kind: Int): OutputStream = sink.outputStream()
