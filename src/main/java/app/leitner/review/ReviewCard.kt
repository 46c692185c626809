package app.leitner.review

import app.sound.SoundEffect

/** A card picked on the Leitner review screen (SwitchLambda kind 14): it is kept as the dialog's card and its sound played. */
class ReviewCard(val sound: SoundEffect)
