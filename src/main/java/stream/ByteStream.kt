package stream

/** Written from its implementer shared.AppHelper: reads up to byteCount bytes into source at offset. */
interface ByteStream {
    fun read(source: ByteArray, offset: Int, byteCount: Int): Int
}
