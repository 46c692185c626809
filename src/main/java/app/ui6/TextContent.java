/*
 * Renders one of three text elements chosen by kind: 0 a label chip, 1 a doodle and any other
 * value typography-coloured text. Each branch first derives an int with Utils.hashWithStrings from
 * the Integer argument, the text, a branch-specific label and a number. It then passes that int
 * with time, composer and text to the renderer.
 */
package app.ui6;

import app.shiva.chat.UiUtilsKt;
import app.compose.util.GradientBrush;
import app.util.Utils;

public final class TextContent implements kotlin.jvm.functions.Function2 {
    /**
     * This constructor always sets kind to 1, so instances built with it take the doodle branch.
     */
    public TextContent(long time, int coverUrl, String url) {
        this.kind = 1;
        this.time = time;
        this.text = url;
    }

    /**
     * kind comes from error, where 0 selects the label chip, 1 the doodle and any other value the
     * typography text.
     */
    public TextContent(String url, int coverUrl, int error, long time) {
        this.kind = error;
        this.text = url;
        this.time = time;
    }

    public final int kind;
    public final long time;
    public final String text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0: {
                int hashWithStrings = Utils.hashWithStrings(num, this.text, "$coverUrl", 1);
                long j = this.time;
                ComposableHelpers.renderLabelChip(hashWithStrings, j, composer, this.text);
                break;
            }

            case 1: {
                String str = this.text;
                long j2 = this.time;
                GradientBrush.Doodle(Utils.hashWithStrings(num, str, "$doodle", 1), j2, composer, str);
                break;
            }

            default: {
                // This branch passes 49 to hashWithStrings, whereas the other two pass 1.
                int hashWithStrings = Utils.hashWithStrings(num, this.text, "$text", 49);
                long j = this.time;
                String str = this.text;
                UiUtilsKt.TypographyTextColor(hashWithStrings, j, composer, str);
            }
        }
        return Sb.A_2.a;
    }
}
