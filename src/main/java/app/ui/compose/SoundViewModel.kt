/*
 * Gives app.sound's SoundViewModel a name in this package, so callers here need no import.
 */
package app.ui.compose

typealias SoundViewModel = app.sound.SoundViewModel
