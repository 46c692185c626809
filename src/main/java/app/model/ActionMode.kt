package app.model

/**
 * Missing from the tree, written from SoundEventHandler kind 0: the sign of an answered word meaning (POSITIVE plays
 * the positive meaning sound, anything else the negative one). POSITIVE for a correct answer, NEGATIVE otherwise (SuspendTaskRunner kind 2).
 */
enum class ActionMode { POSITIVE, NEGATIVE }
