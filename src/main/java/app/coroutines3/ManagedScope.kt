package app.coroutines3

/** The scope the Vosk model loader runs in under the name it takes it by (SpeechViewModel passes its AppScope). */
typealias ManagedScope = kotlinx.coroutines.CoroutineScope
