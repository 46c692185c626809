/*
 * Composable content for an image resource and a text resource. It passes the image id and the
 * text id, after resolving the text id through F4.f_2.K with the composer, to K4.m_2.c.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;

public final class ContentPreview implements Function2 {
    public final int $imageRes;
    public final int $textRes;

    public ContentPreview(int i, int i2) {
        this.$imageRes = i;
        this.$textRes = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the changed flags masked with 11 equal 2 and the composer reports it is skipping,
        // the inputs are unchanged since the last composition, so the body is skipped to the end
        // of its group.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            K4.m_2.c(this.$imageRes, F4.f_2.K(this.$textRes, composer), androidx.compose.foundation.layout.d_2.d(p0.o_2.a, 0.7f), null, 0, composer, 384, 4088);
        }
        return Unit.INSTANCE;
    }
}
