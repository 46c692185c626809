package app.speaking

/** A speaking row's state under the name the speaking screen's builders use. */
typealias SpeakingSentenceState = SpeakingSentence
