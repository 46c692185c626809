// The norsario_hidden_words dialog's content screens.SoundDialogContent calls (kind 0), source form and the lowered form it calls.
package app.ui.common2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.sound.SoundViewModel
import com.melritia.shiva.R

@Composable fun HomeScreen(navController: NavController, soundViewModel: SoundViewModel) = RouteScreen(R.string.route_norsario_hidden_words, navController)
fun HomeScreen(navController: NavHostController, soundViewModel: SoundViewModel, composer: Composer, changed: Int) =
    lowered(composer, changed) { HomeScreen(navController, soundViewModel) }
