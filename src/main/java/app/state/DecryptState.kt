package app.state

/** Where a game's encrypted content stands; only the first state is named in the tree. */
enum class DecryptState { EXTRACTING }
