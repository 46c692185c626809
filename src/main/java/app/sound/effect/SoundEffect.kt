/*
 * Lets app.sound.effect code name app.sound.SoundEffect as SoundEffect, the same type.
 */
package app.sound.effect

typealias SoundEffect = app.sound.SoundEffect
