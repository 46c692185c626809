// Bridge: the isolated runner's cancellation as TaggedHolder reads it.
package app.flow

import app.work.privateFieldValue

/**
 * The isolated runner's cancellation (paging's SingleRunner cancels a replaced block with its private
 * CancelIsolatedRunnerException, a CancellationException naming the runner): TaggedHolder.runSuspended swallows the one
 * its own runner threw. The runner that cancelled (null for any other cancellation).
 */
val java.util.concurrent.CancellationException.owner: Any?
    get() = if (javaClass.name == "androidx.paging.SingleRunner\$CancelIsolatedRunnerException") privateFieldValue(javaClass, "runner") else null
