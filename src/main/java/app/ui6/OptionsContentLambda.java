/*
 * Forwards ten stored values to ComposableHelpers.renderScaffold inside a skippable composable: a
 * container color, a boolean, two Function2 slots, a ComposableLambda, two Function3 callbacks, a
 * material ScaffoldState, a ScaffoldConfig and ScaffoldOptions.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OptionsContentLambda implements Function2 {
    public final long $containerColor;
    public final ComposableLambda $contentColor;
    public final Function3 $enabled;
    public final boolean $imeHeightDp;
    public final Function2 $leadingContent;
    public final Function3 $onSelected;
    public final androidx.compose.material.ScaffoldState $state;
    public final Function2 $trailingContent;
    public final ScaffoldConfig $config;
    public final ScaffoldOptions $options;

    /**
     * The constructor order differs from the field order. The boolean goes to $imeHeightDp, the
     * ComposableLambda to $contentColor and the first Function3 to $enabled. Keep this mapping in
     * mind when editing the call below.
     */
    public OptionsContentLambda(long j, boolean z, Function2 function2, Function2 function22, ComposableLambda composableLambda, Function3 function3, Function3 function32, androidx.compose.material.ScaffoldState itemState, ScaffoldConfig scaffoldConfig, ScaffoldOptions scaffoldOptions) {
        this.$containerColor = j;
        this.$imeHeightDp = z;
        this.$leadingContent = function2;
        this.$trailingContent = function22;
        this.$contentColor = composableLambda;
        this.$enabled = function3;
        this.$onSelected = function32;
        this.$state = itemState;
        this.$config = scaffoldConfig;
        this.$options = scaffoldOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When (changed & 11) == 2, for example with changed 2 or 10, and the composer is
        // skipping, the scaffold is not redrawn and only the group end is skipped to.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Both trailing flag arguments are the literal 0 and do not come from any stored value.
        ComposableHelpers.renderScaffold(this.$containerColor, this.$imeHeightDp, this.$leadingContent, this.$trailingContent, this.$contentColor, this.$enabled, this.$onSelected, this.$state, this.$config, this.$options, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
