/*
 * Aliases app.sound.SoundViewModel for soundui-package callers; it is the same type.
 */
package soundui

typealias SoundViewModel = app.sound.SoundViewModel
