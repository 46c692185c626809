package chat

/** Missing from the tree, written from its user (AppHelpers.MustClickOnWordDialog): the word a chat line asks to be clicked. */
class RevealedWord(@JvmField val text: String)
