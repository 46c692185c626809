package app.dictionary

/** The dictionary source LeitnerViewModel takes: ServiceFactory 49 passes the PronunciationHandler. */
typealias DictionaryRepository = app.sync2.PronunciationHandler
