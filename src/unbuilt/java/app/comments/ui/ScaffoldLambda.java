/*
 * Composable content that draws CommentsUiKt.ActionRow from live state. On each run it reads
 * whether the search state is open and builds new LambdaFunction, ActionInvoker and
 * NavigationActions objects from its captured scroll state, coroutine scope, mutable state and
 * NavController.
 */
package app.comments.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.avatar.ActionInvoker;
import app.game.screen.NavigationActions;
import app.text.LambdaFunction;
import app.ui4.SearchState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final kotlinx.coroutines.CoroutineScope actions;
    public final boolean expanded;
    public final float pressState;
    public final PanelScrollState scrollState;
    public final R3.b_2 shape;
    public final SearchState searchState;
    public final androidx.navigation.NavController textStyle;
    public final androidx.compose.runtime.MutableState viewState;

    public ScaffoldLambda(SearchState searchState, float pressState, R3.b_2 shape, boolean expanded, PanelScrollState scrollState, kotlinx.coroutines.CoroutineScope actions, androidx.compose.runtime.MutableState viewState, androidx.navigation.NavController textStyle) {
        this.searchState = searchState;
        this.pressState = pressState;
        this.shape = shape;
        this.expanded = expanded;
        this.scrollState = scrollState;
        this.actions = actions;
        this.viewState = viewState;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When (flags & 11) == 2 and the composer is skipping, the whole group is skipped. For
        // example, 2 & 11 is 2 and may skip, while 3 & 11 is 3 and always draws.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SearchState searchState = this.searchState;
            // Read on every draw, so the row's first argument follows the current open state
            // rather than a value fixed when this object was built.
            boolean open = searchState.state.isOpen();
            CommentsUiKt.ActionRow(open, this.pressState, this.shape, new LambdaFunction(this.scrollState, 14), new ActionInvoker(this.actions, searchState, this.viewState, 1), new NavigationActions(this.textStyle, 25), this.expanded, composer, 512);
        }
        return Unit.INSTANCE;
    }
}
