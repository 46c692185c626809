/*
 * Serves as composable content for two nested layers chosen by switchCase. Case 0 wraps the stored
 * composition in MaterialThemeWrapper with the stored colours, typography and the
 * ButtonSpacing.contentPadding shapes. Any other case provides text dimensions around a remembered
 * case-0 instance built from the same three values. Both cases skip their body when the changed
 * flags allow it and the composer is skipping.
 */
package app.fonts;

import app.compose.color.DefaultColorProvider;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.common.UiHelpersKt;
import androidx.compose.material.Colors;
import androidx.compose.material.Shapes;
import app.ui4.Typography;

public final class ResumeOnPairInvoke implements Function2 {
    // Selects which of the two composable bodies invoke runs.
    public final int switchCase;
    public final Colors content;
    public final Typography contentOwner;
    public final ComposableLambda composition;

    public ResumeOnPairInvoke(Colors content, Typography contentOwner, ComposableLambda composition, int i) {
        this.switchCase = i;
        this.content = content;
        this.contentOwner = contentOwner;
        this.composition = composition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchCase) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The mask 11 keeps bits 0, 1 and 3 of the changed flags; a result of 2 together
                // with a skipping composer lets the group be skipped. For example, flags 2 give 2
                // and skip, while flags 3 give 3 and compose.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Shapes shapeSet = ButtonSpacing.contentPadding;
                    UiHelpersKt.MaterialThemeWrapper(this.content, this.contentOwner, shapeSet, this.composition, composer, 384);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // Each pass through this case hands a new case-0 instance to
                    // rememberComposableLambda under a fixed key, so the inner layer carries this
                    // object's colours, typography and composition.
                    LayoutComposables.ProvideTextDimensions(DefaultColorProvider.DEFAULT, ComposableLambdaKt.rememberComposableLambda(-736302945, true, new ResumeOnPairInvoke(this.content, this.contentOwner, this.composition, 0), composer2, 0), composer2, 54);
                }
                return Unit.INSTANCE;
        }
    }
}
