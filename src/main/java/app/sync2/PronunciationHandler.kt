/*
 * Stores dictionary lookups and downloaded pronunciation audio for words, and decides how a
 * pronunciation request should be answered. A lookup response is saved as a Dictionary row. The
 * download path reads that row back to get the audio filename, so a word must be looked up before
 * its pronunciation can be stored. The audio is written into a folder found through a weakly held
 * Context, and then the filename is recorded against the word. resolvePronunciationAction checks
 * the subscription before it reads the database. wordFlow is built over the Dictionary table.
 */
package app.sync2

import android.content.Context
import android.util.Log
import api.model.DictionaryResponse
import app.audio.PronunciationAction
import app.challenge.AppDatabaseQuery
import app.chat.DbQueryAction
import app.conversation.compose.SwitchLambda
import app.course.CourseItemType
import app.course.Dictionary
import app.data.LessonDao
import app.data.TextUpdate
import app.lookup.CourseState
import app.shiva.core.getOrCreateDirectory
import app.storage.EncryptedPreferences
import app.sync.ShivaApiClient
import app.ui6.awaitTransactionResult
import app.ui6.copyStream
import app.ui6.createTableFlow
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

class PronunciationHandler(
    context: Context,
    internal val shivaApi: ShivaApiClient,
    internal val dictionaryDao: LessonDao,
    private val encryptedData: EncryptedPreferences,
) {
    val wordFlow = createTableFlow(
        dictionaryDao.database, false, arrayOf("Dictionary"),
        AppDatabaseQuery(dictionaryDao, 27),
    )
    /**
     * Held weakly so the handler does not keep the Context alive. Once the Context is cleared,
     * downloads end with callback(false).
     */
    internal val contextRef = WeakReference(context)

    internal suspend fun handleLookupResult(
        word: String,
        response: DictionaryResponse,
        callback: (CourseState) -> Unit,
    ) {
        // Stays LOADING unless a row is stored, so a failed response and a null result both report
        // LOADING rather than a separate failure state.
        var courseState = CourseState.LOADING
        if (response.success) {
            val result = response.result
            if (result != null) {
                val dictionary = Dictionary(word = word, meta = result)
                // The write transaction is awaited before DONE is set, so the row exists by the
                // time the callback runs.
                awaitTransactionResult(
                    dictionaryDao.database, false, true,
                    SwitchLambda(20, dictionaryDao, dictionary),
                )
                courseState = CourseState.DONE
            }
        }
        callback(courseState)
    }

    internal suspend fun downloadPronunciation(
        word: String,
        response: retrofit2.Response<*>,
        callback: suspend (Boolean) -> Unit,
    ) {
        // Only a successful HTTP response is processed. Otherwise the status code is logged and
        // the last line passes false.
        if (response.isSuccessful) {
            // Reads the row saved by a lookup. A word that was never looked up yields null, and
            // nothing is downloaded.
            val dictionary = awaitTransactionResult(
                dictionaryDao.database, true, false,
                DbQueryAction(word, 6),
            ) as Dictionary?
            if (dictionary == null) {
                callback(false)
                return
            }

            val context = contextRef.get()
            val destDir = if (context != null) {
                getOrCreateDirectory(context, CourseItemType.DICTIONARY.folderName)
            } else {
                null
            }
            if (destDir == null) {
                callback(false)
                return
            }

            val pronunciationFilename = dictionary.meta.us_pronunciation
            if (pronunciationFilename == null) {
                callback(false)
                return
            }

            val destFile = File(destDir, pronunciationFilename)
            try {
                // Canonical paths resolve ".." and links. A filename such as "../x.mp3" resolves
                // outside destDir and is rejected, and a name resolving to destDir itself, such as
                // ".", is rejected too.
                val baseDir = File(destDir, ".").canonicalFile
                if (!destFile.canonicalFile.toPath().startsWith(baseDir.toPath()) ||
                    destFile.canonicalFile == baseDir
                ) {
                    callback(false)
                    return
                }
                // A null body means there is nothing to write, so failure is reported.
                val body = response.body() as okhttp3.ResponseBody?
                if (body == null) {
                    callback(false)
                    return
                }
                // Both streams are closed by use even if copying throws. The exception is then
                // caught below.
                body.byteStream().use { inputStream ->
                    FileOutputStream(destFile).use { outputStream ->
                        copyStream(inputStream, outputStream)
                    }
                }
                // Runs only after the file is fully written, passing the filename and word in a
                // write transaction.
                awaitTransactionResult(
                    dictionaryDao.database, false, true,
                    TextUpdate(pronunciationFilename, word, 1),
                )
            } catch (e: Exception) {
                // Any I/O or database error, including from canonicalFile, ends with a single
                // false callback.
                callback(false)
                return
            }
        } else {
            Log.e("PronunciationHandler", "Response failed with code: " + response.code())
        }
        // Every path through this method calls callback exactly once: early returns pass false,
        // and this line passes the response's success flag.
        callback(response.isSuccessful)
    }

    /** The stored Dictionary row of [word], or null (VocabSpeaker reads its pronunciation file). */
    suspend fun getEntry(word: String): Dictionary? =
        awaitTransactionResult(dictionaryDao.database, true, false, DbQueryAction(word, 6)) as Dictionary?

    // Chooses whether the pronunciation can be shown, must be fetched, or needs a subscription
    suspend fun resolvePronunciationAction(
        word: String,
        callback: (PronunciationAction, String) -> Unit,
    ) {
        // The subscription is checked first, so users without one get SUBSCRIPTION without a
        // database read.
        val action = if (!encryptedData.hasActiveSubscription()) {
            PronunciationAction.SUBSCRIPTION
        } else {
            // Query variant 7 must yield a Boolean, otherwise the cast throws.
            val available = awaitTransactionResult(
                dictionaryDao.database, true, false,
                DbQueryAction(word, 7),
            ) as Boolean
            if (available) PronunciationAction.SHOW else PronunciationAction.FETCH
        }
        callback(action, word)
    }
}
