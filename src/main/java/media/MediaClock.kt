package media

/** Written from its implementer shared.AppHelper: the current time and a media time conversion. */
interface MediaClock {
    val now: Long

    fun convertTime(timeUs: Long): Long
}
