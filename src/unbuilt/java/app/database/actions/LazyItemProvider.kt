/*
 * Adapts a content object to LazyLayoutItemProvider. The count comes from content.k().b, and the
 * per-index values come from slotTable with content as a fallback. d composes one item inside a
 * restart group and merges change flags for index, key and provider. It then either calls C_2.b
 * with the key, index, state.r and a composable lambda built from j_2(i, 0, this), or skips. On
 * exit d registers a kind 0 ComposeInvoker so a recomposition can re-run it with the same index
 * and key. Equality and hashing depend only on content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.database.actions
import c0.*

import F.C_2
import F.Y_2
import c0.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

internal class LazyItemProvider(
        @JvmField val state: z_2,
        @JvmField val content: h,
        @JvmField val itemScope: c_2,
        @JvmField val slotTable: Y_2
    ) : LazyLayoutItemProvider {

        /**
         * The item count is content.k().b.
         */
        override fun a(): Int {
            return content.k().b
        }

        /**
         * A non-null value from slotTable.o(i) takes precedence; otherwise content.l(i) supplies
         * the result.
         */
        override fun b(i: Int): Any {
            val o = slotTable.o(i)

            return o ?: content.l(i)
        }

        override fun c(i: Int): Any? {
            return content.j(i)
        }

        override fun d(i: Int, key: Any?, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-462424778)

            // Merge the change flags of the index, key and this provider
            val dirty = (if (composerImpl.changed(i)) 4 else 2) or
                    // Bits from the caller's changed are ORed in unmasked. This means a forced bit
                    // 0 from the caller survives into dirty.
                    changed or
                    (if (composerImpl.changedInstance(key)) 32 else 16) or
                    (if (composerImpl.changed(this)) 256 else 128)

            // Index flags occupy bits 1-2 (4/2), key flags bits 4-5 (32/16) and provider flags
            // bits 7-8 (256/128). With changed = 0 and nothing changed, dirty = 2 or 16 or 128 =
            // 146, so skipping is allowed. With changed = 1, dirty = 147 and the item is composed.
            if (composerImpl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item (LazyListItemProvider.kt:76)")
                }

                // The last argument moves the key's bits 4-6 down to 1-3 and the index's bits 1-3
                // up to 4-6, then adds the constant bits 0xc00. For example, dirty = 146 gives 2
                // or 16 or 3072 = 3090.
                C_2.b(
                    key,
                    i,
                    state.r,
                    k0.h.d(-824725566, j_2(i, 0, this), composerImpl),
                    composerImpl,
                    (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            // This must run on both the execute and skip paths so that the group opened by
            // startRestartGroup is closed.
            val scope: t0_2? = composerImpl.endRestartGroup()
            // The caller's changed value goes to a constructor parameter that is discarded. On
            // restart, kind 0 calls d again with flags c0.b_2.D(1).
            if (scope != null) {
                // Re-invoke this item when the scope is recomposed
                scope.d = ComposeInvoker(this, i, key, changed, 0)
            }
        }

        /**
         * Delegates directly to slotTable.n.
         */
        override fun e(o: Any?) = slotTable.n(o)

        /**
         * state, itemScope and slotTable are ignored, so providers with equal content compare
         * equal. This feeds composer.changed(this) in d.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LazyItemProvider) return false

            return content == other.content
        }

        /**
         * The hash uses content alone, matching equals.
         */
        override fun hashCode(): Int {
            return content.hashCode()
        }
    }
