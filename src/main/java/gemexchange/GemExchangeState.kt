package gemexchange

/**
 * Missing from the tree, written from its callers (AppDataRepository, GameViewModel, the board screen): the state of
 * a gem exchange, which they only create anew and pass on; no caller reads a member yet.
 */
class GemExchangeState
