/*
 * Gives app.sound's sound effect enum a name in this package, so callers here need no import.
 */
package app.ui.compose

typealias SoundEffect = app.sound.SoundEffect
