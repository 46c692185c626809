package enums

/**
 * A word's part of speech in the dictionary JSON. The tree names no constant of it (the names the
 * server sends are not in the code), so it has none yet: Gson reads an unknown name as null.
 */
enum class WordType
