// The callback content3.SuspendBlock kind 17 hands the Leitner toggle: told whether the word is now in the box.
package app.challenge.ui

typealias Ctx2 = app.callbacks.ToggleCallback
