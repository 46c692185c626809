/*
 * Holds a title and a nullable error text; NewSubscriptions and NextIdenticon embed it.
 */
package api.model

data class Message(
    val title: String,
    val error: String?,
)
