package app.dictation.model

/** A sentence row of the dictation list: this version shows ShowingDictateSentence there. */
typealias DictateWord = app.lesson.state.ShowingDictateSentence
