/*
 * Name and image pair that uiStateFlow emits as the profile preview.
 */
package app.sync2

data class UserInfoPreview(
    val name: String,
    val image: Any?
)
