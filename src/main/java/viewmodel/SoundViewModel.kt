/*
 * Makes app.sound.SoundViewModel reachable under the viewmodel package as SoundViewModel.
 */
package viewmodel

typealias SoundViewModel = app.sound.SoundViewModel
