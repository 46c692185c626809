/*
 * Renders either a title or a subtitle text through ComposeUtil, depending on kind, and passes the
 * text, time and index with bit 0 set.
 */
package app.ui6;

public final class TitledContent implements kotlin.jvm.functions.Function2 {
    /**
     * The action parameter becomes kind, subtitle becomes index and size becomes time.
     */
    public TitledContent(String title, int subtitle, int action, long size) {
        this.kind = action;
        this.title = title;
        this.time = size;
        this.index = subtitle;
    }

    public final int kind;
    public final String title;
    public final long time;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // kind 0 selects TitleText, and every other value selects SubtitleText. In both branches
        // an index of 4 is handed to c0.b_2.D as 5.
        switch (kind) {
            case 0: {
                int D = c0.b_2.D(index | 1);
                ComposeUtil.TitleText(D, time, composer, title);
                break;
            }

            default: {
                int D2 = c0.b_2.D(index | 1);
                ComposeUtil.SubtitleText(D2, time, composer, title);
            }
        }
        return Sb.A_2.a;
    }
}
