/*
 * Lets app.sound.effects code use app.sound.SoundEffect under its short name.
 */
package app.sound.effects

typealias SoundEffect = app.sound.SoundEffect
