/*
 * Token refresh response: status, optional message and a token.
 */
package api.model

data class RefreshToken(
    val data: Data,
    val message: Message?,
    val status: Boolean
) {
    data class Data(
        val token: String
    )
}
