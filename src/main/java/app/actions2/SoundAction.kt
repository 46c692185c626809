package app.actions2

/** Missing from the tree; written from app.actions2.DispatchLambda kind 10: what a spent Arman credit was for (its sound). */
enum class SoundAction { CONSUME, TEXT }
