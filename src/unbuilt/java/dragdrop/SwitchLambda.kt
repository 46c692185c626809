/*
 * Packs five unrelated one-argument functions into one class, with the function picked by kind.
 * Kind 0 resets drag links across a DragTargetNode tree. Kinds 1 and 2 pass values from data to
 * setters of a GraphicsLayerScope. Kind 3 looks up a string in an array by index. Any other kind
 * draws a layer through layer.c, with extra setup when the layer's flags allow it. data holds the
 * input for each kind and is cast on every call, so it must match the kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package dragdrop

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import app.handler.HandlerScheduler
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.GraphicsLayerScope

class SwitchLambda(val data: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The secondary constructor fixes kind 3, and the array cast happens at construction, so a
     * non-array argument fails there rather than on invoke.
     */
    constructor(data: Any?) : this(data as Array<*>, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = obj as DragTargetNode
                // A detached node is skipped together with its subtree, and its links are left as
                // they are.
                if (!node.node.isAttached) {
                    TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    // Before the node's own links are cleared, its next node is reset by a new
                    // kind-0 lambda over the same event: first the next node itself, then its
                    // descendants if that returns ContinueTraversal, so nodes reachable only
                    // through next are reset too.
                    val next = node.next
                    if (next != null) {
                        val event = data as HandlerScheduler
                        val job = SwitchLambda(event, 0)
                        if (job(next) == TraverseDescendantsAction.ContinueTraversal) {
                            next.traverseDescendants(job as (DragTargetNode) -> TraverseDescendantsAction)
                        }
                    }
                    // Cleared on every attached node that is visited, so after ACTION_DRAG_ENDED
                    // both links are null across the visited tree.
                    node.next = null
                    node.previous = null
                    TraverseDescendantsAction.ContinueTraversal
                }
            }

            1 -> {
                val layout = obj as GraphicsLayerScope
                val element = data as ShadowGraphicsLayerElement
                // Passes the product of a() and element.a to n, then passes the other four element
                // fields to one setter each; the lambda returns Unit.
                layout.n(layout.a() * element.a)
                layout.p(element.b)
                layout.f(element.c)
                layout.c(element.d)
                layout.s(element.e)
                Unit
            }

            2 -> {
                val graphicsLayerScope = obj as GraphicsLayerScope
                val source = data as w0.Q_2
                graphicsLayerScope.l(source.o)
                graphicsLayerScope.m(source.p)
                graphicsLayerScope.b(source.q)
                // Five setters get a literal 0.0f instead of a value from source, and g gets null.
                graphicsLayerScope.x(0.0f)
                graphicsLayerScope.y(0.0f)
                graphicsLayerScope.n(0.0f)
                graphicsLayerScope.h(0.0f)
                graphicsLayerScope.j(0.0f)
                graphicsLayerScope.k(source.r)
                graphicsLayerScope.d(source.s)
                graphicsLayerScope.t(source.t)
                graphicsLayerScope.p(source.u)
                graphicsLayerScope.f(source.v)
                graphicsLayerScope.g(null)
                graphicsLayerScope.c(source.w)
                graphicsLayerScope.s(source.x)
                val strategy = source.y
                // Only a changed value marks the field as mutated
                if (graphicsLayerScope.u != strategy) {
                    graphicsLayerScope.a = graphicsLayerScope.a or 0x80000
                    graphicsLayerScope.u = strategy
                }
                Unit
            }

            // The index is a Number truncated by toInt; an index outside the array throws, and an
            // element that is not a String fails the cast.
            3 -> (data as Array<*>)[(obj as Number).toInt()] as String

            else -> {
                val drawScope = obj as DrawScope
                val layer = data as z0.b_2
                val path = layer.l
                // The path is used only when layer.n and layer.w are both true and l is non-null;
                // otherwise layer.c draws with no extra setup.
                if (layer.n && layer.w && path != null) {
                    val drawContext = drawScope.a0()
                    // The value from B() is saved before the changes made through p().d() and the
                    // path, and the finally block passes it to r1.w_2.x, so that call runs even if
                    // drawing throws.
                    val previousSize = drawContext.B()
                    drawContext.p().d()
                    try {
                        (drawContext.b as y.m_2).a(path)
                        layer.c(drawScope)
                    } finally {
                        r1.w_2.x(drawContext, previousSize)
                    }
                } else {
                    layer.c(drawScope)
                }
                Unit
            }
        }
    }
}
