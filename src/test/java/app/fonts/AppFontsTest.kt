package app.fonts

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test

class AppFontsTest {
    @Test
    fun buttonsAreCenteredSemiBoldAndOtherStylesRightAlignedInTheAppFamily() {
        val typography = AppTypography.light
        assertEquals(TextAlign.Center, typography.button.textAlign)
        assertEquals(FontWeight.SemiBold, typography.button.fontWeight)
        assertEquals(TextAlign.Right, typography.body1.textAlign)
        assertSame(typography.h1.fontFamily, typography.body2.fontFamily)
        assertNotNull(typography.caption.fontFamily)
    }
}
