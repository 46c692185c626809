/*
 * Shows one of five full-screen views, chosen by the map status from MapViewModel, and tints the
 * loading views with the current season's colour. The status and the season-bearing map state are
 * collected separately, so a season change can recolour the screen without a status change.
 */
package app.fetch

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import arman.map.ArmanMapScreen
import arman.status.MapStatus
import com.melritia.shiva.R
import loading.LoadingProgressScreen
import sound.SoundViewModel
import teaser.TeaserScreen
import app.fonts.ColorPalette
import w0.s_2
import android.graphics.Color as AndroidColor

@Composable
fun MapScreen(
    navController: NavController,
    soundViewModel: SoundViewModel,
) {
    val mapViewModel: MapViewModel = hiltViewModel()
    val state by mapViewModel.mapStateFlow.collectAsState()
    val mapState by mapViewModel.mapState.collectAsState()
    // A season colour string such as "#FF0000" is parsed into a Compose colour, and parseColor
    // throws on a string it cannot read. With no season, the gray palette colour is used instead.
    val backgroundColor = mapState.currentSeason?.color?.let { Color(AndroidColor.parseColor(it)) } ?: s_2(ColorPalette.gray)
    // Each change of backgroundColor fades over 500 ms instead of jumping.
    val animatedColor by animateColorAsState(backgroundColor, tween(500))
    Box(Modifier.fillMaxSize()) {
        when (state.currentState) {
            MapStatus.NOT_LOADED -> MapPlaceholder()
            MapStatus.LOADING -> LoadingProgressScreen(
                mapState.loadingMapProgress,
                stringResource(R.string.map_screen_41),
                stringResource(R.string.map_screen_390),
                s_2(ColorPalette.gray),
                null,
                false
            )
            // The teaser gets onTeaserFinished as its callback, so finishing it moves the status
            // on through the view model rather than through navigation.
            MapStatus.TEASER_LOADING -> TeaserScreen(soundViewModel, mapViewModel::onTeaserFinished)
            // With no season, the title and description fall back to empty strings and the accent
            // colour argument is null.
            MapStatus.MAP_LOADING -> LoadingProgressScreen(
                mapState.loadingMapProgress,
                mapState.currentSeason?.title ?: "",
                mapState.currentSeason?.description ?: "",
                animatedColor,
                mapState.currentSeason?.color?.let { Color(AndroidColor.parseColor(it)) },
                true
            )
            // Kind 0 makes every value the map reports be cast to a String route and navigated to,
            // while season changes go through onSeasonChanged, which shows MAP_LOADING until the
            // reload ends.
            MapStatus.MAP -> ArmanMapScreen(
                NavActionHandler(navController, 0),
                mapViewModel::onSeasonChanged,
                navController::popBackStack,
                soundViewModel
            )
        }
    }
}

@Composable
fun MapPlaceholder() {
    Box(Modifier.fillMaxSize().background(s_2(ColorPalette.gray)))
}
