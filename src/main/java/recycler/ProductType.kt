package recycler

/**
 * RecyclerView's StaggeredGridLayoutManager saved state under the name ParcelCreator kind 8 uses (the real one
 * keeps its fields package-private); only the fields that kind sets.
 */
class ProductType {
    var id: Int = 0
    var storeProductTypeId: Int = 0
    var shortComponentCount: Int = 0
    var shortComponentIds: IntArray? = null
    var carrierPlanCount: Int = 0
    var carrierPlanIds: IntArray? = null
    var reverseLayout: Boolean = false
    var anchorFromEnd: Boolean = false
    var lastLayoutRtl: Boolean = false
    var paymentMethods: List<*>? = null
}
