package app.sync2

/** The dictation content manager under the name dalteno.DictationViewModel (SF 19) gives it. */
typealias DictationManager = DictationViewModel
