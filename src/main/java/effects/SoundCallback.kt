// The sound-effect callback under the name the route table's kind 4 uses (kind 5: the dice-out-of-bounds sound).
package effects

typealias SoundCallback = app.ui.actions.SoundEffectLambda
