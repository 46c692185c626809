package gemexchange

/**
 * Missing from the tree, written from its readers (SuspendingMapper kinds 3, 5, 6; ContentCaseLambda kind 23;
 * StateCheckLambda kind 2): a draft's id, the level it belongs to, and its count and total.
 */
data class DraftItem(val id: Int, val level: Int, val count: Int, val total: Int)
