/*
 * Forwards four size queries and measurement for owner u to u.Z, passing itself and the value from
 * K0() on u.p. R, c, m and n each hand size to a different method of that node. s first calls i0
 * and l1.a with the constraints, then passes node.c's result to V_2.B0 and returns itself.
 */
package O0

import androidx.compose.ui.layout.Placeable

class C_2(val u: D_2) : V_2(u) {
    override fun R(size: Int): Int {
        val owner = u
        val node = owner.Z
        // u.p and its K0() result must both be non-null here, or !! throws NullPointerException.
        val wrapped = owner.p!!
        val lookahead = wrapped.K0()!!
        return node.f(this, lookahead, size)
    }

    override fun c(size: Int): Int {
        val owner = u
        val node = owner.Z
        val wrapped = owner.p!!
        val lookahead = wrapped.K0()!!
        return node.d(this, lookahead, size)
    }

    override fun l0(line: M0.n_2): Int {
        val position = f_2.c(this, line)
        t.h(position, line)
        return position
    }

    override fun m(size: Int): Int {
        val owner = u
        val node = owner.Z
        val wrapped = owner.p!!
        val lookahead = wrapped.K0()!!
        return node.g(this, lookahead, size)
    }

    override fun n(size: Int): Int {
        val owner = u
        val node = owner.Z
        val wrapped = owner.p!!
        val lookahead = wrapped.K0()!!
        return node.b(this, lookahead, size)
    }

    override fun s(constraints: Long): Placeable {
        i0(constraints)
        l1.a(constraints)
        val owner = u
        val node = owner.Z
        val wrapped = owner.p!!
        val lookahead = wrapped.K0()!!
        V_2.B0(this, node.c(this, lookahead, constraints))
        return this
    }
}
