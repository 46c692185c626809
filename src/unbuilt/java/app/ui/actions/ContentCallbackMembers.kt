package app.ui.actions

// The snakes-and-ladders screen's game (session) and its controller's reset (back to ready to roll), as ContentCallback
// kind 0 calls them on view models that wait in src/unbuilt; moves into the build with ContentCallback.
internal val app.ui5.LadderAndSnakeViewModel.session get() = manager
internal val app.ladder2.LadderGameViewModel.controller get() = this
internal fun app.ladder2.LadderGameViewModel.reset() = resetToReady()

// Kind 28: the chat's hearing starts as its voice input mode (setInputMode's microphone path starts the voice input).
internal fun app.chat2.SpeechViewModel.startHearing() = setInputMode(app.chat.model.InputType.MICROPHONE)

// The last kind: the speaking screen's message is dismissed (its store, as DictationViewModel's, over the manager's message).
internal val app.speaking.SpeakingViewModel.store get() = app.dictation.DictationViewModel.MessageStore(speakingManager.messageState)
