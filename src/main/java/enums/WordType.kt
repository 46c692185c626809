package enums

/**
 * A word's part of speech in the dictionary JSON. The tree names no constant of it (the names the
 * server sends are not in the code), so it has none yet: Gson reads an unknown name as null.
 * Each type has the colour and the name string the word screen shows it with.
 */
enum class WordType(val color: Long, val nameRes: Int)
