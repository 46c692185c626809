/*
 * Lets this package refer to app.sound.SoundViewModel by its short name, as the same class.
 */
package app.ui.actions

typealias SoundViewModel = app.sound.SoundViewModel
