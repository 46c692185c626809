/*
 * Caches what a draw block produces. The first draw runs the block under observation and requires
 * it to set a result, and later draws reuse that result. Any measure, layout, position or density
 * change, or removal of the node, clears the result and stops observation.
 */
package app.layout

import app.util.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.util.NodeCallbacks
import app.util.SessionRegistry

class CachedDrawNode (val cache: DrawCache, var drawBlock: DrawCache.() -> Unit) : DelegatingNode(), NodeCallbacks, DrawCacheScope, DrawModifier {
    var drawn = false
    /**
     * Links the cache back to this node.
     */
    init { cache.node = this }
    override fun draw(scope: ContentDrawScope) {
        if (!drawn) {
            cache.result = null
            SessionRegistry.observe(this) { drawBlock(cache) }
            // If the block set no result, drawn stays false, so the next draw runs the block
            // again.
            if (cache.result == null) throw StringFormatter.createException("DrawResult not defined, did you forget to call onDraw?")
            drawn = true
        }
        // Every draw replays the cached block on the current scope.
        cache.result!!.block(scope) }
    fun resetDraw() {
        drawn = false
        cache.result = null
        // Stops observing until the next draw starts it again.
        SessionRegistry.unobserve(this) }
    override fun onMeasureInvalidated() = resetDraw()
    override fun onLayoutChange() = resetDraw()
    override fun onPositionChange() = resetDraw()
    override fun onDensityChange() = resetDraw()
    override val density: DensityScope
        get() = SessionRegistry.nodeOf(this).density
    override fun onRemoveNode() = resetDraw()
    override val measuredSize: Long
        get() = swapFloatBits(SessionRegistry.coordinatorOf(this, 128).size)
    override val layoutDirection: LayoutDirection
        get() = SessionRegistry.nodeOf(this).layoutDirection
    override fun onBeforeDraw() {
    }
}
