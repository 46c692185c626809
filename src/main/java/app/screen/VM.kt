// content3.SuspendBlock kind 1 (the route table's (ui.actions.LambdaDispatcher kind 15) board roll): the view model
// whose action repository takes the screen's action and callback (a roll: without a pending daily dice the dice
// exchange opens, else the roll's sound plays). The board game's view model is the one the route table passes.
package app.screen

import app.repository.ActionRepository

typealias ScreenAction = () -> Unit

interface VM {
    val actionRepository: ActionRepository
}
