package recycler

/**
 * RecyclerView's StaggeredGridLayoutManager full-span item state under the name ParcelCreator kind 7 uses (the
 * real one is package-private); only the fields that kind sets.
 */
class PaymentMethod {
    var id: Int = 0
    var storeProductTypeId: Int = 0
    var requiresAddress: Boolean = false
    var surfaceTypeIds: IntArray? = null
}
