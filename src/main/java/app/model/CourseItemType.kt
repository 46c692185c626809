package app.model

/** The kinds of downloadable content; [value] is the text stored in the database. */
enum class CourseItemType {
    UNDEFINED, COURSE, STORY, DICTATION, SPEAKING, WORD, DICTIONARY, ARMAN, NORSARIO, NORSARIO_GRID,
    NORSARIO_THEME, SNAKES_AND_LADDERS, PRIMARY, SECONDARY, ASSETS, VOSK_MODEL, VOSK_GRAMMAR,
    ENGAGE_MEDIA, EPISODE_MEDIA, JOURNEY_MEDIA, LILA_MEDIA;

    val value: String get() = name.lowercase()

    /** The type's folder in the app's files directory (app.content4.folder). */
    val folderName: String get() = value

    /** The item's weight in a day's total (ChainLookupLambda sums it per date); the tree gives no per-type values, so each item counts once. */
    val score: Int get() = 1
}
