/*
 * Dictionary lookup reply; result is nullable even when success is set.
 */
package api.model

import com.melritia.shiva.model.content.Word

data class DictionaryResponse(
    val success: Boolean,
    val result: Word?,
)
