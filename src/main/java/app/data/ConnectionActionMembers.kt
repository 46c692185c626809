package app.data

// The member names ConnectionAction's kinds 19 and 25 read on view models that wait in src/unbuilt: the speech
// engine's state and its Vosk loader (private, read reflectively) with the loader's scope, and the snakes-and-ladders
// answer state. Moves into the build with ConnectionAction.
internal val app.speech.SpeechViewModel.uiState get() = state
internal val app.ladder2.LadderGameViewModel.uiState get() = flowHolderK
internal val app.speech.SpeechViewModel.recognizerManager
    get() = app.work.privateField(app.speech.SpeechViewModel::class.java, "responseHandlerManager").get(this) as app.speech2.VoskModelLoader
internal val app.speech2.VoskModelLoader.scope
    get() = app.work.privateField(app.speech2.VoskModelLoader::class.java, "scope").get(this) as kotlinx.coroutines.CoroutineScope
