package app.media

/** Missing from the tree, written from SuspendLambdaContinuation kind 6: a lesson's media, played from [source]. */
data class MediaItem(val source: String)
