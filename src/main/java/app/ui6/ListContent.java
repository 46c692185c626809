/*
 * Stores twelve constructor arguments and, when invoked with a Composer and an Integer, passes
 * them to ComposableHelpers.renderScaffold in the same order. The first change-flag word gets bit
 * 0 set before the call, and the second, changedExtra, is passed unchanged.
 */
package app.ui6;

import app.ui4.ActionItem;

public final class ListContent implements kotlin.jvm.functions.Function2 {

    /**
     * Names are remapped on storage. onRetry, onDismiss and onConfirm land in onClick, onLongClick
     * and onDismiss. onBrowse and onBookshelf land in onRefresh and onSelect. content, key and
     * snackbarHost land in modifier, stateHolder and config. Keep this mapping in mind when
     * matching arguments to renderScaffold parameters.
     */
    public ListContent(long sheetMaxWidth, boolean configChanged,
                       kotlin.jvm.functions.Function2 onRetry, kotlin.jvm.functions.Function2 onDismiss, kotlin.jvm.functions.Function2 onConfirm,
                       kotlin.jvm.functions.Function3 onBrowse, kotlin.jvm.functions.Function3 onBookshelf, ActionItem content,
                       ScaffoldStateHolder key, ScaffoldConfig snackbarHost,
                       int flags, int content1) {
        this.id = sheetMaxWidth;
        this.enabled = configChanged;

        this.onClick = onRetry;
        this.onLongClick = onDismiss;
        this.onDismiss = onConfirm;

        this.onRefresh = onBrowse;
        this.onSelect = onBookshelf;

        this.modifier = content;
        this.stateHolder = key;
        this.config = snackbarHost;

        this.changed = flags;
        this.changedExtra = content1;
    }

    public final long id;
    public final boolean enabled;

    public final kotlin.jvm.functions.Function2 onClick;
    public final kotlin.jvm.functions.Function2 onLongClick;
    public final kotlin.jvm.functions.Function2 onDismiss;

    public final kotlin.jvm.functions.Function3 onRefresh;
    public final kotlin.jvm.functions.Function3 onSelect;

    public final ActionItem modifier;
    public final ScaffoldStateHolder stateHolder;
    public final ScaffoldConfig config;

    public final int changed;
    public final int changedExtra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        ((Integer) obj2).getClass();
        // For changed = 4 the value given to c0.b_2.D is 5, and for changed = 5 it stays 5.
        int D = c0.b_2.D(changed | 1);

        ComposableHelpers.renderScaffold(this.id, this.enabled, this.onClick, this.onLongClick, this.onDismiss, this.onRefresh, this.onSelect, this.modifier, this.stateHolder, this.config, composer, D, this.changedExtra);

        return Sb.A_2.a;
    }
}
