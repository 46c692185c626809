/*
 * Suppressing the visibility errors lets the tests use Compose's internal font types. The first
 * test reads AppTypography.light's styles. The second resolves typefaces through LambdaDispatcher
 * with a loader that returns the Font itself, so each result names the font that was picked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.style.TextAlign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.shiva.navigation.LambdaDispatcher

@RunWith(RobolectricTestRunner::class)
class AppFontsTest {
    @Test
    fun buttonsAreCenteredSemiBoldAndOtherStylesRightAlignedInTheAppFamily() {
        val typography = AppTypography.light
        assertEquals(TextAlign.Center, typography.button.textAlign)
        assertEquals(FontWeight.SemiBold, typography.button.fontWeight)
        assertEquals(TextAlign.Right, typography.body1.textAlign)
        // assertSame requires one shared family instance, not just equal families.
        assertSame(typography.h1.fontFamily, typography.body2.fontFamily)
        assertNotNull(typography.caption.fontFamily)
    }

    @Test
    fun aFontFamilyResolvesEachStyleToItsOwnFontOfTheRequestedWeight() {
        // Weight and style are all the resolver needs to match a request to a font.
        class TestFont(override val weight: FontWeight, override val style: FontStyle) : Font
        val normal = TestFont(FontWeight.Normal, FontStyle.Normal)
        val italic = TestFont(FontWeight.Normal, FontStyle.Italic)
        // The loader hands back the font itself, so the resolved typeface names the font picked.
        val loader = object : PlatformFontLoader {
            override fun loadBlocking(font: Font): Any = font
            override suspend fun awaitLoad(font: Font): Any = font
            // A null cache key is enough here, since each typeface's value is checked directly.
            override val cacheKey: Any? = null
        }
        fun resolve(family: FontFamily, style: FontStyle): Any? {
            // The weight is fixed at Normal and synthesis is off, so an italic request can only be
            // met by the italic font and not faked from the normal one.
            val request = TypefaceRequest(family, FontWeight.Normal, style, FontSynthesis.None, null)
            // The result is cast to TypefaceResult; its value is whatever the loader returned,
            // which is the Font object chosen.
            return (LambdaDispatcher(11, FontFamilyResolverImpl(loader), request).invoke { _: Any? -> null } as TypefaceResult).value
        }
        // Both orders are tried, so a match that only picks the first or last font listed would
        // fail.
        for (family in listOf(FontFamily(normal, italic), FontFamily(italic, normal))) {
            assertSame(italic, resolve(family, FontStyle.Italic))
            assertSame(normal, resolve(family, FontStyle.Normal))
        }
    }
}
