/*
 * Zero-argument callback that hands its captured list item suggestion to a SuggestionCallback when
 * invoked, then returns Unit.
 */
package app.ui6;

import actions.SuggestionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.sync2.ListItemSuggestion;

public final class DispatchAction implements Function0 {

    public final int variant;
    public final SuggestionCallback action;
    public final ListItemSuggestion state;

    public DispatchAction(final SuggestionCallback dispatchAction, final ListItemSuggestion listItemSuggestion, final int variant) {
        this.variant = variant;
        this.action = dispatchAction;
        this.state = listItemSuggestion;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so variant never changes the outcome. The state
        // passed is the one captured at construction, not a fresh read.
        switch (variant) {
            case 0: {
                action.invoke(state);
                break;
            }
            case 1: {
                action.invoke(state);
                break;
            }
            default: {
                action.invoke(state);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
