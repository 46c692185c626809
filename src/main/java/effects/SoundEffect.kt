/*
 * Lets effects code name app.sound.SoundEffect as SoundEffect; they are the same type.
 */
package effects

typealias SoundEffect = app.sound.SoundEffect
