package app.replay

/** An R8-merged class that holds only its kind: ServiceFactory 5 hands kind 2 to AudioPlayerViewModel, which keeps it unread. */
class ReplayCounter(@JvmField val kind: Int)
