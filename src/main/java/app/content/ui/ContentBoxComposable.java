/*
 * Composable lambda that lays out a full-width lazy column of word content. When the composer is
 * not skipping, it reads the text dimensions from a composition local and falls back to the
 * standard preset when none is provided. It derives both the outer padding and the item spacing
 * from the same generalPaddingHigh value. The four captured fields are passed unchanged to a
 * SwitchLambda that supplies the column's items, so this lambda keeps no state of its own.
 */
package app.content.ui;

import kotlin.Unit;

import app.fonts.LayoutComposables;
import app.fonts.SizeClass;

import app.lesson.state.DimensionPresets;
import app.lesson.state.Dimensions;

import app.parcel.WordShortNotation;

import app.ui.SwitchLambda;

import app.ui.compose.EdgeInsets;
import app.ui.compose.ModifierExtensions;
import app.ui.compose.SizedModifier;

import app.ui.util.UiComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;

public final class ContentBoxComposable implements Function2 {

    /**
     * Set once in the constructor and forwarded as-is to the item lambda, so the items read the
     * same state objects and view model that the caller holds.
     */
    public final WordShortNotation content;
    public final WordDetailViewModel callbacks;
    public final MutableState state;
    public final MutableState theme;

    public ContentBoxComposable(WordShortNotation wordShortNotation, MutableState mutableState2, WordDetailViewModel sessionSummaryBuilder, MutableState themeState) {
        this.content = wordShortNotation;
        this.state = mutableState2;
        this.callbacks = sessionSummaryBuilder;
        this.theme = themeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Nothing to recompose: let the composer skip this group.
        if ((((Number) flags).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl groupComposer = (ComposerImpl) composer;
            groupComposer.startReplaceableGroup(-1723223274);
            CompositionLocal dimensionsLocal = LayoutComposables.textDimensionsLocal;
            Dimensions dimensions = (Dimensions) groupComposer.consume(dimensionsLocal);
            // A null local means no dimensions were provided higher in the tree; the standard
            // preset is used so padding is never computed from null.
            if (dimensions == null) {
                SizeClass sizeClass = SizeClass.SMALL;
                dimensions = DimensionPresets.standardDimensions;
            }
            groupComposer.endReplaceableGroup();
            // The content padding is 1.5 times generalPaddingHigh on all four sides; for example,
            // a value of 8 gives 12 on each edge.
            float f = dimensions.generalPaddingHigh * 1.5f;
            EdgeInsets edgeInsets = new EdgeInsets(f, f, f, f);
            groupComposer.startReplaceableGroup(-1723223274);
            Dimensions dimensions2 = (Dimensions) groupComposer.consume(dimensionsLocal);
            if (dimensions2 == null) {
                SizeClass sizeClass = SizeClass.SMALL;
                dimensions2 = DimensionPresets.standardDimensions;
            }
            groupComposer.endReplaceableGroup();
            // The spacing between items uses generalPaddingHigh unscaled, so items sit closer
            // together than the outer padding. The modifier chain fills the parent's width.
            UiComposablesKt.LazyColumnList(ModifierExtensions.fillMaxWidth(androidx.compose.foundation.layout.d_2.e(Modifier.Companion, 1.0f)), null, edgeInsets, new SizedModifier(dimensions2.generalPaddingHigh, false, null), null, null, false, null, new SwitchLambda(this.content, this.state, this.callbacks, this.theme, 15), composer, 0, 490);
        }
        return Unit.INSTANCE;
    }
}
