package app.shiva.core

/** Play state of PlaybackController. */
enum class ProfileItem { NONE, SHOULD_PLAY, PLAYED }
