/*
 * Makes app.sound.SoundEffect reachable as SoundEffect from package audio.
 */
package audio

typealias SoundEffect = app.sound.SoundEffect
