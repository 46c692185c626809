// Bridge: the lazy grid's default item content type (LazyGridScope.items' contentType = { null }).
package E

object p {
    @JvmField val a: (Int) -> Any? = { null }
}
