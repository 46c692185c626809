package runner

import android.content.Context
import network.isNetworkUnavailable

/** The progress sync workers' shared check: without a network they ask to be retried. */
object ProgressRunner {
    @JvmStatic val instance: ProgressRunner get() = this

    @JvmStatic fun shouldRetry(context: Context?): Boolean = context.isNetworkUnavailable()
}
