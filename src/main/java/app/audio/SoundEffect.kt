/*
 * Lets app.audio code name app.sound's SoundEffect under its own package.
 */
package app.audio

typealias SoundEffect = app.sound.SoundEffect
