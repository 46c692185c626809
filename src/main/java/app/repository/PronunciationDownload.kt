package app.repository

import app.download.Downloader
import app.util.AppUtils
import app.word.WordViewModel
import com.melritia.shiva.model.content.Word
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sc.startFrame

/**
 * Missing from the tree, written from SuspendLambdaContinuation kind 19: fetches a word's missing pronunciation file
 * [fileName] (the backend's getPronunciation) into the [voice] folder, then plays it. Started by [invokeSuspend] as
 * the call of [completion]; [downloader] is the app's shared downloader the caller hands over.
 */
class PronunciationDownload(
    private val viewModel: WordViewModel,
    private val word: Word,
    @Suppress("unused") private val downloader: Downloader,
    private val fileName: String,
    private val voice: String,
    private val completion: Continuation<*>,
) {
    fun invokeSuspend(@Suppress("UNUSED_PARAMETER") result: Result<Any?>): Any? = startFrame(completion) {
        val context = viewModel.contextRef.get() ?: return@startFrame
        val path = AppUtils.pronunciationPath(fileName, context, voice) ?: return@startFrame
        val response = viewModel.api.getApi().getPronunciation(word.word)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            withContext(Dispatchers.IO) { body.byteStream().use { input -> File(path).outputStream().use { input.copyTo(it) } } }
            viewModel.playFile(path, word.word)
        }
    }
}
