// Bridges to R8-merged ui functions: androidx.compose.ui.res StringResources_androidKt (stringResource, stringArrayResource); G is media3's TsUtil.readPcrFromPacket;
// h is foundation's LazyColumn; a is the app's padded panel; c a home header.
package F4

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

object f_2 {
    @JvmStatic fun K(id: Int, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as (Composer, Int) -> String)(composer, 0)
    }

    @JvmStatic fun L(id: Int, formatArgs: Array<out Any?>, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id, *formatArgs.map { it as Any }.toTypedArray()) }
        return (content as (Composer, Int) -> String)(composer, 0)
    }

    @JvmStatic fun J(id: Int, composer: Composer): Array<String> {
        val content: @Composable () -> Array<String> = { stringArrayResource(id) }
        return (content as (Composer, Int) -> Array<String>)(composer, 0)
    }

    @JvmStatic fun G(packetBuffer: androidx.media3.common.util.ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long =
        androidx.media3.extractor.ts.TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, pcrPid)

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, [reverseLayout or
     * userScrollEnabled], overscrollEffect, content) with the full signature's default bits (modifier 0, state 1,
     * contentPadding 2, reverseLayout 3, verticalArrangement 4, horizontalAlignment 5, flingBehavior 6, userScrollEnabled 7,
     * overscrollEffect 8): a set bit leaves that argument at its default. The callers always leave bits 3, 7 and 8 set.
     */
    @JvmStatic fun h(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, flag: Boolean, overscrollEffect: Any?,
        content: Any, composer: Composer, changed: Int, mask: Int
    ) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            LazyColumn(
                if (given(0)) modifier!! else Modifier,
                if (given(1)) state!! else rememberLazyListState(),
                if (given(2)) contentPadding!! else PaddingValues(0.dp),
                false,
                if (given(4)) verticalArrangement!! else Arrangement.Top,
                if (given(5)) horizontalAlignment!! else Alignment.Start,
                if (given(6)) flingBehavior!! else ScrollableDefaults.flingBehavior(),
                true,
                content = content as LazyListScope.() -> Unit
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The app's padded panel in its lowered form (SubscriptionContent): the content on the colour, with [padding] dp
     * around it; no slot is left to a default (mask 0).
     */
    @JvmStatic fun a(padding: Float, color: Long, content: Any, composer: Composer, changed: Int, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(
                Modifier.background(androidx.compose.ui.graphics.Color(color.toULong())).padding(padding.dp)
            ) { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The header of another build's home content (N3.l_2 kind 3), lowered: the app's name as a title. */
    @JvmStatic fun c(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            androidx.compose.material.Text(
                stringResource(com.melritia.shiva.R.string.app_name), style = androidx.compose.material.MaterialTheme.typography.h6
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A section slot (app.jaldatec.DashboardLambda kind 0), lowered: its content in a column. */
    @JvmStatic fun d(content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Column { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
