package support

import com.melritia.shiva.util.Support

/** What the support buttons do: call, or open Telegram, for the support channel given. */
interface SupportActions {
    fun onCall(support: Support)

    fun onTelegram(support: Support)
}
