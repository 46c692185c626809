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

// Kind 2: the merged suspend-lambda class's kind 16 on the snakes-and-ladders holder (another version; the tree keeps
// no body for it): taken as the game's level loaded again (a guess from the holder's one load step).
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun DeleteReminderJob(
    holder: app.ui5.LadderAndSnakeViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    check(kind == 16) { "DeleteReminderJob kind $kind on the snakes-and-ladders holder is not written" }
    return { holder.manager.loadLevel() }
}
