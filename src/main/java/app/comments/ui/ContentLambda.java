/*
 * Holds seven values captured for a composable call and, each time Compose invokes it with a
 * Composer and an int, renders CommentsUiKt.ActionRow with exactly those values in the same order,
 * then returns Unit.
 */
package app.comments.ui;

import androidx.compose.runtime.Composer;
import app.avatar.ActionInvoker;
import app.game.screen.NavigationActions;
import app.text.LambdaFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ActionInvoker actions;
    public final boolean expanded;
    public final boolean interactionSource;
    public final LambdaFunction mode;
    public final float pressState;
    public final androidx.paging.compose.LazyPagingItems shape;
    public final NavigationActions viewState;

    public ContentLambda(boolean interactionSource, float pressState, androidx.paging.compose.LazyPagingItems shape, LambdaFunction mode, ActionInvoker actions, NavigationActions viewState, boolean expanded, int changed) {
        this.interactionSource = interactionSource;
        this.pressState = pressState;
        this.shape = shape;
        this.mode = mode;
        this.actions = actions;
        this.viewState = viewState;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CommentsUiKt.ActionRow(this.interactionSource, this.pressState, this.shape, this.mode, this.actions, this.viewState, this.expanded, composer, c0.b_2.D(513));
        return Unit.INSTANCE;
    }
}
