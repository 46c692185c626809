package app.review

/**
 * Missing from the tree, written from its caller (CoursePlaybackViewModel.showVoiceNotSupportedDialog, combine step
 * [kind] 4 of the progress, the retry trigger and the word list): the dialog shows once the trigger is set while
 * there are words.
 */
class VoiceDialogCondition(private val kind: Int, completion: Any?) : suspend (Any?, Boolean, Any?) -> Boolean {
    override suspend fun invoke(progress: Any?, triggered: Boolean, words: Any?): Boolean = when (kind) {
        4 -> triggered && !(words as List<*>?).isNullOrEmpty()
        else -> throw IllegalArgumentException("VoiceDialogCondition kind $kind")
    }
}
