/*
 * Draws one dictionary entry as row content: the English word in gray, then its translation
 * stretched over the remaining width. The secondary constructor reorders its arguments into the
 * primary one, so both creation paths end up with the same stored kind and texts. Each call builds
 * the layout as a composable lambda and runs it straight away with the composer it was handed.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fonts.AppColors.gray
import app.fonts.textDimensionsLocal
import app.lesson.state.DimensionPresets
import app.ui.components.vectorResource
import app.shiva.chat.CaptionTextWithModifier
import app.shiva.chat.SubtitleTextWithModifier
import app.shiva.chat.TypographyTextColor
import com.melritia.shiva.R

/**
 * Word box body laid out in SurfaceBox's row (its content gets the row scope); kind 0 adds a placeholder icon and uses a subtitle for the
 * translation, other kinds use a caption.
 */
class WordBoxContent(
    private val kind: Int, // 0: with image, otherwise without image
    private val english: String,
    private val translate: String,
) : Function3<RowScope, Composer, Int, Unit> {
    /** The argument order app.shiva.chat's TranslatedTextButton(Small) build it with. */
    constructor(english: String, translate: String, kind: Int) : this(kind, english, translate)

    /**
     * The row scope must be captured here because the weight modifier below exists only inside a
     * RowScope.
     */
    override fun invoke(columnScope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
        when (kind) {
            0 -> {
                // A null content description marks the icon as decorative. Its tint is the surface
                // content color at half opacity.
                Icon(
                    imageVector = vectorResource(R.drawable.img_fail_upload),
                    contentDescription = null,
                    // Falls back to the small presets when no dimensions are provided
                    modifier = androidx.compose.foundation.layout.d_2.k(
                        Modifier,
                        (textDimensionsLocal.current ?: DimensionPresets.Small).generalPaddingHigh,
                    ),
                    tint = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                )
                
                TypographyTextColor(
                    color = gray,
                    text = english,
                    
                    )
                
                SubtitleTextWithModifier(
                    text = translate,
                    modifier = with(columnScope) {
                        // A weight of 1 with fill makes the translation take all width left after
                        // the English text, and the icon when present.
                        Modifier.weight(
                            weight = 1.0f,
                            fill = true,
                        )
                    },
                )
            }
            
            else -> {
                TypographyTextColor(
                    color = gray,
                    text = english,
                )
                
                // This uses the same weighting as the first branch, so the variants differ only in
                // text style and the missing icon.
                CaptionTextWithModifier(
                    text = translate,
                    modifier = with(columnScope) {
                        Modifier.weight(
                            weight = 1.0f,
                            fill = true,
                        )
                    },
                )
            }
        }
    }
        // The lambda runs with changed set to 0, whatever value the caller passed in.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
