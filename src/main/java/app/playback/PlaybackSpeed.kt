package app.playback

/** Missing from the tree, written from its caller: the speeds PlaylistViewModel offers, as MediaPlayer speed factors. */
enum class PlaybackSpeed(val value: Float) { SLOW(0.75f), NORMAL(1f), FAST(1.25f) }
