// Missing from the tree (another build's purchase view model), written from DeferredActionRunner kind 26: what it
// loads in its scope (PurchaseLaunchLambda kind 1) is kept in the screen's state.
package app.purchase

import androidx.lifecycle.ViewModel

abstract class PurchaseViewModel : ViewModel() {
    abstract suspend fun load(): Any?
}
