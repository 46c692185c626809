package app.crypto

import kotlinx.coroutines.CoroutineScope

internal class DecryptCoroutine(
  private val block: suspend () -> Unit,
  val kind: Int
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is ignored; block runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    block()
  }
}
