package app.parcel

/** What a story challenge asks about: a letter, a word, a sentence or the story. */
enum class QuestionType {
    // The content files' spelling of these values is not in the tree: Gson reads them by these names.
    ALPHABET, WORD, SENTENCE, STORY
}
