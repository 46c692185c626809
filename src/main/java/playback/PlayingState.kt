// Missing from the tree (app.ui.actions.ComposableLambda kind 9 passes one; no member is read): a plain state type.
package playback

class PlayingState
