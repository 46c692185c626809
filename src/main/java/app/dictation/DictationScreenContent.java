/*
 * Renders one of two fixed composable bodies chosen by kind. Kind 0 draws a vector resource
 * together with a value derived from the current Material colors, followed by a subtitle string.
 * Any other kind shows an answer field filled with DalteNo defaults. Both bodies skip their work
 * when Compose reports that nothing changed.
 */
package app.dictation;

import app.leitner.CaseDispatcher;
import app.ui.components.ComposeComponents;
import app.ui.util.UiComposablesKt;
import com.melritia.shiva.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DictationScreenContent implements Function2 {
    public static final DictationScreenContent PLAIN_INSTANCE = new DictationScreenContent(0);
    public static final DictationScreenContent ALTERNATE_INSTANCE = new DictationScreenContent(1);
    /**
     * Fixed per instance; only 0 selects the icon body, and every other value selects the
     * answer-field body.
     */
    public final int kind;

    public DictationScreenContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body runs unless the low bits of the changed argument equal 2 and the
                // composer is skipping; in that case skipToGroupEnd keeps the previous output.
                if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    androidx.compose.ui.graphics.painter.Painter vectorImage = ComposeComponents.vectorResource(R.drawable.vector_resource_184, composer, 8);
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // The i and h calls bracket the colors read below, and each is guarded by
                    // c0.u_2.f(); keep them paired if that read moves.
                    if (c0.u_2.f()) {
                        c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)");
                    }
                    androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composerImpl.consume(W.S_2.a);
                    if (c0.u_2.f()) {
                        c0.u_2.h();
                    }
                    W.F0_2.b(vectorImage, null, androidx.compose.ui.Modifier.Companion, W.Q_2Kt.e(colors), composer, 48, 4);
                    DalteNo.showSubtitle(UiComposablesKt.stringResource(R.string.show_subtitle_1f9, composer), composer, 0);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    // The text is the literal "i don't", the other inputs come from DalteNo
                    // fields, and the boolean passed is false.
                    DalteNo.showAnswerField(DalteNo.defaultSentence, "i don't", DalteNo.defaultState, new CaseDispatcher(25), new W.n1_2(8), false, composer2, 224696);
                } else {
                    ((androidx.compose.runtime.Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
