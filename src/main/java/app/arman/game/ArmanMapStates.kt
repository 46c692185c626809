package app.arman.game

import android.content.res.Resources
import androidx.compose.ui.unit.IntSize
import app.course.ThemeOption
import app.progress.ProgressStatus
import arman.ui.MenuItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

// The map's GameViewModel (app.ui.actions) and SpeechViewModel read these from ArmanManager, each made of the stores
// and view models the manager holds.

/** The map menu's switches: Arman's music and voice autoplay (the game store) and the time spent with Arman (user info). */
val ArmanManager.menuItems: Flow<MenuItems>
    get() = combine(gameManager.primaryData, gameManager.statsFlow) { game, duration ->
        MenuItems(musicEnabled = game.playArmanMusic, autoPlayVoiceEnabled = game.autoPlayVoice, sumOfDuration = duration.toString())
    }

/** The Norsario game's row in the games table (null until there is one). */
val ArmanManager.norsario get() = gameManager.gameFlow.map { games -> games.firstOrNull { it.game == ThemeOption.NORSARIO } }

/** The screen size in pixels, as the map's camera reads it. */
val ArmanManager.screenSize: () -> IntSize
    get() = { Resources.getSystem().displayMetrics.let { IntSize(it.widthPixels, it.heightPixels) } }

/** The map's current level's progress: its chat's state, NOT_STARTED while the level has no chat (or no level is current). */
val ArmanManager.progressStatus: Flow<ProgressStatus>
    get() = combine(levelFlow, armanChat.chatFlow) { map, chats ->
        val chat = map.currentLevel?.let { level -> chats.firstOrNull { it.levelId == level.level } }
        when (chat?.state) {
            null -> ProgressStatus.NOT_STARTED
            app.course.ProgressStatus.COMPLETED -> ProgressStatus.COMPLETED
            else -> ProgressStatus.NOT_COMPLETED
        }
    }
