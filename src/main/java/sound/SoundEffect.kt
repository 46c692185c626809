/*
 * Names app.sound.SoundEffect within the sound package; an alias, not a new type.
 */
package sound

typealias SoundEffect = app.sound.SoundEffect
