// Stand-in for the cipher the program shares with its backend (not in the tree): the exchange answer's game values
// sealed with AES-256-GCM under SHA-256 of "user_id:updated_at"; a stand-in backend seals with the same scheme.
package app.crypto

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The sealing of the game values (dice, lamp, energy, gems) the backend sends in an exchange answer
 * (AppDataRepository.refreshData). The tree holds no cipher for it; this is the scheme the program and
 * its backend share: AES-256-GCM under SHA-256 of "user_id:updated_at", the token being
 * Base64(12-byte IV followed by the ciphertext and its tag) of the JSON values.
 */
object RangeUtils {
    /** The JSON values sealed in [token], or null when there is none; a token that does not open throws. */
    fun decryptPayload(userId: String, updatedAt: String, token: String): String? {
        if (token.isEmpty()) return null
        val sealed = Base64.decode(token, Base64.NO_WRAP)
        val key = MessageDigest.getInstance("SHA-256").digest("$userId:$updatedAt".toByteArray())
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, sealed, 0, 12))
        return String(cipher.doFinal(sealed, 12, sealed.size - 12))
    }
}
