/*
 * Builds the onboarding screens in Compose. OnboardingNavHost gets an OnboardingViewModel through
 * Hilt, sizes a pager from the view model's pages, and hands the same pager state to both the
 * bottom bar and ListScaffold. ListScaffold renders each page index through SectionWrapper, which
 * puts the page image in SectionLayout's upper box and its title in the lower box. ProgressItem
 * animates a label between two ConstraintSets when an item's seen flag flips. DownloadProgressBars
 * positions two indicator images from the pager's scroll position.
 */
package app.speech.setup
import app.theme.*

import actions.ItemActions
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melritia.shiva.R
import components.PagerLayout
import components.ScreenScaffold
import dimens.SmallDimensions
import lesson.LessonItem
import lesson.LessonItemStyle
import theme.LocalDimensions

/**
 * Start state of ProgressItem's MotionLayout: the child whose layout id is "label" sits at the
 * parent's start edge, vertically centered. Only a child tagged with that exact id is moved by
 * these constraints.
 */
internal val sectionHeaderStyle = ConstraintSet {
    val label = createRefFor("label")
    constrain(label) {
        start.linkTo(parent.start)
        centerVerticallyTo(parent)
    }
}
/**
 * End state: the same "label" reference is pinned to the parent's end edge instead, so animating
 * from sectionHeaderStyle to this set slides the label horizontally across the row.
 */
private val sectionBodyStyle = ConstraintSet {
    val label = createRefFor("label")
    constrain(label) {
        end.linkTo(parent.end)
        centerVerticallyTo(parent)
    }
}

@OptIn(ExperimentalMotionApi::class)
@Composable
fun ProgressItem(
        seen: Boolean,
        item: LessonItem,
        actions: ItemActions,
        style: LessonItemStyle,
) {
    // Animates toward 1 when seen becomes true and toward 0 when it becomes false. The value
    // drives MotionLayout progress, so 0 shows the label at the start edge, 1 at the end edge, and
    // frames in between are interpolated.
    val seenProgress by animateFloatAsState(targetValue = if (seen) 1f else 0f, label = "seenProgress")
    // The text switches to the other string resource at once when seen changes, while the position
    // is still animating.
    val seenLabel = if (seen) R.string.seen_label_430 else R.string.seen_label_32d

    // Falls back to SmallDimensions when the composition local provides no dimensions.
    val dimensions = LocalDimensions.current ?: SmallDimensions
    MotionLayout(
        start = sectionHeaderStyle,
        end = sectionBodyStyle,
        progress = seenProgress,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(dimensions.generalPadding.dp),
    ) {
        ProgressItemContent(
            label = stringResource(seenLabel),
            seen = seen,
            item = item,
            actions = actions,
            style = style,
        )
    }
}

// Both indicators slide with the current page and its scroll fraction.
@Composable
fun BoxScope.DownloadProgressBars(pagerState: PagerState) {

    val progressIcon = painterResource(id = R.drawable.progress_bar)
    // This value is used as the icon's square size, twice the medium spacing, not as padding.
    val padding = AppTheme.spacing.medium * 2

    // The offset in dp is (page + fraction) * 50, so the first icon moves 50 dp per page. For
    // example, page 2 scrolled 0.5 toward the next page gives 0.5*50 + 2*50 = 125 dp. A negative
    // fraction while dragging back moves the icon left of its resting spot.
    val progressWidth = 50f
    Image(
        painter = progressIcon,
        contentDescription = null,
        modifier =
            Modifier
                .size(padding)
                .align(Alignment.TopCenter)
                .offset(x = (pagerState.currentPageOffsetFraction * progressWidth + pagerState.currentPage * progressWidth).dp),
    )
    val secondIcon = painterResource(id = R.drawable.progress_bar)
    // Pads the second icon's top by one medium spacing, so it sits lower than the first icon.
    val progressBarHeight = AppTheme.spacing.medium
    // Uses the same formula with 150 dp per page, so the second icon moves three times as far as
    // the first; page 1 at fraction 0 gives 150 dp. It is anchored at TopStart rather than
    // TopCenter.
    val secondWidth = 150f
    Image(
        painter = secondIcon,
        contentDescription = null,
        modifier =
            Modifier
                .padding(top = progressBarHeight)
                .size(AppTheme.spacing.medium * 4)
                .align(Alignment.TopStart)
                .offset(x = (pagerState.currentPageOffsetFraction * secondWidth + pagerState.currentPage * secondWidth).dp),
    )
}

/**
 * Stacks a 0.5-weight spacer, the leftPart box (weight 0.8) and the rightPart box (weight 1). Of
 * the 2.3 total weight, the spacer takes about 22%, the image slot about 35% and the text slot
 * about 43% of the height left after spacing.
 */
@Composable
fun SectionLayout(
    leftPart: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
    rightPart: @Composable BoxScope.() -> Unit,
) {

    val dimensions = LocalDimensions.current ?: SmallDimensions
    // The caller's modifier is chained after the built-in fill and horizontal padding, so it adds
    // to them and does not replace them. Gaps between children are 1.5 × generalPadding dp.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = dimensions.horizontalPadding).then(modifier),
        verticalArrangement = Arrangement.spacedBy((dimensions.generalPadding * 1.5f).dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(0.5f))
        Box(modifier = Modifier.fillMaxWidth().weight(0.8f)) {
            leftPart()
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            rightPart()
        }
    }
}

/**
 * pages[page] throws if the pager reports more pages than the list holds. The pager state must
 * therefore be created from pages.size, as OnboardingNavHost does.
 */
@Composable
fun ListScaffold(
        currentStep: PagerState,
        pages: List<OnboardingPage>,
        contentPadding: PaddingValues,
) {
    PagerLayout(
            modifier = Modifier.fillMaxSize(),
            contentPadding = contentPadding,
            state = currentStep,
    ) { page ->
        SectionWrapper(page = pages[page], modifier = Modifier.fillMaxSize())
    }


}

/**
 * Maps one OnboardingPage onto SectionLayout: its image is centered in the upper slot and its
 * title string is top-centered in the lower slot.
 */
@Composable
fun SectionWrapper(
    page: OnboardingPage,
    modifier: Modifier,
) {
   SectionLayout (
        leftPart = {
            Image(
                painter = painterResource(page.imageRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        },
        modifier = modifier,
        rightPart = {
            Text(
                text = stringResource(page.titleRes),
                modifier = Modifier.align(Alignment.TopCenter),
            )
   },
)

}

@Composable
fun OnboardingNavHost(navController: NavController) {

    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so the same instance
    // survives recomposition and is shared by the bottom bar.
    val viewModel: OnboardingViewModel = hiltViewModel()
    // The initial false covers composition before the flow emits, so the bottom bar first receives
    // finished = false.
    val onboardingProgress by viewModel.downloadState.collectAsState(initial = false)
    val pages = viewModel.pages
    // The page-count lambda reads pages.size, which keeps the pager's count matched to the list
    // that ListScaffold indexes.
    val pagerState = rememberPagerState { pages.size }
    // This scope is tied to this composition and is passed to the bottom bar for coroutine work.
    // Its jobs are cancelled when the host leaves composition.
    val scope = rememberCoroutineScope()

    ScreenScaffold(
            bottomBar = {
                OnboardingBottomBar(
                    navController = navController,
                    finished = onboardingProgress,
                    viewModel = viewModel,
                    scope = scope,
                    pagerState = pagerState,
                )
            },
            ) { padding ->
        ListScaffold(pagerState, pages, padding)
}
}
