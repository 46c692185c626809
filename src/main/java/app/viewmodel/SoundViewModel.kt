/*
 * Gives app.sound.SoundViewModel a name in the app.viewmodel package.
 */
package app.viewmodel

typealias SoundViewModel = app.sound.SoundViewModel
