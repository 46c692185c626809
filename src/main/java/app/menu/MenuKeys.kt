package app.menu

/** The keys of the text context menu's items. */
object MenuKeys {
    val CUT = Any()
    val COPY = Any()
    val PASTE = Any()
    val SELECT_ALL = Any()
}
