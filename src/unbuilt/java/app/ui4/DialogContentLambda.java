/*
 * Restart body for two text calls on D2_2, picked by variant. The first constructor captures an
 * AnnotatedString with inline content and a callback, and invoke forwards them to D2_2.c. The
 * second captures a String with a FontWeight and a d1.i_2 and forwards them to D2_2.b. Both paths
 * pass every captured argument back with the passed composer and the captured masks, then return
 * Unit.
 */
package app.ui4;

import W.D2_2;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    // 0: text given as androidx.compose.ui.text.AnnotatedString, 1: text given as String
    public final int variant;
    /**
     * Typed CharSequence so one field holds either an AnnotatedString or a String; invoke casts it
     * back according to variant.
     */
    public final CharSequence $text;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * The long fields carry Compose Color and TextUnit values in their packed form and are passed
     * back unchanged.
     */
    public final long $color;
    public final long $fontSize;
    public final long $letterSpacing;
    public final androidx.compose.ui.text.style.TextDecoration $textDecoration;
    public final long $lineHeight;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    /**
     * In variant 0 these hold the inline content map and the callback; in variant 1 they hold a
     * androidx.compose.ui.text.font.FontWeight and a d1.i_2. Mixing them breaks the casts in invoke.
     */
    public final Object $firstOption;
    public final Object $secondOption;
    public final androidx.compose.ui.text.TextStyle $style;
    /**
     * The three masks are stored as received; only invoke adjusts them, setting bit 0 of $$changed
     * on every call.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public DialogContentLambda(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 callback, androidx.compose.ui.text.TextStyle style, int changed, int changed1, int defaultMask) {
        // Variant 0 pairs with the AnnotatedString signature. The other constructor sets 1, and
        // invoke routes every non-zero value to the String path.
        variant = 0;
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$firstOption = inlineContent;
        this.$secondOption = callback;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString)this.$text;
                Map inlineContent = (Map)this.$firstOption;
                Function1 callback = (Function1)this.$secondOption;
                Composer composer = (Composer)composerArg;
                // ORing in 1 sets bit 0 of the stored mask before c0.b_2.D, while changed1 goes
                // through unmodified; both branches do the same.
                int changed = c0.b_2.D(this.$$changed | 1);
                int changed1 = c0.b_2.D(this.$$changed1);
                // Argument order differs from the other branch: here inline content and callback
                // follow minLines, while the String call takes its two options right after
                // fontSize.
                D2_2.c(text, this.$modifier, this.$color, this.$fontSize, this.$letterSpacing, this.$textDecoration, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, inlineContent, callback, this.$style, composer, changed, changed1, this.$$default);
                break;
            }
            default: {
                // A variant 1 instance always holds a String here, so this cast matches what the
                // second constructor stored.
                String text = (String)this.$text;
                androidx.compose.ui.text.font.FontWeight firstOption = (androidx.compose.ui.text.font.FontWeight)this.$firstOption;
                d1.i_2 secondOption = (d1.i_2)this.$secondOption;
                Composer composer = (Composer)composerArg;
                int changed = c0.b_2.D(this.$$changed | 1);
                int changed1 = c0.b_2.D(this.$$changed1);
                D2_2.b(text, this.$modifier, this.$color, this.$fontSize, firstOption, secondOption, this.$letterSpacing, this.$textDecoration, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$style, composer, changed, changed1, this.$$default);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameters arrive in the order the String call takes them, so the fields can be passed
     * straight through.
     */
    public DialogContentLambda(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight firstOption,
            d1.i_2 secondOption, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style, int changed, int changed1, int defaultMask) {
        variant = 1;
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$firstOption = firstOption;
        this.$secondOption = secondOption;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }
}
