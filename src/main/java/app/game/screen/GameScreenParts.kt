package app.game.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.game.enums.StateEnum
import app.game.state.LadderUiState
import app.ladder2.LadderAndSnakeChallenge
import app.shiva.core.toPersianDigits
import app.sound.SoundEffect
import app.sound.SoundViewModel
import com.melritia.shiva.R
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import com.melritia.shiva.model.content.Word
import theme.CardShape

// Missing from the tree, written from their caller (GameComposables' GameScreen): the board screen's bars, content and
// dialogs. The top bar and the content hand over to the first commit's lowered ones; the rest are plain renderings of
// what their parameters say over the board view model.

/** The first commit's bar (lowered): PopBackContent, Back and the gems and level of [state]. */
@Composable
fun GameTopBar(navController: NavController, state: LadderUiState, level: LadderAndSnakeContent.Level) {
    PopBackContent(navController, rememberState(state), level).invoke(currentComposer, 0)
}

/** The roll button, live while the board waits for a roll, the marker is on its final cell and no first-shown block's info is pending. */
@Composable
fun GameBottomBar(state: LadderUiState, viewModel: GameViewModel, navController: NavController, soundViewModel: SoundViewModel) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Center) {
        Button(
            onClick = {
                soundViewModel.playClick()
                viewModel.rollDice(navController, soundViewModel)
            },
            enabled = state.boardState == StateEnum.READY_TO_ROLL_DICE && state.cursorIsOnFinalPosition && state.infoType == null,
        ) {
            Text(stringResource(R.string.game_roll_dice))
        }
    }
}

/** The first commit's board body (lowered): LevelScaffold, the board, the last roll and the dice left, over [state]. */
@Composable
fun GameContent(
    state: LadderUiState,
    viewModel: GameViewModel,
    level: LadderAndSnakeContent.Level,
    boardVisible: MutableState<Boolean>,
    soundViewModel: SoundViewModel,
) {
    LevelScaffold(rememberState(state), viewModel, level, boardVisible, soundViewModel).invoke(currentComposer, 0)
}

/** The collected [state] as the state holder the lowered board screen reads. */
@Composable
private fun rememberState(state: LadderUiState) = remember { mutableStateOf(state) }.apply { value = state }

/** The challenge word with its options; an option picked is the answer. */
@Composable
fun ChallengeDialog(soundViewModel: SoundViewModel, navController: NavController, modifier: Modifier) {
    val viewModel: GameViewModel = hiltViewModel()
    // The challenge the manager judges the answer against.
    val challenge by viewModel.ladderAndSnakeManager.levelReader.collectAsState(null)
    DialogCard(modifier) {
        Text(stringResource(R.string.game_challenge), style = MaterialTheme.typography.h6)
        val current: LadderAndSnakeChallenge? = challenge
        if (current != null) {
            Text(current.correctWord.mainTranslate ?: current.correctWord.word)
            current.options.filterIsInstance<Word>().forEach { option ->
                Button(onClick = { viewModel.onAnswer(option, soundViewModel) }, modifier = Modifier.fillMaxWidth()) {
                    Text(option.word)
                }
            }
        }
    }
}

/** The level finished: next goes on to the next level (the result of this one first) or, after the last, the game's end. */
@Composable
fun LevelUpDialog(navController: NavController, soundViewModel: SoundViewModel, modifier: Modifier) {
    val viewModel: GameViewModel = hiltViewModel()
    DialogCard(modifier) {
        Text(stringResource(R.string.game_level_up), style = MaterialTheme.typography.h5)
        Button(onClick = {
            soundViewModel.soundPlayer.play(SoundEffect.LADDER_LEVEL_UP_NEXT_BUTTON)
            viewModel.onLevelUpNext(navController)
        }) {
            Text(stringResource(R.string.game_next))
        }
    }
}

/** The level about to be played: its number, dice and gems. */
@Composable
fun LevelInfoContent(level: LadderAndSnakeContent.Level) {
    DialogCard(Modifier) {
        Text(stringResource(R.string.game_level, level.level.toString().toPersianDigits()), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.game_gems, level.gem.toString().toPersianDigits()))
    }
}

@Composable
private fun DialogCard(modifier: Modifier, content: @Composable () -> Unit) {
    Column(
        modifier = modifier.background(Color.White, CardShape).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}
