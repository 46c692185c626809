/*
 * Gives the ladder game's view model local names for types kept in other packages. Each alias is
 * only a name, so the aliased type's members and behaviour apply unchanged, and a change to the
 * target changes every user of the alias.
 */
package app.ladder2

// LadderGameViewModel's parameter types under the names its constructor uses.
typealias UserAccountManager = app.data.RecordDao
typealias RollTheDice = DiceRoller
typealias ChainCalendarManager = app.chain.ChainRepository
typealias EventLogger = app.shiva.core.AnalyticsLogger

typealias StateEnum = app.game.enums.StateEnum
typealias BlockType = app.content.BlockType
typealias SoundEffect = app.sound.SoundEffect
/**
 * This is app.ladder's enum, not the app.answer.UserAnswer that a LadderChallengeAnswer's
 * answerState holds.
 */
typealias UserAnswer = app.ladder.UserAnswer
typealias ExtractStatus = app.content.model.ExtractionState
typealias GameManager = app.continuation2.StoreController
typealias GameFileLoader = app.content4.GameContentLoader
typealias BalanceSource = app.datastore.serializers.GameState
typealias LevelState = app.game.LevelState
/**
 * A suspending callback that receives a board state and returns nothing.
 */
typealias SuspendStateBlock = suspend (StateEnum) -> Unit
