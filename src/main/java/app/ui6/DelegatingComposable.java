/*
 * Composable body that renders a list item suggestion with its callback and dispatcher, choosing
 * between two CommonUtils renderers by a variant fixed at construction. The composer arrives as
 * the first argument, and the second argument is not read.
 */
package app.ui6;

import actions.SuggestionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.shiva.navigation.LambdaDispatcher;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import app.sync2.ListItemSuggestion;

public final class DelegatingComposable implements Function2 {

    public final int variant;
    public final ListItemSuggestion state;
    public final SuggestionCallback onAction;
    public final LambdaDispatcher content;

    /**
     * The flags argument is accepted but not kept, so only variant decides the renderer each time
     * invoke runs.
     */
    public DelegatingComposable(final ListItemSuggestion listItemSuggestion, final SuggestionCallback callback, final LambdaDispatcher lambdaDispatcher, final int flags, final int variant) {
        this.variant = variant;
        this.state = listItemSuggestion;
        this.onAction = callback;
        this.content = lambdaDispatcher;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // Variant 0 goes to renderContentRouter, and every other value, negatives included, goes
        // to renderSuggestionContent. Both get updateChangedFlags applied to the constant 9 rather
        // than to any caller flags.
        switch (variant) {
            case 0: {
                final int updateChangedFlags = ComposerKt.updateChangedFlags(9);
                CommonUtils.renderContentRouter(this.state, this.onAction, this.content, composer, updateChangedFlags);
                break;
            }
            default: {
                final int updateChangedFlags = ComposerKt.updateChangedFlags(9);
                CommonUtils.renderSuggestionContent(this.state, this.onAction, this.content, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
