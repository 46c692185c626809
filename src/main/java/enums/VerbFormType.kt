package enums

/**
 * The form of a verb in the dictionary JSON. The tree names no constant of it, so it has none yet:
 * Gson reads an unknown name as null. Each form carries the string resources of its tense and person
 * (VerbFormRowContent shows both).
 */
enum class VerbFormType(val tenseRes: Int, val personRes: Int)
