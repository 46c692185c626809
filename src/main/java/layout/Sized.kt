package layout

/** Written from its implementer shared.AppHelper: a scale and offset, and whether they are ready. */
interface Sized {
    val scale: Float
    val offset: Float
    val isReady: Boolean
}
