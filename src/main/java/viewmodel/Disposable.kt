package viewmodel

/** Written from its implementer shared.AppHelper: whether nothing is held. */
interface Disposable {
    val isEmpty: Boolean
}
