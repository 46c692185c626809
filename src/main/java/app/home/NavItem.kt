package app.home

/** The dashboard menu's entries, in the order HomeStateBuilder lists them. */
enum class NavItem { NIGHT_MODE, LEADERBOARDS, USER_RATING, REMINDER, SETTING, SUPPORT, FAQ }
