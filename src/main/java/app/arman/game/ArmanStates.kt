package app.arman.game

import app.chat.state.VocabsUiState
import app.course.GameProduct
import arman.ui.MapUiState

// Missing from the tree, written from ArmanManager's flows: each state holds the values its flow combines.

/** The Arman level. */
data class LevelState(val level: Int?)

/** The Arman level with the user's Arman time. */
data class ArmanState(val level: Int?, val armanDuration: Int)

/** The vocabulary list of Arman's chat. */
data class VocabListState(val vocabs: VocabsUiState)

/** The chat's id with the map state. */
data class VocabState(val chatId: Int?, val map: MapUiState)

/** Whether the chat is loading, with the map state. */
data class LoadState(val loading: Boolean, val map: MapUiState)

/** The Arman level, the gem packs on sale and the user's Arman time. */
data class ArStateData(val level: Int?, val products: List<GameProduct>, val armanDuration: Int)
