package parcel

/**
 * Type of a story content piece in the story JSON. The tree names no constant of it, so it has none
 * yet: Gson reads an unknown name as null.
 */
enum class EditCommand
