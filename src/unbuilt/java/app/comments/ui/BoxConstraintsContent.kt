/*
 * Lays out the comments screen inside a BoxWithConstraints. It takes half the available height and
 * animates the sheet's peek height toward that or toward zero. It then hands SheetScaffold a
 * ContentLambda for the sheet and a ScreenBody for the background. Both receive the same expanded
 * flag, section and paged items.
 */
package app.comments.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import api.model.GetObtaNorCommentsResponse as StoryCommentsResponse
import app.screen.lowered
import app.sheet.SheetScaffold
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class BoxConstraintsContent(
    private val sheetState: BottomSheetScaffoldState,
    private val expanded: MutableState<Boolean>,
    private val onAction: LazyPagingItems<StoryCommentsResponse>,
    private val isVisible: Boolean,
    private val state: DictationDashboardSection,
    private val scope: CoroutineScope,
    private val listState: NavController,
    private val bodyState: MutableState<Any?>,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(constraints: BoxWithConstraintsScope, composer: Composer, key: Int) {
        // Half of the box's max height, so 800dp gives 400dp. It is both the peek target when
        // expanded and the height handed to the sheet content.
        val halfHeight = constraints.maxHeight * 0.5f

        // Animate initial peek height based on expansion state
        val target = if (expanded.value) halfHeight else 0.dp
        var animated: State<Dp>? = null
        // animateDpAsState runs inside lowered, so its State is captured in a local and read after
        // the block. The !! below requires lowered to have run the block before returning.
        lowered(composer, 0) { animated = animateDpAsState(target, label = "minPeakHeight") }
        val peekHeight = animated!!.value.value

        SheetScaffold(
            null,
            null,
            ContentLambda(sheetState, halfHeight, onAction, isVisible, state, scope, expanded, listState),
            sheetState,
            ScreenBody(state, bodyState, onAction, expanded),
            false,
            0L,
            peekHeight,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            composer,
            24960,
            0,
            32611,
        )
    }
}
