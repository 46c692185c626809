package updates

import com.melritia.shiva.model.datastore.PrimarySetting
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from FetchGameSensitiveDataWorker: a primary-settings update built as
 * (value, completion, kind). Kind 10: whether the header shows the gem count, set once the game's sensitive values
 * (gems among them) agree with the server's.
 */
class GameUpdate(
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PrimarySetting) -> PrimarySetting {
    override suspend fun invoke(setting: PrimarySetting): PrimarySetting = when (kind) {
        10 -> setting.copy(shouldShowGemInHeader = value)
        else -> throw IllegalArgumentException("GameUpdate kind $kind")
    }
}
