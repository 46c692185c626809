package gemexchange

/**
 * Missing from the tree, written from its callers (AppDataRepository, GameViewModel, the board screen): the state of
 * a gem exchange, which they create anew and pass on; ShivaSuspendLambda (kind 8) keeps a download's outcome in it.
 */
data class GemExchangeState(val result: app.download.DownloadResult? = null)
