package state

/** Missing from the tree, written from N3.l_2 kind 5 (the shop): the selected product and whether products load. */
data class ProductState(val selectedModel: api.model.ProductModel? = null, val isLoading: Boolean = false)
