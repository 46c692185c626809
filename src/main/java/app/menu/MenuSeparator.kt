package app.menu

/** The separator entry of a text context menu. */
object MenuSeparator {
    val INSTANCE: MenuSeparator get() = this
}
