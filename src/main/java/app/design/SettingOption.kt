package app.design

/** A choice of a setting: its label (a string resource). */
data class SettingOption(val labelRes: Int)
