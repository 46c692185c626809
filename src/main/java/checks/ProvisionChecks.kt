/*
 * Passes provided values through Dagger's checkNotNullFromProvides, which throws on null.
 */
package checks

import dagger.internal.Preconditions

object ProvisionChecks {
    @JvmStatic fun <T> checkProvided(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
