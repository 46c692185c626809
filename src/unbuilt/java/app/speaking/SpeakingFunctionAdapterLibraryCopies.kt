// SpeakingFunctionAdapter's two library kinds as the first commit has them inlined (library internals): kind 1
// is compose ui's FocusInvalidationManager.invalidateNodes (the adapter now calls the library's own method), kind 2 a
// foundation function reference not identified (its holder E_2 and r1.w_2.z appear nowhere else in the tree).
package app.speaking

import O0.F0_2
import O0.K_2

/**
 * Settles the pending focus event nodes held by the manager. With no active node, every stored
 * event node becomes Inactive. With an attached active node, its ancestors' event nodes get the
 * active node's state or ActiveParent, and the rest become Inactive. Then b() is called on both
 * sets and the manager's e flag is set false.
 */
private fun kind1(receiver: Any?): Any? {
    // The constant subject always selects branch 1, which returns from inside it.
    when (1) {
            1 -> {
                val manager = receiver as u0.g_2
                val focusTargets = manager.c
                val focusEvents = manager.d
                val owner = manager.a
                val activeNode = owner.h
                if (activeNode == null) {
                    // Every remaining focus event node becomes inactive
                    val elements = focusEvents.b
                    val metadata = focusEvents.a_5
                    // Groups 0 through size - 2 are scanned; with fewer than two metadata words
                    // nothing is visited.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = metadata[groupIndex]
                            // The mask has bit 7 of every byte set. The test equals the mask only
                            // when each byte has bit 7 set and bit 0 clear, as in a group of eight
                            // 0x80 bytes, and such a group is skipped whole.
                            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // This yields 8 while groupIndex < lastIndex and 7 on the last
                                // group. For example, with lastIndex 2, groups 0 and 1 visit 8
                                // slots, and group 2 visits 7, after which the loop breaks.
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A metadata byte below 0x80 marks a full slot
                                    if ((group and 0xffL) < 128L) {
                                        (elements[(groupIndex shl 3) + slot] as u0.e_2).z(u0.s_2.Inactive)
                                    }
                                    // Shifting brings the next slot's byte into the low 8 bits;
                                    // slot s of group g is element g * 8 + s.
                                    group = group shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                } else if (activeNode.n) {
                    if (focusTargets.c(activeNode)) {
                        activeNode.I0()
                    }
                    val focusState = activeNode.H0()
                    if (!activeNode.a_5.n) {
                        L0.a.b("visitAncestors called on an unattached node")
                    }
                    var node: p0.q_2? = activeNode.a_5
                    var layoutNode: K_2? = O0.f_2.x(activeNode)
                    var activeCount = 0
                    // Walk up the ancestors and notify the pending focus event nodes
                    while (layoutNode != null) {
                        if (((layoutNode.E.g as p0.q_2).d and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.c
                                if ((kindSet and 0x1400) != 0) {
                                    // activeCount counts the nodes carrying the 0x400 bit passed
                                    // so far, including the active node itself when it carries it.
                                    // Event nodes seen while the count is 0 or 1 take focusState,
                                    // and those seen after a second such node take ActiveParent.
                                    if ((kindSet and 0x400) != 0) {
                                        activeCount++
                                    }
                                    if (node is u0.e_2 && focusEvents.c(node)) {
                                        if (activeCount <= 1) {
                                            node.z(focusState)
                                        } else {
                                            node.z(u0.s_2.ActiveParent)
                                        }
                                        focusEvents.l(node)
                                    }
                                }
                                node = node.e
                            }
                        }
                        // v() steps to the next layout node up, and node restarts at that node's
                        // chain head; the walk ends when v() returns null.
                        layoutNode = layoutNode.v()
                        node = layoutNode?.E?.f as F0_2?
                    }
                    // Nodes not reached above become inactive
                    val elements = focusEvents.b
                    val metadata = focusEvents.a_5
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = metadata[groupIndex]
                            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((group and 0xffL) < 128L) {
                                        (elements[(groupIndex shl 3) + slot] as u0.e_2).z(u0.s_2.Inactive)
                                    }
                                    group = group shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
                // owner.c() runs when there is no active node or when the current state of owner.c
                // reads Inactive.
                if (owner.h == null || owner.c.H0() == u0.s_2.Inactive) {
                    owner.c()
                }
                focusTargets.b()
                focusEvents.b()
                manager.e = false
                return Unit
            }
    }
    return Unit
}

private fun kind2(receiver: Any?): Any? {
    when (2) {
            // The constant subject always takes this branch; the receiver must be an E_2, or the
            // cast throws ClassCastException.
            2 -> return r1.w_2.z((receiver as app.coroutine5.E_2).v_3)
    }
    return Unit
}
