/*
 * Pairs a Season with a flag saying whether it is enabled.
 */
package app.norsario.models

import app.bonus.Season

data class SeasonWithProgress(val season: Season, val enabled: Boolean)
