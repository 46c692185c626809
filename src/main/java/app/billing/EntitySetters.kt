// The Java-style setters app.billing.DispatchLambda's Room row readers (its Dictation, Speaking and Story query kinds) call
// on the Kotlin entities: each sets the property of that name.
package app.billing

import api.model.Style
import app.course.Dictation
import app.course.Speaking
import app.course.Story

/**
 * Each Dictation setter assigns its argument straight to the property of the same name, with no
 * checks or conversion.
 */
fun Dictation.set_id(value: Int) { _id = value }
fun Dictation.setDictation_id(value: String) { dictation_id = value }
fun Dictation.setDownload_url(value: String) { download_url = value }
fun Dictation.setPriority(value: Int) { priority = value }
fun Dictation.setTitle(value: String) { title = value }
fun Dictation.setDescription(value: String) { description = value }
fun Dictation.setStyle(value: Style) { style = value }
fun Dictation.setUpdate_code(value: Int) { update_code = value }
fun Dictation.setCover(value: String) { cover = value }
/**
 * Downloaded and the file path are set separately; nothing here keeps them consistent.
 */
fun Dictation.setDownloaded(value: Boolean) { downloaded = value }
/**
 * The file path alone accepts null, matching the nullable filePath property.
 */
fun Dictation.setFilePath(value: String?) { filePath = value }
fun Dictation.setUpdateRequired(value: Boolean) { updateRequired = value }

/**
 * Speaking mirrors the Dictation setters one for one, with speaking_id in place of dictation_id.
 */
fun Speaking.set_id(value: Int) { _id = value }
fun Speaking.setSpeaking_id(value: String) { speaking_id = value }
fun Speaking.setDownload_url(value: String) { download_url = value }
fun Speaking.setPriority(value: Int) { priority = value }
fun Speaking.setTitle(value: String) { title = value }
fun Speaking.setDescription(value: String) { description = value }
fun Speaking.setStyle(value: Style) { style = value }
fun Speaking.setUpdate_code(value: Int) { update_code = value }
fun Speaking.setCover(value: String) { cover = value }
fun Speaking.setDownloaded(value: Boolean) { downloaded = value }
/**
 * As for Dictation, null is accepted here and clears the stored file path.
 */
fun Speaking.setFilePath(value: String?) { filePath = value }
fun Speaking.setUpdateRequired(value: Boolean) { updateRequired = value }

/**
 * Story has the same setters plus duration and wordsCount, both plain Int assignments.
 */
fun Story.set_id(value: Int) { _id = value }
fun Story.setStory_id(value: String) { story_id = value }
/**
 * There is no range check: any Int, negative values included, is stored as given.
 */
fun Story.setDuration(value: Int) { duration = value }
fun Story.setWordsCount(value: Int) { wordsCount = value }
fun Story.setDownload_url(value: String) { download_url = value }
fun Story.setPriority(value: Int) { priority = value }
fun Story.setTitle(value: String) { title = value }
fun Story.setDescription(value: String) { description = value }
fun Story.setStyle(value: Style) { style = value }
fun Story.setUpdate_code(value: Int) { update_code = value }
fun Story.setCover(value: String) { cover = value }
fun Story.setDownloaded(value: Boolean) { downloaded = value }
/**
 * Nullable, like the other two entities' file path setters.
 */
fun Story.setFilePath(value: String?) { filePath = value }
fun Story.setUpdateRequired(value: Boolean) { updateRequired = value }
