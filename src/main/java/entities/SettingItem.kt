package entities

// Missing from the tree, written from app.ui8.ComposeLambda (another build's callbacks): a settings row: its type and how often
// its permission has been asked for.
data class SettingItem(val type: SettingType, val requestCount: Int = 0)

/** The settings rows' types; the callbacks name only the notifications one. */
enum class SettingType { NOTIFICATIONS }
