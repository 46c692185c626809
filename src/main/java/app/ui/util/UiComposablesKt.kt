package app.ui.util

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The ui helpers callers reach as statics of UiComposablesKt: the string resource (lowered stringResource). */
object UiComposablesKt {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = F4.f_2.K(id, composer)

    /**
     * A lazy column as app.content.ui.ContentBoxComposable calls it lowered: modifier, state, content padding, vertical
     * arrangement, horizontal alignment, fling behaviour, reverse layout, a slot the caller leaves null, the items
     * (a LazyListScope receiver lambda); null parameters keep LazyColumn's defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun LazyColumnList(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, unused: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier, state ?: rememberLazyListState(), contentPadding, reverseLayout,
                verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start,
                flingBehavior ?: ScrollableDefaults.flingBehavior(), content = content as LazyListScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
    /**
     * Missing from the tree, written from its callers (app.ui6.DialogContentLambda, a dialog's body whose buttons are
     * FloatingDialogContent's row; app.ui6.BadgeContentLambda, its restart): the image, the message, the secondary
     * message (its text, else its string resource) and the buttons in a row below them (lowered form).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun ThemedContent(
        imageRes: Int, secondaryMessageRes: Int?, messageRes: Int, secondaryMessage: String?,
        buttons: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = app.screen.lowered(composer, changed) {
        androidx.compose.foundation.layout.Column(horizontalAlignment = Alignment.CenterHorizontally) {
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(imageRes), null)
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(messageRes))
            (secondaryMessage ?: secondaryMessageRes?.let { androidx.compose.ui.res.stringResource(it) })?.let { androidx.compose.material3.Text(it) }
            androidx.compose.foundation.layout.Row { buttons.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
    }

    /**
     * Missing from the tree, written from its restart (app.ui6.ConfirmDialogLambda), lowered: a dialog with the title, the
     * message and the positive button (each given nullable value in place of its resource: the message's text, the
     * title's and button's other resource), and a back button; an outside tap runs [dismiss].
     */
    @JvmStatic fun ConfirmDialog(
        titleRes: Int, titleRes1: Int?, messageRes: Int, message: String?, buttonTextRes: Int, buttonTextRes1: Int?,
        onPositiveClick: () -> Unit, onDismiss: () -> Unit, dismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startRestartGroup(1482739061)
        app.screen.lowered(composer, changed and 1) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = { androidx.compose.material3.TextButton(onPositiveClick) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(buttonTextRes1 ?: buttonTextRes)) } },
                dismissButton = { androidx.compose.material3.TextButton(onDismiss) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.ui_action_back)) } },
                title = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(titleRes1 ?: titleRes)) },
                text = { androidx.compose.material3.Text(message ?: androidx.compose.ui.res.stringResource(messageRes)) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(app.ui6.ConfirmDialogLambda(titleRes, titleRes1, messageRes, message, buttonTextRes,
            buttonTextRes1, onPositiveClick, onDismiss, dismiss, changed, defaults) as (Composer, Int) -> Unit)
    }

    /**
     * Missing from the tree, written from its caller (app.dictation.ChallengeContent, the selected word's challenge in the
     * answer sheet), lowered: a box holding the content (a BoxScope slot), with the padding and background colour when
     * the defaults mask marks them given (bits 1 and 2).
     */
    @JvmStatic fun ColoredContainer(
        padding: Float, color: Long, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer,
        changed: Int, defaults: Int,
    ) = app.screen.lowered(composer, changed) {
        var modifier: Modifier = Modifier
        if (defaults and 2 == 0) modifier = modifier.background(androidx.compose.ui.graphics.Color(color.toULong()))
        if (defaults and 1 == 0) modifier = modifier.padding(androidx.compose.ui.unit.Dp(padding))
        androidx.compose.foundation.layout.Box(modifier) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }
}
