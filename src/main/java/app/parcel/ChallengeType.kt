package app.parcel

/** How a dictation challenge asks for the missing word: options to pick from, or a field to type in. */
enum class ChallengeType {
    // The content files' spelling of these values is not in the tree: Gson reads them by these names.
    RADIO_BUTTON, TEXT_FIELD
}
