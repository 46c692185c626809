package androidx.compose.material3.internal

// Bridge: material3's restartable (the anchored drag's restart-on-new-target loop) under its renamed name, as
// DashboardTask kind 5 calls it; the library's own is private.
object a {
    @JvmStatic
    suspend fun <T> a(inputs: () -> T, block: suspend (T) -> Unit) = app.flow.restartOnChange(inputs, block)
}
