/*
 * Gives app.sound's SoundViewModel a second name inside this package, as a type alias.
 */
package app.ui.common

typealias SoundViewModel = app.sound.SoundViewModel
