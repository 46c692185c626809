package app.dictation

import app.lesson.state.SelectedDictateWord

/**
 * Whether the word's answer was checked and found right (the lowered screen's answer check marks it so; a word read back from the
 * stored progress carries its stored result). ChallengeStateResolver reads it as isAnswered.
 */
val SelectedDictateWord.isAnswered: Boolean get() = answerIsCorrect
