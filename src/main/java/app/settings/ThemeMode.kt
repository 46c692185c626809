package app.settings

/** The theme setting DirectionalScaffold reads by ordinal: follow the system, always dark, always light. */
enum class ThemeMode { SYSTEM, DARK, LIGHT }
