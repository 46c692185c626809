/*
 * Composable body that draws a header for a list item suggestion. It uses the status header for
 * variant 0 and the suggestion header for any other variant.
 */
package app.ui6;

import actions.SuggestionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import app.sync2.ListItemSuggestion;

public final class SwitchLambda implements Function2 {

    public final int variant;
    public final ListItemSuggestion state;
    public final SuggestionCallback action;

    /**
     * The flags argument is discarded, and only variant, state and the callback are kept.
     */
    public SwitchLambda(final ListItemSuggestion listItemSuggestion, final SuggestionCallback callback, final int flags, final int variant) {
        this.variant = variant;
        this.state = listItemSuggestion;
        this.action = callback;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // Both branches derive flags from the constant 9, so caller flags and the second
                // invoke argument never reach the renderers.
                final int updateChangedFlags = ComposerKt.updateChangedFlags(9);
                CommonUtils.renderStatusHeader(state, action, composer, updateChangedFlags);
                break;
            }
            default: {
                final int updateChangedFlags = ComposerKt.updateChangedFlags(9);
                CommonUtils.renderSuggestionHeader(state, action, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
