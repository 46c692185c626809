// Bridge: Wc.s_2(namesAndValues) is okhttp3.Headers built from name/value pairs (its constructor is private).
package Wc

fun s_2(namesAndValues: Array<String>): okhttp3.Headers = okhttp3.Headers.headersOf(*namesAndValues)
