/*
 * Lets sound-package callers refer to app.sound.SoundViewModel by this shorter name.
 */
package sound

typealias SoundViewModel = app.sound.SoundViewModel
