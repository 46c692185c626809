package shop

import androidx.lifecycle.ViewModel
import api.model.ProductModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import state.ProductState

/** Missing from the tree, written from N3.l_2 kind 5 (the shop; setSelectedModel by reference): the product state. */
class ShopViewModel : ViewModel() {
    val productState = MutableStateFlow(ProductState())

    fun setSelectedModel(model: ProductModel) = productState.update { it.copy(selectedModel = model) }
}
