package app.screens

import com.melritia.shiva.R

/**
 * The dashboard's sections, in the order ScreenSlotContent draws them by ordinal (education, enhancement, the game hub).
 * The dashboard_container route and the saved "currentSection" carry them by name.
 */
enum class NavigationState(val label: Int) {
    EDUCATION(R.string.dashboard_section_education),
    ENHANCEMENT(R.string.dashboard_section_enhancement),
    GAMES(R.string.dashboard_section_games),
}
