package app.text

/** Text context menu options offered only on some platforms (UiActionLambda kind 18: Autofill from API 26). */
enum class MenuOption(val key: Any, val labelRes: Int, val iconAttr: Int) {
    Autofill(Any(), android.R.string.autofill, 0),
}
