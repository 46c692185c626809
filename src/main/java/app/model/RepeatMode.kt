package app.model

/** A queue's repeat mode (app.adapters.StateWrapper: ordinal 1 replays the current item, 2 goes on to the next). */
enum class RepeatMode { OFF, ONE, ALL }
