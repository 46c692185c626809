package app.arman.scenes

/** Missing from the tree, written from its callers: the scenes of an Arman intro animation step and the audio file played with them. */
data class SceneList(val audioFileName: String)
