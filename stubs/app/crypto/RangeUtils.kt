// Stand-in for the cipher of the backend's sensitive game data (gem exchange answer: request_token keyed by
// user_id and updated_at). The cipher pairs with the real backend and is not in the tree, so nothing is
// decrypted here: the answer is null and AppDataRepository stores its defaults.
package app.crypto

object RangeUtils {
    @JvmStatic
    fun decryptPayload(userId: String, updatedAt: String, token: String): String? = null
}
