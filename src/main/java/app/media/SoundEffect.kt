/*
 * Re-exports app.sound.SoundEffect under app.media; both names are one type.
 */
package app.media

typealias SoundEffect = app.sound.SoundEffect
