package app.chain

import androidx.navigation.NavController

/** Missing from the tree, written from its caller app.callbacks.ScreenComposables (the chain list): a tapped item opens the
 *  route table's chain_calendar_item. */
class ChainNavigationAction(private val navController: NavController, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) = navController.navigate("chain_calendar_item")
}
