// The sound callback under the name the route table's kind 4 uses: SoundCallback(soundViewModel, 5) is the handler the
// ladder game's moveCursor takes (mode 5 plays the effect it is given).
package effects

typealias SoundCallback = app.coroutine2.SoundEventHandler
