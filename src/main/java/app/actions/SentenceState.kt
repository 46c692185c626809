package app.actions

import kotlinx.coroutines.flow.StateFlow

// Missing from the tree, written from its caller (app.actions.ThunkSupplier kind 2): a sentence state holding the
// current sentence and the latest result, whose value holder carries the sentence the result is for.
class SentenceState(val current: Any?, val resultFlow: StateFlow<SentenceResult?>)

class SentenceResult(val valueHolder: SentenceResultHolder?)

class SentenceResultHolder(val sentence: Any?)
