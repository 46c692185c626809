package app.challenge

/** A challenge choice card: its title and its icon for the light and the dark theme. */
data class ChallengeOption(val titleRes: Int, val lightIconRes: Int, val darkIconRes: Int)
