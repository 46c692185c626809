package app.audio

/** Missing from the tree, written from its caller: PlaylistViewModel's playback state, set to STOPPED when it stops. */
enum class PlaybackState { STOPPED }
