// Bridge: the members of foundation's text-field key handling (TextFieldKeyInput, TextFieldPreparedSelection, EditProcessor,
// UndoManager, TextFieldValue) under the names the lowered key handler (UiActionLambda kind 8; kind 7 the EditProcessor) uses. Their private or
// protected members (apply, imeAction, onValueChange, isLtr, setSelection, jumpByLinesOffset, jumpByPagesOffset, the
// undo stacks) are reached by reflection, as the compiler cannot call them from here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.ui

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import app.history.HistoryNode
import app.selection.CachedX

/**
 * Looks up a declared method, private ones included, and opens it for reflective calls. Nothing is
 * cached, so every call repeats the lookup. A renamed or missing method fails with
 * NoSuchMethodException when the call runs, not when the code compiles.
 */
private fun method(cls: Class<*>, name: String, vararg types: Class<*>) =
    cls.getDeclaredMethod(name, *types).apply { isAccessible = true }

/**
 * Works like method but for fields: a field missing from the runtime class throws
 * NoSuchFieldException the first time an accessor uses it.
 */
private fun field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }

// TextFieldValue
internal val TextFieldValue.content: AnnotatedString get() = annotatedString

/** The lowered copy(annotatedString, selection): mask 4 leaves the composition as it is. */
@Suppress("UNUSED_PARAMETER")
internal fun TextFieldValue.Companion.copyOf(value: TextFieldValue, text: AnnotatedString, selection: TextRange, mask: Int) =
    value.copy(annotatedString = text, selection = selection)

// TextFieldPreparedSelection (the cursor)
internal val TextFieldPreparedSelection.cachedX: CachedX get() = CachedX(this.state)
/**
 * These are plain renames of selection members that the file-level suppressions make reachable;
 * each reads the library value directly.
 */
internal val TextFieldPreparedSelection.content: AnnotatedString get() = annotatedString
internal val TextFieldPreparedSelection.originalValue: TextFieldValue get() = currentValue
internal val TextFieldPreparedSelection.layout: TextLayoutResult? get() = layoutResult
internal val TextFieldPreparedSelection.layoutHolder: TextLayoutResultProxy? get() = layoutResultProxy

internal fun TextFieldPreparedSelection.moveLeft() = moveCursorLeft()
internal fun TextFieldPreparedSelection.moveRight() = moveCursorRight()
internal fun TextFieldPreparedSelection.previousWordOffset(): Int? = getPreviousWordOffset()
internal fun TextFieldPreparedSelection.nextWordOffset(): Int? = getNextWordOffset()
internal fun TextFieldPreparedSelection.previousParagraph() = moveCursorPrevByParagraph()
internal fun TextFieldPreparedSelection.nextParagraph() = moveCursorNextByParagraph()
internal fun TextFieldPreparedSelection.moveToLineStart() = moveCursorToLineStart()
internal fun TextFieldPreparedSelection.moveToLineEnd() = moveCursorToLineEnd()
internal fun TextFieldPreparedSelection.extendSelection() = selectMovement()

/**
 * isLtr is declared on BaseTextPreparedSelection, so the lookup names that class.
 * getDeclaredMethod on TextFieldPreparedSelection would not find an inherited method.
 */
internal fun TextFieldPreparedSelection.isLtr(): Boolean =
    method(BaseTextPreparedSelection::class.java, "isLtr").invoke(this) as Boolean

/**
 * Int::class.java is the primitive int class, which must match the declared (int, int) signature;
 * the start and end arguments are boxed for invoke.
 */
internal fun TextFieldPreparedSelection.setSelection(start: Int, end: Int) {
    method(BaseTextPreparedSelection::class.java, "setSelection", Int::class.java, Int::class.java).invoke(this, start, end)
}

/**
 * The line jump takes a TextLayoutResult and returns the offset it reaches as an Object, which is
 * cast back to Int here.
 */
internal fun TextFieldPreparedSelection.lineOffset(layout: TextLayoutResult, lines: Int): Int =
    method(BaseTextPreparedSelection::class.java, "jumpByLinesOffset", TextLayoutResult::class.java, Int::class.java)
        .invoke(this, layout, lines) as Int

/**
 * Unlike the line jump, this lookup names TextFieldPreparedSelection itself, so the method must be
 * declared there. It takes the layout proxy rather than a TextLayoutResult.
 */
internal fun TextFieldPreparedSelection.pageOffset(holder: TextLayoutResultProxy, pages: Int): Int =
    method(TextFieldPreparedSelection::class.java, "jumpByPagesOffset", TextLayoutResultProxy::class.java, Int::class.java)
        .invoke(this, holder, pages) as Int

// TextFieldKeyInput (the handler)
internal fun TextFieldKeyInput.applyCommands(commands: List<*>) {
    // The whole list goes in as the single List argument; its elements are not checked here.
    method(TextFieldKeyInput::class.java, "apply", List::class.java).invoke(this, commands)
}

/**
 * The IME action is held as a plain int field, so it is read and cast as Int.
 */
internal val TextFieldKeyInput.imeAction: Int get() = field(TextFieldKeyInput::class.java, "imeAction").get(this) as Int

/**
 * The stored callback is cast without a check and invoked with the new value; a null field fails
 * at the cast.
 */
internal fun TextFieldKeyInput.onValueChange(value: TextFieldValue) {
    (field(TextFieldKeyInput::class.java, "onValueChange").get(this) as (TextFieldValue) -> Unit)(value)
}

internal val TextFieldKeyInput.undoHistory: UndoManager? get() = undoManager

internal val LegacyTextFieldState.keyboardActionRunner: KeyboardActionRunner
    get() = field(LegacyTextFieldState::class.java, "keyboardActionRunner").get(this) as KeyboardActionRunner

/** The runner itself: the lowered code reaches its keyboard actions through these two names. */
internal val KeyboardActionRunner.delegate: KeyboardActionRunner get() = this
/**
 * Like delegate, this returns the same runner, so chains such as delegate.actions.perform(x) end
 * in the same call as perform(x).
 */
internal val KeyboardActionRunner.actions: KeyboardActionRunner get() = this

/** Runs the field's keyboard action for the IME action; true when an action handled it. */
internal fun KeyboardActionRunner.perform(imeAction: Int): Boolean =
    method(KeyboardActionRunner::class.java, "runAction-KlQnJC8", Int::class.java).invoke(this, imeAction) as Boolean

// EditProcessor (kind 7): the field's value after the edit commands
internal fun EditProcessor.applyCommands(commands: List<*>): TextFieldValue = apply(commands as List<EditCommand>)

// UndoManager (the undo history)
internal var UndoManager.undoStack: HistoryNode?
    get() = field(UndoManager::class.java, "undoStack").get(this)?.let { HistoryNode(it) }
    set(node) { field(UndoManager::class.java, "undoStack").set(this, node?.entry) }

/**
 * Like undoStack, a read wraps the stored entry in a HistoryNode, a write stores the node's entry,
 * and a null node clears the stack.
 */
internal var UndoManager.redoStack: HistoryNode?
    get() = field(UndoManager::class.java, "redoStack").get(this)?.let { HistoryNode(it) }
    set(node) { field(UndoManager::class.java, "redoStack").set(this, node?.entry) }

/**
 * getInt and setInt need the field to be a primitive int; a boxed field would throw
 * IllegalArgumentException.
 */
internal var UndoManager.storedCharacters: Int
    get() = field(UndoManager::class.java, "storedCharacters").getInt(this)
    set(n) { field(UndoManager::class.java, "storedCharacters").setInt(this, n) }

/**
 * Records the value in the undo history through the manager's own snapshot method.
 */
internal fun UndoManager.snapshot(value: TextFieldValue) = makeSnapshot(value)
