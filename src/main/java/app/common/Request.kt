package app.common

/** Missing from the tree, named by purchase2.SuspendTask kind 25 (another version): a request a RequestViewModel handles. */
class Request
