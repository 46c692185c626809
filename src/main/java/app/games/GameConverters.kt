/*
 * Top-level functions that pass codes and names straight to RoomConverters' chain level and theme
 * option parsers.
 */
package app.games

import app.data.RoomConverters

fun chainLevelFromCode(code: Int) = RoomConverters.chainLevelFromCode(code)

fun parseThemeOption(name: String) = RoomConverters.parseThemeOption(name)
