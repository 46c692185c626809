package playback

/** Written from its implementer shared.AppHelper: a volume setting and a value match. */
interface Seekable {
    fun setVolume(volume: Float): Boolean

    fun matches(value: Float): Boolean
}
