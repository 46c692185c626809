package app.comments.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import api.model.GetObtaNorCommentsResponse
import app.screen.lowered

object CommentsUiKt {
    /**
     * The comments sheet's row in its compiled shape (ContentLambda calls it so): the height as its raw value, the
     * like (LambdaFunction), the refresh (ActionInvoker) and the write action (NavigationActions, which takes no text).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ActionRow(
        isRefreshing: Boolean, maxHeight: Float, comments: LazyPagingItems<*>, onLikeClick: (Any?) -> Any?,
        onNewCommentsClick: () -> Unit, onSendComment: () -> Unit, isSending: Boolean, composer: Composer, changed: Int,
    ) = lowered(composer, changed) {
        app.comments.ui.ActionRow(
            isRefreshing, Dp(maxHeight), comments as LazyPagingItems<GetObtaNorCommentsResponse.Data.Items.Comment>,
            { onLikeClick(it) }, onNewCommentsClick, { onSendComment() }, isSending,
        )
    }

    /** A comment (app.ui4.ComposeLambda kind 7 restarts it, lowered): its three texts, one a line, in the weight modifier. */
    @JvmStatic fun commentItem(first: String, second: String, third: String, weight: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        app.screen.restartable(composer, 652018840, changed and 1, app.ui4.ComposeLambda(first, second, third, weight as Any?, changed, 7)) {
            androidx.compose.foundation.layout.Column(weight) {
                androidx.compose.material3.Text(first)
                androidx.compose.material3.Text(second)
                androidx.compose.material3.Text(third)
            }
        }
}
