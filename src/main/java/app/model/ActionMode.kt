package app.model

/**
 * Missing from the tree, written from SoundEventHandler kind 0: the sign of an answered word meaning (POSITIVE plays
 * the positive meaning sound, anything else the negative one). Only the entry its caller names.
 */
enum class ActionMode { POSITIVE }
