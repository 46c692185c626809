/*
 * Supplies the app's theme and layout context through composition locals. It sets defaults for
 * icon size and dimensions and offers helpers that fix the layout direction. DirectionalScaffold
 * picks typography and a color scheme from the theme mode and the system dark setting. It then
 * wraps its content in right-to-left direction, an icon size, window-based dimensions and
 * MaterialTheme. windowDimensions and selectFloatByDirection both map the current window size's
 * ordinal to values.
 */
package app.fonts

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.lesson.state.IconSize
import app.settings.ThemeMode
import app.text.TextDimensions

/**
 * Outside a matching provider these give the defaults their readers fall back to: the default icon
 * size and the standard (small screen) dimensions.
 */
val iconDimensionsLocal = staticCompositionLocalOf<IconSize> { IconSize.DEFAULT }

/**
 * As static locals, a newly provided value recomposes all content under the provider rather than
 * only the readers.
 */
val dimensionsLocal = staticCompositionLocalOf<Dimensions> { DimensionPresets.standardDimensions }

/**
 * The same standardDimensions preset is the default for both this local and dimensionsLocal, so it
 * is both a Dimensions and a TextDimensions.
 */
val textDimensionsLocal = staticCompositionLocalOf<TextDimensions> { DimensionPresets.standardDimensions }

@Composable
fun ProvideLtr(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        content()
    }
}

@Composable
fun ProvideRtl(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        content()
    }
}

@Composable
fun ProvideDirection(direction: String, content: @Composable () -> Unit) {
    // Only the exact string "ltr" gives left-to-right; any other value, for example "LTR", gives
    // right-to-left.
    val layoutDirection = if (direction == "ltr") {
        LayoutDirection.Ltr
    } else {
        LayoutDirection.Rtl
    }
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        content()
    }
}

@Composable
fun DirectionalScaffold(
    useVariantColors: Boolean,
    themeMode: ThemeMode,
    index: Int,
    content: @Composable () -> Unit
) {
    val isDark = isSystemInDarkTheme()
    // Theme mode ordinal 0 follows the system setting, 1 forces dark and 2 forces light, and any
    // later ordinal throws; keying on isDark recomputes this when the system theme flips.
    val typography = remember(themeMode, isDark) {
        when (themeMode.ordinal) {
            0 -> if (isDark) AppTypography.dark else AppTypography.light
            1 -> AppTypography.dark
            2 -> AppTypography.light
            else -> throw NoWhenBranchMatchedException()
        }
    }
    val dimensions = windowDimensions()
    // The three schemes have no remember keys, so each is built once while the scaffold stays in
    // composition.
    val lightScheme = remember {
        lightColors(
            primary = AppColors.primary,
            primaryVariant = AppColors.primaryVariant,
            secondary = AppColors.secondary,
            secondaryVariant = AppColors.secondaryVariant,
            background = AppColors.secondaryVariant,
            surface = AppColors.surface,
            error = AppColors.error,
            onPrimary = AppColors.onPrimary,
            onSecondary = AppColors.onSecondary,
            onBackground = AppColors.onSecondary,
            onSurface = AppColors.onSurface
        )
    }
    val darkScheme = remember {
        darkColors(
            primary = AppColors.primary,
            primaryVariant = AppColors.primaryVariant,
            secondary = AppColors.secondary,
            secondaryVariant = AppColors.darkSecondaryVariant,
            background = AppColors.darkBackground,
            surface = AppColors.darkSurface,
            error = AppColors.error,
            onPrimary = AppColors.onPrimary,
            onSecondary = AppColors.onPrimary,
            onBackground = AppColors.onPrimary,
            onSurface = AppColors.onPrimary
        )
    }
    // Only primary, secondary, their variants, background and surface are set, with background and
    // surface sharing primaryVariant; the remaining colors keep the lightColors defaults.
    val variantScheme = remember {
        lightColors(
            primary = AppColors.primary,
            primaryVariant = AppColors.primaryVariant,
            secondary = AppColors.secondary,
            secondaryVariant = AppColors.secondaryVariant,
            background = AppColors.primaryVariant,
            surface = AppColors.primaryVariant
        )
    }
    // Uses the same mode mapping as the typography, so dark colors pair with the dark typography.
    val themeColors = remember(themeMode, isDark) {
        when (themeMode.ordinal) {
            0 -> if (isDark) darkScheme else lightScheme
            1 -> darkScheme
            2 -> lightScheme
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Variant colors take precedence over the theme mode, so dark mode still gets the light-based
    // variant scheme when useVariantColors is true.
    val colors = remember(themeColors, useVariantColors) {
        if (useVariantColors) variantScheme else themeColors
    }
    // Content is laid out right-to-left unless a nested provider such as ProvideLtr sets another
    // direction; icon size and dimensions are provided outside MaterialTheme.
    ProvideRtl {
        ProvideIconSize(index) {
            ProvideDimensions(dimensions) {
                MaterialTheme(colors = colors, typography = typography, content = content)
            }
        }
    }
}

/** The dimension preset of the current window size; ordinals beyond 2 fall back to the medium preset. */
@Composable
fun windowDimensions(): Dimensions {
    val windowSize = currentWindowSize()
    // Keyed on the window size, so the preset is recomputed only when that value changes.
    return remember(windowSize) {
        when (windowSize.ordinal) {
            0 -> DimensionPresets.compact
            1 -> DimensionPresets.medium
            2 -> DimensionPresets.expanded
            else -> DimensionPresets.medium
        }
    }
}

@Composable
fun ProvideDimensions(dimensions: Dimensions, content: @Composable () -> Unit) {
    CompositionLocalProvider(dimensionsLocal provides dimensions, content = content)
}

@Composable
fun ProvideIconSize(size: Int, content: @Composable () -> Unit) {
    CompositionLocalProvider(iconDimensionsLocal provides IconSize(size), content = content)
}

@Composable
fun ProvideTextDimensions(dimensions: TextDimensions, content: @Composable () -> Unit) {
    CompositionLocalProvider(textDimensionsLocal provides dimensions, content = content)
}

@Composable
fun selectFloatByDirection(value: Float, alternative: Float? = null): Float {
    // The fixed 0.8 value is only used when an alternative is passed
    val compactValue: Float? = if (alternative != null) 0.8f else null
    // Example with value 1.0 and alternative 1.5: ordinal 0 gives 0.8, 1 gives 1.0, 2 gives 1.5, 3
    // gives 1.0. Without an alternative, ordinal 2 gives the value.
    return when (currentWindowSize().ordinal) {
        0 -> compactValue ?: value
        1 -> value
        2 -> alternative ?: value
        // Ordinal 3 gives the value here, while windowDimensions sends any ordinal past 2 to the
        // medium preset; ordinals past 3 throw.
        3 -> value
        else -> throw NoWhenBranchMatchedException()
    }
}
