package app.dictation

import app.sound.SoundEffect

// Missing from the tree, written from its caller (AnswerCheckCoroutine): the sounds a correct dictation answer picks
// from (Random.nextInt(0, lastIndex), so never the last entry): the correct-answer sound the app has, then the
// incorrect one that closes the list.
object DictationChallenges {
    val challenges: List<SoundEffect> = listOf(SoundEffect.CHALLENGE_CORRECT, SoundEffect.CHALLENGE_INCORRECT)
}
