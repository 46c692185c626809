/*
 * Exposes app.game.LevelState in package level under the name LevelState.
 */
package level

typealias LevelState = app.game.LevelState
