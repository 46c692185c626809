/*
 * Acts as a composable lambda that renders one screen chosen by a stored id, handing each screen
 * the same navigation controller and sound view model. Ids 0 to 14 each map to one screen; any
 * other id, such as 15 or -1, falls back to AboutScreen. The file-level suppression of
 * INVISIBLE_REFERENCE and INVISIBLE_MEMBER lets the code call declarations outside their normal
 * Kotlin visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.jaldatec

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.about.AboutScreen
import app.achievements.AchievementsScreen
import app.chat2.ChatScreen
import app.chat.ChatViewModel
import app.games.GameLevelsScreen
import app.games.GameResultScreen
import app.games.GamesScreen
import app.leaderboard.LeaderboardScreen
import app.lessons.LessonsScreen
import app.media.AudioPlayer
import app.notifications.NotificationsScreen
import app.profile.ProfileScreen
import app.quiz.QuizScreen
import app.review.ReviewResultScreen
import app.review.ReviewScreen
import app.settings.SettingsScreen
import app.shop.ShopScreen
import app.sound.SoundViewModel
import app.splash.SplashScreen

// Recomposes the screen selected by id with the captured navigation and sound state.
class NavigationCallback(
    val navController: NavController,
    val soundViewModel: SoundViewModel,
    owner: ViewModel?,
    flags: Int,
    val id: Int,
) : (Composer, Int) -> Unit {

    /**
     * This constructor fixes the id at 11, so an instance built this way always renders
     * ChatScreen. It also passes null as owner.
     */
    constructor(
        navController: NavController,
        soundViewModel: SoundViewModel,
        chatViewModel: ChatViewModel?,
        audioPlayer: AudioPlayer?,
        flags: Int,
    ) : this(navController, soundViewModel, null, flags, 11)

    /**
     * Each branch forwards navController, soundViewModel, the composer and updateChangedFlags(73)
     * to its screen, so the screen shown depends only on id.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> SplashScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            1 -> LessonsScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            2 -> ReviewScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            3 -> ReviewResultScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            4 -> QuizScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            5 -> LeaderboardScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            6 -> ShopScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            7 -> GamesScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            8 -> GameLevelsScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            9 -> GameResultScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            10 -> ProfileScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            11 -> ChatScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            12 -> SettingsScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            13 -> AchievementsScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            14 -> NotificationsScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            else -> AboutScreen(navController, soundViewModel, composer, updateChangedFlags(73))
        }
    }
}
