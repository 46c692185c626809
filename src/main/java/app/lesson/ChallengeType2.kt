package app.lesson

/** The kind of challenge a progress row belongs to; [code] is what the database stores. */
enum class ChallengeType2(val code: Int) {
    NOT_CHALLENGE(-1), SPEECH(1), ARRANGE_SENTENCE_VOICE(2), EDITTEXT_VOICE(3), MULTIPLE_ONE_CORRECT_VOICE(4), TRUE_FALSE_VOICE(5)
}
