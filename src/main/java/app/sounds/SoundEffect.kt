/*
 * Makes app.sound.SoundEffect reachable in app.sounds, as SoundEffects' list uses it.
 */
package app.sounds

typealias SoundEffect = app.sound.SoundEffect
