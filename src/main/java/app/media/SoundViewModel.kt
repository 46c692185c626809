/*
 * Re-exports app.sound.SoundViewModel under app.media; both names are one type.
 */
package app.media

typealias SoundViewModel = app.sound.SoundViewModel
