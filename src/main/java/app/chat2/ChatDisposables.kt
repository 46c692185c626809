package app.chat2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Missing from the tree, written from its caller (ChatScreen's DisposableEffect): ChatEffectHandler's kind (0: the release on leaving). */
class ChatDisposables(private val host: SpeechViewModel, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = ChatEffectHandler(host, kind).invoke(null) as DisposableEffectResult
}
