package app.menu

/** A text context menu item: its key, label, icon attribute (0 for none) and click action. */
class TextMenuItem(val key: Any, val label: String, val leadingIcon: Int, val onClick: (Any?) -> Any?)
