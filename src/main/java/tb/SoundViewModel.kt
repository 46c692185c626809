/*
 * Gives app.sound.SoundViewModel a second name in package tb.
 */
package tb

typealias SoundViewModel = app.sound.SoundViewModel
