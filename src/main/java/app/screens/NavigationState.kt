package app.screens

/**
 * The dashboard's sections, in the order ScreenSlotContent draws them by ordinal (education, enhancement, the game hub).
 * The dashboard_container route and the saved "currentSection" carry them by name.
 */
enum class NavigationState { EDUCATION, ENHANCEMENT, GAMES }
