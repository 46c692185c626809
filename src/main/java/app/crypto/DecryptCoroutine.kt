package app.crypto

import kotlinx.coroutines.CoroutineScope

internal class DecryptCoroutine(
  private val block: suspend () -> Unit,
  val kind: Int
) : suspend (CoroutineScope) -> Unit {
  /** DeferredActionRunner kind 2's form: the suspend block as the one-argument function it is at run time; the middle argument is unused. */
  @Suppress("UNCHECKED_CAST")
  constructor(block: Function1<Any?, Any?>, unused: Any?, kind: Int) : this(block as suspend () -> Unit, kind)

  /**
   * The scope is ignored; block runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    block()
  }
}
