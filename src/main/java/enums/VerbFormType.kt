package enums

/**
 * The form of a verb in the dictionary JSON. The tree names no constant of it, so it has none yet:
 * Gson reads an unknown name as null.
 */
enum class VerbFormType
