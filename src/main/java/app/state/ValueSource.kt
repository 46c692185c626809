package app.state

/** A source of a current value (ContentCallback kind 4 returns it). */
interface ValueSource {
    fun current(): Any?
}
