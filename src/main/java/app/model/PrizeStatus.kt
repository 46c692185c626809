package app.model

/** Missing from the tree, written from coroutine2.NorsarioViewModel.prizeFlow: whether a prize is on the Norsario board. */
enum class PrizeStatus { DEFAULT, SHOWN }
