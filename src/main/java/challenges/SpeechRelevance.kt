package challenges

// The speech-relevance result StateUpdater kind 3 stores (the speech-is-not-related state the challenge screen reads): app.challenge's SpeechNotRelated.
typealias SpeechRelevance = app.challenge.SpeechNotRelated
