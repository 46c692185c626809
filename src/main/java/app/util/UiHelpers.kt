package app.util

// Missing from the tree, written from its caller (app.dictation.AnswerCheckCoroutine): the word a checked dictation
// word shows. It is the correct word as written, since the word's challenge is found again by the word it shows
// (DictationViewModel.findChallenge matches the challenge's correct word).
object UiHelpers {
    @JvmStatic fun pronounce(word: String): String = word
}
