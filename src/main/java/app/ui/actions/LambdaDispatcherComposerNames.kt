// Bridge: the composer internals app.ui.actions.LambdaDispatcher kind 18 (ComposerImpl's guarded movable-content insert:
// it swaps in a change list and a slot reader, clears the node-count overrides and the implicit root start, and puts
// each back afterwards) uses under R8's letters: M the change-list writer, G the reader, o and v the node-count
// overrides (private: by java reflection); on the writer, b its change list and e its implicit root start.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.ui.actions

import androidx.collection.MutableIntIntMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import app.work.privateField

internal val Composer.M: ComposerChangeListWriter get() = privateField(ComposerImpl::class.java, "changeListWriter").get(this) as ComposerChangeListWriter

internal var ComposerChangeListWriter.b: ChangeList
    get() = changeList
    set(value) { changeList = value }

internal var ComposerChangeListWriter.e: Boolean
    get() = implicitRootStart
    set(value) { implicitRootStart = value }

internal var Composer.G: SlotReader
    get() = (this as ComposerImpl).reader
    set(value) { (this as ComposerImpl).reader = value }

internal var Composer.o: IntArray?
    get() = privateField(ComposerImpl::class.java, "nodeCountOverrides").get(this) as IntArray?
    set(value) = privateField(ComposerImpl::class.java, "nodeCountOverrides").set(this, value)

internal var Composer.v: MutableIntIntMap?
    get() = privateField(ComposerImpl::class.java, "nodeCountVirtualOverrides").get(this) as MutableIntIntMap?
    set(value) = privateField(ComposerImpl::class.java, "nodeCountVirtualOverrides").set(this, value)
