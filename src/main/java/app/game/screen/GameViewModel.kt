package app.game.screen

/**
 * The snakes-and-ladders board screen's view model (GameComposables' GameScreen, the ladder_play route): the board view
 * model ServiceFactory case 45 builds from the context, the store and the ladder game manager. The lowered board screen
 * (LevelScaffold, ChallengeContent, the Update*State steps) reads the same members: gameState, ladderAndSnakeManager,
 * onActiveAnimationPlayed.
 */
typealias GameViewModel = app.boardgame.BoardGameViewModel
