package app.load.request

/**
 * Missing from the tree, written from its one use (the coroutine5 state-machine lambda's last kind, another build's
 * load): what a load asks for. The use reads none of its members; it is handed to the repository as it is.
 */
class LoadRequest
