package app.story2

/** A story sentence with its marked words, as the dictation's AnnotatedSentence (Compose's AnnotatedString). */
typealias AnnotatedStorySentence = text.AnnotatedSentence
