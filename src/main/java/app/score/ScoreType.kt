package app.score

/** Where a score came from; [value] is the text stored in the database. */
enum class ScoreType {
    ACHIEVE;

    val value: String get() = name.lowercase()
}
