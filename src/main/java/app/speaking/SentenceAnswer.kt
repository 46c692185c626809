package app.speaking

/** A sentence row of the speaking screen (CourseUiKt): its state as the view model builds it. */
typealias SentenceAnswer = SpeakingSentence

val SentenceAnswer.isCurrent: Boolean get() = isCurrentSelected

/** The sentence's content: its text and translation. */
val SentenceAnswer.content get() = sentence

/** The sentence's words, split on single spaces. */
val SentenceAnswer.words: List<String> get() = sentence.sentence.split(" ")
