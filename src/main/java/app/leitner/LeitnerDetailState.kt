// The word detail's state as app.content3.SuspendBlock (PronunciationHandler.resolvePronunciationAction's frame) names
// it: show, fetch or subscription - app.audio.PronunciationAction.
package app.leitner

typealias LeitnerDetailState = app.audio.PronunciationAction
