package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/** The singleton scope's job (ProviderSwitch case 3): a supervisor, so one failed child does not cancel the others. */
object Dispatchers {
    @JvmStatic
    val supervisorIo: CoroutineContext get() = SupervisorJob()
}
