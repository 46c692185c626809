package app.image

import app.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal class ResourceLoader(
  val source: ImageSource,
  val options: Options,
  val parallelismLock: Semaphore,
  val policy: DecodePolicy
) : Decoder {
  /**
   * Each decode holds one permit, so concurrent decodes never exceed the semaphore's permit count.
   */
  override suspend fun decode(): DecodeResult = parallelismLock.withPermit {
    // decoding blocks the thread, so it runs interruptibly while the permit is held
    runInterruptible { decodeSource() }
  }
}
