package app.course

/** A medal's rank; [value] is the text stored in the database. */
enum class MedalType {
    BRONZE, SILVER, GOLD;

    val value: String get() = name.lowercase()
}
