package app.design

/** A choice of a setting: its label (a string resource) and the value it stands for (a speech engine, a difficulty). */
data class SettingOption(val labelRes: Int, val value: Any? = null)
