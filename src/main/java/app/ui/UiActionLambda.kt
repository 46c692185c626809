/*
 * Runs one of roughly thirty small UI and data behaviours through a single callable object, with
 * the integer kind picking the branch in invoke and the three captured slots holding that branch's
 * inputs. The behaviours fill lazy lists and grids, handle text field values, key commands, drag
 * selection and highlight drawing, build text context menus, place and decorate drawer nodes, run
 * SQLite updates, and track a puzzle's selected cell path. Every branch casts first, second and
 * third to the types it expects, so whoever builds an instance must pass slots in the order that
 * kind reads them. Kinds 18 and 20 to 28 hand off to private helpers. Kinds 6, 10, 13 and 19
 * return a value and every other kind returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.compose.animation.core.AnimationSpec
import app.base.CommandFactory
import app.base.ContentLambda
import app.callbacks.ListContentInvoker
import app.callbacks.StateUpdateLambda
import app.clicks.ClickLambda
import androidx.compose.ui.platform.ClipEntry
import app.collections.MapSnapshots
import app.media.ComposeContent
import app.course.DownloadStatus
import app.course.ProductItem
import app.course.Reminder
import app.data.ActionLambda
import app.data.WorkStateDao
import androidx.sqlite.SQLiteConnection
import app.media.ActionDispatcher
import app.downloads.DownloadFooter
import app.downloads.DownloadStates
import app.drag.DragHandler
import app.drawer.AnchoredNode
import app.drawer.DrawerController
import app.drawer.DrawerModel
import androidx.compose.material3.DrawerValue
import app.drawer.SwipeConfig
import app.drawer.SwipeState
import app.drawing.DrawingScope
import app.drawing.FillStyle
import androidx.compose.ui.text.input.EditProcessor
import app.game.GameViewModel
import androidx.compose.foundation.gestures.Orientation
import app.gestures.ScrollController
import app.graphics.ColorValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import app.graphics.ShadowSpec
import app.history.HistoryNode
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextInputSession
import app.input.OffsetTranslator
import androidx.compose.ui.text.input.TextFieldValue
import app.norsario.NorsarioClickAction
import app.json.ProgressConverters
import app.labels.ActionClickLambda
import app.labels.LabelLambda
import app.ladder.LadderAnswer
import app.launch.ScopeLauncher
import app.layout.MeasureContext
import app.layout.MeasuredItem
import androidx.compose.ui.layout.LayoutCoordinates
import app.layout.NodeMeasureScope
import app.layout.PlacingScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.LazyListScope
import app.listitems.ListItems
import app.ui.compose.IndexedLambda
import app.quiz.actions.ItemContentLambda
import app.login.DisposeAction
import app.login.PhoneFormLambda
import app.login.SectionContentLambda
import app.menu.ClassificationItem
import app.menu.MenuContent
import app.menu.MenuKeys
import app.menu.MenuSeparator
import app.menu.MenuSession
import app.menu.TextMenuItem
import app.menuhost.MenuRequest
import app.missions.MissionFooter
import app.missions.MissionHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.NavController
import app.overview.OverviewViewModel
import app.overview.SummaryLambda
import androidx.compose.ui.input.pointer.PointerInputChange
import app.popup.MenuBuilder
import app.popup.MenuEntries
import app.progress.ProgressInfo
import app.puzzle.PuzzleViewModel
import app.puzzlestate.Cell
import app.puzzlestate.PuzzleConfig
import app.puzzlestate.PuzzleState
import app.puzzlestate.WordPlacement
import app.reminders.ReminderDrawerJob
import app.reminders.ReminderFooter
import app.reminders.ReminderListener
import app.reset.ResetLambda
import app.scroll.ScrollJob
import app.selection.FieldSelectionManager
import app.selection.ManagerLambda
import app.selection.MenuActionBlock
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import app.selection.SelectionMode
import app.semantics.SemanticAction
import app.semantics.SemanticActionKeys
import app.semantics.SemanticConfig
import app.semantics.SemanticKeys
import app.shapes.RectFactory
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.sound.SoundViewModel
import app.sounds.SoundEffect
import app.sounds.SoundEffects
import androidx.compose.foundation.text.TextFieldKeyInput
import app.actions.LayoutRef
import app.text.LineDeleteFactory
import app.text.MenuOption
import androidx.compose.foundation.text.KeyCommand
import app.textlayout.*
import app.textlayout.SpanSpec
import app.textlayout.StyleRange
import app.textstyle.Decoration
import app.textstyle.NoForeground
import app.topics.ScreenState
import app.topics.Topic
import androidx.compose.ui.unit.Density
import app.work.WorkerCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.compose.ui.text.TextRange

/**
 * Single-argument callback shared by many screens; [kind] selects which behaviour runs
 * and [first], [second] and [third] hold the captured values for that behaviour.
 */
public class UiActionLambda(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
    @JvmField public val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind 14 callback. The status, errorMessage and id arguments go into first, second
     * and third in that order, which is the slot order the kind 14 branch casts back when it binds
     * the three UPDATE parameters.
     */
    public constructor(
        dao: WorkStateDao,
        status: DownloadStatus,
        errorMessage: String?,
        id: String,
    ) : this(status, errorMessage, id, 14)

    /**
     * Fills a text selection context menu from the field's current state. The input is the
     * MenuRequest whose builder receives the entries. Each candidate item gets its click wrapper
     * built first, and the item is added only when its own condition holds. Entries therefore
     * appear in a fixed order: cut, copy, paste, select all and, on API 26 and later, autofill,
     * all between two separators.
     */
    private fun buildContextMenu(input: Any?): Any {
        val manager = first as FieldSelectionManager
        val scope = second as CoroutineScope
        val context = third as Context
        val request = input as MenuRequest
        val builder = request.builder
        val separator = MenuSeparator.INSTANCE
        // The same separator instance is added here and again at the end, so whatever items
        // qualify sit between a leading and a trailing separator. With no qualifying item the
        // builder gets just the two separators.
        builder.add(separator)

        // Cut needs both a non-collapsed selection and an editable field. For example, a read-only
        // field with text selected offers copy but never cut.
        val collapsed = TextRange.isCollapsed(manager.value().selection)
        val canCut = !collapsed && (manager.editable.value as Boolean)
        val cutBlock = MenuActionBlock(manager, null, 1)
        // Cut, copy and paste each wrap a MenuActionBlock with mode 1, 2 or 3 in a ScopeLauncher
        // bound to the captured scope. The wrapper, resources and click object are created before
        // the visibility check, whether or not the item is shown.
        val cutLauncher = ScopeLauncher(scope, cutBlock)
        val cutResources = context.resources
        val cutClick = ActionLambda(18, cutLauncher, null)
        if (canCut) {
            val label = cutResources.getString(android.R.string.cut)
            builder.add(TextMenuItem(MenuKeys.CUT, label, android.R.attr.actionModeCutDrawable, cutClick))
        }

        // The selection is read again rather than reusing the cut check's value. Copy only
        // requires a non-collapsed selection, so editability plays no part here.
        val copyCollapsed = TextRange.isCollapsed(manager.value().selection)
        val copyBlock = MenuActionBlock(manager, null, 2)
        val copyLauncher = ScopeLauncher(scope, copyBlock)
        val copyResources = context.resources
        val copyClick = ActionLambda(18, copyLauncher, null)
        if (!copyCollapsed) {
            val label = copyResources.getString(android.R.string.copy)
            builder.add(TextMenuItem(MenuKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }

        var canPaste = false
        if (manager.editable.value as Boolean) {
            val clip = manager.clipEntry.value as ClipEntry?
            if (clip != null && clip.clipData.description.hasMimeType("text/*")) {
                canPaste = true
            }
        }
        val pasteBlock = MenuActionBlock(manager, null, 3)
        val pasteLauncher = ScopeLauncher(scope, pasteBlock)
        val pasteResources = context.resources
        val pasteClick = ActionLambda(18, pasteLauncher, null)
        if (canPaste) {
            val label = pasteResources.getString(android.R.string.paste)
            builder.add(TextMenuItem(MenuKeys.PASTE, label, android.R.attr.actionModePasteDrawable, pasteClick))
        }

        // Select all is hidden once the selection already spans as many characters as the text.
        // For "hello" with selection 0..5 the lengths match (5 and 5) and the item is hidden. A
        // selection of 1..3 gives 2, which differs from 5, so the item is shown. Empty text with a
        // collapsed selection gives 0 and 0, so it is hidden.
        val canSelectAll = TextRange.length(manager.value().selection) != manager.value().content.text.length
        val beforeSelectAll = ManagerLambda(manager, 0)
        val selectAllAction = ManagerLambda(manager, 1)
        val selectAllResources = context.resources
        // Unlike cut, copy and paste, the select-all click carries two ManagerLambda objects, mode
        // 1 as the action and mode 0 as the extra argument, with no scope launcher around them.
        val selectAllClick = ActionLambda(18, selectAllAction, beforeSelectAll)
        if (canSelectAll) {
            val label = selectAllResources.getString(android.R.string.selectAll)
            builder.add(TextMenuItem(MenuKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }

        // Autofill exists only from API 26. The item needs an editable field with a collapsed
        // caret, which is the opposite selection condition from cut and copy. Its key, label
        // resource and icon attribute come from MenuOption.Autofill rather than from MenuKeys.
        if (Build.VERSION.SDK_INT >= 26) {
            val autofill = MenuOption.Autofill
            val canAutofill = (manager.editable.value as Boolean) && TextRange.isCollapsed(manager.value().selection)
            val autofillAction = ManagerLambda(manager, 2)
            val autofillResources = context.resources
            val autofillClick = ActionLambda(18, autofillAction, null)
            if (canAutofill) {
                val key = autofill.key
                val label = autofillResources.getString(autofill.labelRes)
                val iconAttr = autofill.iconAttr
                builder.add(TextMenuItem(key, label, iconAttr, autofillClick))
            }
        }
        builder.add(separator)
        return Unit
    }

    /**
     * Places the measured child at the drawer's anchored offset along its orientation. Lookahead
     * passes use the anchor position of the target value, so the layout sees where the drawer is
     * heading. Normal passes use the live offset, which requireOffset demands be already set.
     */
    private fun placeAlongAxis(input: Any?): Any {
        val measureScope: MeasureContext = first as NodeMeasureScope
        val node = second as AnchoredNode
        val placeable = third as MeasuredItem
        val placingScope = input as PlacingScope
        val offset: Float
        if (measureScope.isLookingAhead()) {
            // The target value is read through a State, so a lookahead pass that reads it here
            // follows changes to the drawer's target.
            offset = node.state.anchors().positionOf((node.state.targetValue as State<*>).value)
        } else {
            offset = node.state.requireOffset()
        }
        val axis = node.orientation
        // Only the axis matching the orientation gets the offset and the other stays 0. For
        // example, a horizontal node at offset 120.6 is placed at x = 121, y = 0, and a vertical
        // one at x = 0, y = 121.
        val x = if (axis == Orientation.Horizontal) offset else 0.0f
        val y = if (axis != Orientation.Vertical) 0.0f else offset
        // roundToInt rounds half away from zero, so 120.5 becomes 121 and -0.5 becomes -1.
        PlacingScope.place(placingScope, placeable, x.roundToInt(), y.roundToInt())
        return Unit
    }

    /**
     * Writes the drawer's accessibility properties into the semantics config. The title is always
     * set. A close action is added only while the anchored state's current value is
     * DrawerValue.Open.
     */
    private fun applyDrawerSemantics(input: Any?): Any {
        val title = first as String
        val drawer = second as DrawerModel
        val scope = third as CoroutineScope
        val config = input as SemanticConfig
        SemanticKeys.title.assign(config, title)
        // While closed or animating toward another value, no close action is registered, so
        // accessibility services see none. The ScopeLauncher built with mode 6 captures the drawer
        // and scope for the close action.
        if ((drawer.anchored.currentValue as State<*>).value as DrawerValue == DrawerValue.Open) {
            val closeAction = ScopeLauncher(6, drawer, scope)
            config.set(SemanticActionKeys.close, SemanticAction(null, closeAction))
        }
        return Unit
    }

    /**
     * Copies three animated states into a graphics layer at draw time. One scale value drives both
     * X and Y so the content scales uniformly, alpha comes from its own state, and the transform
     * origin comes from the mutable origin state.
     */
    private fun applyLayerTransform(input: Any?): Any {
        val origin: State<*> = first as MutableState<*>
        val scale = second as State<*>
        val alpha = third as State<*>
        val layer = input as GraphicsLayerScope
        layer.setScaleX((scale.value as Number).toFloat())
        layer.setScaleY((scale.value as Number).toFloat())
        layer.setAlpha((alpha.value as Number).toFloat())
        // The transform origin is passed as its packed long form, not as an object, so the layer
        // receives both pivot fractions in one value.
        layer.setTransformOrigin((origin.value as TransformOrigin).packed)
        return Unit
    }

    /**
     * Launches a ScrollJob on the captured scope with the controller and mutable state. The
     * callback's input is ignored, so every call starts a new job whatever value it is given.
     */
    private fun launchScroll(input: Any?): Any {
        val scope = first as CoroutineScope
        val controller = second as ScrollController
        val state = third as MutableState<*>
        scope.launch(block = ScrollJob(controller, state, null, 10))
        return Unit
    }

    /**
     * Adds one grid cell per ladder option. The count comes from the list size, no stable key is
     * given, and a ListContentInvoker over the same list supplies content types. Each cell's
     * content receives the options, the current answer and the selection callback.
     */
    private fun ladderOptionsGrid(input: Any?): Any {
        val options = first as List<*>
        val answer = second as LadderAnswer
        val onSelect = third as ActionLambda
        val gridScope = input as LazyGridScope
        val size = options.size
        val contentType = ListContentInvoker(options, 8)
        val content = ItemContentLambda(options, answer, onSelect, 5)
        // Passing null as the key means cells are identified by position, so reordering options
        // reuses cells by index.
        gridScope.items(size, null, contentType, ComposeContent(content, true, -1117249557))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun reminderList(input: Any?): Any {
        val list = first as List<*>
        val listener = second as ReminderListener
        val onClick = third as (Any?) -> Any?
        val listScope = input as LazyListScope
        val size = list.size
        val contentType = ListContentInvoker(list, 9)
        val content = ItemContentLambda(list, listener, onClick, 6)
        listScope.items(size, null, contentType, ComposeContent(content, true, 802480018))
        // The footer is added after the items call, so it always follows the last reminder and is
        // present even when the list is empty.
        ListItems.item(listScope, ReminderFooter.content)
        return Unit
    }

    /**
     * Opens a reminder in the drawer. The input reminder's id is stored into the shared int state,
     * and then a ReminderDrawerJob is launched on the coroutine scope with the drawer controller.
     */
    private fun openReminder(input: Any?): Any {
        val coroutineScope = first as CoroutineScope
        val currentReminderId = second as MutableIntState
        val drawerController = third as DrawerController
        val reminder = input as Reminder
        // The id is written before the job is launched, so anything that reads currentReminderId
        // once the drawer job runs already sees the newly chosen reminder.
        currentReminderId.intValue = reminder.id.toInt()
        coroutineScope.launch(block = ReminderDrawerJob(drawerController, null, 6))
        return Unit
    }

    /**
     * Builds the mission list from a State holding the list. The value is read once per call, and
     * that same list object feeds both the item count and the row content, so the two cannot
     * disagree within one composition. A MissionFooter item is appended at the end.
     */
    private fun missionList(input: Any?): Any {
        val mission = first as State<*>
        // The handler may be null and is passed to the row content as is.
        val handler = second as MissionHandler?
        val soundViewModel = third as SoundViewModel
        val listScope = input as LazyListScope
        val missions = mission.value as List<*>
        val size = missions.size
        val contentType = ListContentInvoker(missions, 13)
        val content = ItemContentLambda(missions, handler, soundViewModel, 7)
        listScope.items(size, null, contentType, ComposeContent(content, true, 802480018))
        ListItems.item(listScope, MissionFooter.content)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun downloadList(input: Any?): Any {
        val items = first as List<*>
        val states = second as DownloadStates?
        val onDownloadClick = third as () -> Any?
        val listScope = input as LazyListScope
        val size = items.size
        val contentType = ListContentInvoker(items, 15)
        val content = ItemContentLambda(items, states, onDownloadClick, 8)
        listScope.items(size, null, contentType, ComposeContent(content, true, 802480018))
        ListItems.item(listScope, DownloadFooter.content)
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 17 and 19 are handled inline. Kind 18 and kinds 20 to 28 call
     * private helpers. Any other value, negative ones included, runs the product launch branch at
     * the end. Each branch reinterprets the three slots and the input with unchecked casts, so a
     * mismatched slot type fails with ClassCastException when the callback runs, not when it is
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 records the sheet's horizontal window position and its size whenever the
                // layout coordinates are reported. The vertical window position is not stored.
                val sheetLeftPx = first as MutableFloatState
                val sheetWidthPx = second as MutableFloatState
                val sheetHeightPx = third as MutableFloatState
                val coords = input as LayoutCoordinates
                // localToWindow(0L) maps the local origin (zero packed as 0L) to window space. The
                // upper 32 bits of the packed offset hold the x float's raw bits, so
                // Float.fromBits recovers it. For example, a sheet starting 24 px from the
                // window's left edge gives 24.0.
                sheetLeftPx.floatValue = Float.fromBits((coords.localToWindow(0L) shr 32).toInt())
                // The packed integer size keeps width in the upper 32 bits and height in the lower
                // 32, so a 300x200 sheet yields 300.0 here and 200.0 on the next line.
                sheetWidthPx.floatValue = (coords.size() shr 32).toInt().toFloat()
                sheetHeightPx.floatValue = (coords.size() and 0xffffffffL).toInt().toFloat()
                Unit
            }

            1 -> {
                val topics = first as Array<Topic>
                val selectedTopic = second as Topic
                val onClick = third as (Any?) -> Any?
                val listScope = input as LazyListScope
                // Kind 1 adds one lazy item per topic in the array. IndexedLambda supplies the
                // content types, and each row's content knows the selected topic and the click
                // callback.
                val length = topics.size
                val contentType = IndexedLambda(topics, 0)
                val content = ItemContentLambda(topics, selectedTopic, onClick, 0)
                listScope.items(length, null, contentType, ComposeContent(content, true, -1781742563))
                Unit
            }

            2 -> {
                // Kind 2 registers the SMS retrieval receiver. The shared BooleanRef is set to
                // true before registration so other code holding the same Ref can tell a receiver
                // was registered.
                val registered = first as Ref.BooleanRef
                val context = second as Context
                val receiver = third as BroadcastReceiver
                registered.element = true
                // The permission argument restricts delivery to broadcasters holding that
                // permission. The scheduler argument is null, so onReceive runs on the main
                // thread.
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    2,
                )
                Unit
            }

            3 -> {
                // Kind 3 builds the login screen as three lazy items in a fixed order: a header
                // from the screen state, the phone form with the mobile number, and a section that
                // also receives the SMS token.
                val currentScreenState = first as ScreenState
                val mobileNumber = second as String
                val smsToken = third as String
                val listScope = input as LazyListScope
                val header = ContentLambda(currentScreenState, 1)
                ListItems.item(listScope, ComposeContent(header, true, 844055693))
                val phoneForm = PhoneFormLambda(0, currentScreenState, mobileNumber)
                ListItems.item(listScope, ComposeContent(phoneForm, true, -439233020))
                val section = SectionContentLambda(currentScreenState, mobileNumber, smsToken, 0)
                ListItems.item(listScope, ComposeContent(section, true, 1662595525))
                Unit
            }

            4 -> {
                val onTextChange = first as (Any?) -> Any?
                val valueState = second as MutableState<Any?>
                val textState = third as MutableState<Any?>
                val newValue = input as TextFieldValue
                // Kind 4 always stores the whole new value, so cursor and selection moves are
                // kept. onTextChange fires only when the text differs from the stored string.
                // Moving the caret in "abc" updates valueState without a callback, while typing
                // "d" changes textState to "abcd" and calls onTextChange("abcd").
                valueState.value = newValue
                // The stored text is captured before textState is overwritten on the next lines;
                // comparing afterwards would always find the two equal.
                val unchanged = (textState.value as String?) == newValue.content.text
                val content = newValue.content
                textState.value = content.text
                if (!unchanged) {
                    onTextChange(content.text)
                }
                Unit
            }

            5 -> {
                // Kind 5 draws a text field: a highlight behind the text, then the paragraph,
                // optionally clipped to the layout bounds. Nothing is drawn until the layout
                // holder exists.
                val layoutRef = first as LayoutRef
                val highlightSelection = (second as TextFieldValue).selection
                val offsetTranslator = third as OffsetTranslator
                val drawScope = input as DrawingScope
                // Everything below depends on a laid-out paragraph, so a null holder skips the
                // highlight and the text for this frame.
                val layoutHolder = layoutRef.layoutHolder()
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val selectionPreview = (layoutRef.selectionPreviewRange.value as TextRange).packed
                    val deletionPreview = (layoutRef.deletionPreviewRange.value as TextRange).packed
                    val layout = layoutHolder.layout
                    val paragraph = layout.paragraph
                    val layoutInput = layout.input
                    val highlightPaint = layoutRef.highlightPaint
                    val selectionBackgroundColor = layoutRef.selectionBackgroundColor
                    // Only one highlight is drawn, checked in priority order: a selection preview,
                    // then a deletion preview, then the real selection. All ranges go through the
                    // offset translator first, and an empty translated range draws nothing even
                    // when the source range was not collapsed.
                    if (!TextRange.isCollapsed(selectionPreview)) {
                        highlightPaint.setColor(selectionBackgroundColor)
                        val start = offsetTranslator.toTransformed(TextRange.min(selectionPreview))
                        val end = offsetTranslator.toTransformed(TextRange.max(selectionPreview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), highlightPaint)
                        }
                    } else if (!TextRange.isCollapsed(deletionPreview)) {
                        // A deletion preview is tinted with the text style's own color, falling
                        // back to the default color when the style leaves it unspecified.
                        val styleColor = layoutInput.style.color()
                        var specifiedColor: ColorValue? = ColorValue(styleColor)
                        // 16 marks an unspecified color
                        if (styleColor == 16L) {
                            specifiedColor = null
                        }
                        val textColor: Long
                        if (specifiedColor != null) {
                            textColor = specifiedColor.packed
                        } else {
                            textColor = ColorValue.defaultColor
                        }
                        // The deletion highlight keeps the text hue at a fifth of its alpha. Fully
                        // opaque text (alpha 1.0) gives 0.2, and text at alpha 0.5 gives 0.1.
                        highlightPaint.setColor(ColorValue.withAlpha(textColor, ColorValue.alpha(textColor) * 0.2f))
                        val start = offsetTranslator.toTransformed(TextRange.min(deletionPreview))
                        val end = offsetTranslator.toTransformed(TextRange.max(deletionPreview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), highlightPaint)
                        }
                    } else if (!TextRange.isCollapsed(highlightSelection)) {
                        highlightPaint.setColor(selectionBackgroundColor)
                        val start = offsetTranslator.toTransformed(TextRange.min(highlightSelection))
                        val end = offsetTranslator.toTransformed(TextRange.max(highlightSelection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), highlightPaint)
                        }
                    }

                    // Clipping applies only when the text overflows its layout visually and the
                    // overflow mode is anything other than 3. The clip rectangle starts at the
                    // origin and spans the layout's width and height.
                    val clipToBounds = layout.hasVisualOverflow() && layoutInput.overflow != 3
                    if (clipToBounds) {
                        val size = layout.size
                        // integer width/height converted to a float size
                        val bounds = RectFactory.fromOffsetAndSize(
                            0L,
                            ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32)
                                or ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL),
                        )
                        // The canvas is saved before clipping and restored in the finally block
                        // below, so the clip cannot leak into later drawing even if painting
                        // throws.
                        canvas.save()
                        canvas.clipRect(bounds)
                    }

                    // Missing decoration, shadow and draw style fall back to NONE, NONE and
                    // DEFAULT, so the paint calls always get non-null values.
                    val spanSpec = layoutInput.style.spanSpec
                    val decorationValue = spanSpec.decoration
                    val foreground = spanSpec.foreground
                    val decoration = decorationValue ?: Decoration.NONE
                    val shadowValue = spanSpec.shadow
                    val shadow = shadowValue ?: ShadowSpec.NONE
                    val drawStyleValue = spanSpec.drawStyle
                    val drawStyle = drawStyleValue ?: FillStyle.DEFAULT
                    try {
                        val brush = foreground.brush()
                        val noForeground = NoForeground.INSTANCE
                        if (brush != null) {
                            // Brush foregrounds paint with the foreground's alpha. When the
                            // foreground is the NoForeground singleton, full opacity 1.0 is used
                            // instead.
                            paragraph.paintWithBrush(
                                canvas,
                                brush,
                                if (foreground !== noForeground) foreground.alpha() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            val color: Long
                            // Solid painting uses the foreground color, or the default color when
                            // there is no foreground, which matches the fallback used for the
                            // deletion tint above.
                            if (foreground !== noForeground) {
                                color = foreground.color()
                            } else {
                                color = ColorValue.defaultColor
                            }
                            paragraph.paintWithColor(canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clipToBounds) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }

            6 -> {
                // Kind 6 maps one StyleRange at a time and keeps state between calls in the shared
                // BooleanRef. A range is replaced only when the range just before it equalled
                // target, its item is a SpanSpec, and it covers the same start and end as target.
                val replaceNext = first as Ref.BooleanRef
                val target = second as StyleRange
                val replacement = third as SpanSpec?
                val range = input as StyleRange
                val result: StyleRange
                if (replaceNext.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    // The replacement falls back to a SpanSpec built from zero and null fields
                    // when none was given, so a matching range is swapped either way.
                    if (item is SpanSpec && start == target.start && end == target.end) {
                        result = StyleRange(
                            start,
                            end,
                            replacement
                                ?: SpanSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                        )
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // The flag is updated after the decision, so it applies to the next call. With
                // ranges [A(0..5), B(0..5, SpanSpec)] and target A, the first call returns A and
                // sets the flag. The second call replaces B and clears the flag, because B is not
                // A.
                replaceNext.element = target == range
                result
            }

            7 -> {
                // Kind 7 applies a batch of edit commands. The processor produces the new value,
                // an open input session (if any) is told about it, and only then does the
                // value-change callback run.
                val processor = first as EditProcessor
                val onValueChange = second as (Any?) -> Any?
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = input as List<*>
                // The session is read from the shared ObjectRef on every call, so a session opened
                // or closed since the callback was built is picked up. A null session skips the
                // update.
                val session = sessionRef.element as TextInputSession?
                val newValue = processor.applyCommands(commands)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                onValueChange(newValue)
                Unit
            }

            8 -> {
                // Kind 8 carries out one key command against the prepared selection. Commands that
                // edit text go through the handler's applyCommands. Undo, redo and the single-line
                // newline and tab cases may set the consumed flag or call onValueChange directly.
                // Commands not listed do nothing.
                val command = first as KeyCommand
                val handler = second as TextFieldKeyInput
                val consumed = third as Ref.BooleanRef
                val cursor = input as TextFieldPreparedSelection
                when (command) {
                    KeyCommand.COPY -> {
                        handler.selectionManager.copy(false)
                    }

                    KeyCommand.PASTE -> handler.selectionManager.paste()
                    KeyCommand.CUT -> handler.selectionManager.cut()
                    KeyCommand.LEFT_CHAR -> {
                        // Horizontal moves clear the cached x before moving, so the next up or
                        // down move starts from the new caret position. The up, down and page
                        // branches leave the cache as it is.
                        cursor.cachedX.value = null
                        if (cursor.content.text.length > 0) {
                            // A collapsed caret steps one character left. A range instead
                            // collapses to its visual left edge: the lower offset in left-to-right
                            // text and the higher one in right-to-left text. For selection 2..6,
                            // LTR lands on 2 and RTL on 6.
                            if (TextRange.isCollapsed(cursor.selection)) {
                                cursor.moveLeft()
                            } else if (cursor.isLtr()) {
                                val start = TextRange.min(cursor.selection)
                                cursor.setSelection(start, start)
                            } else {
                                val end = TextRange.max(cursor.selection)
                                cursor.setSelection(end, end)
                            }
                        }
                    }

                    KeyCommand.RIGHT_CHAR -> {
                        cursor.cachedX.value = null
                        if (cursor.content.text.length > 0) {
                            if (TextRange.isCollapsed(cursor.selection)) {
                                cursor.moveRight()
                            } else if (cursor.isLtr()) {
                                val end = TextRange.max(cursor.selection)
                                cursor.setSelection(end, end)
                            } else {
                                val start = TextRange.min(cursor.selection)
                                cursor.setSelection(start, start)
                            }
                        }
                    }

                    KeyCommand.LEFT_WORD -> {
                        // Word moves follow visual direction. In right-to-left text the left arrow
                        // goes to the next word offset, and the right arrow branch mirrors this. A
                        // null offset, as at the text's edge, leaves the selection unchanged.
                        val cache = cursor.cachedX
                        cache.value = null
                        val text = cursor.content.text
                        if (text.length > 0) {
                            if (cursor.isLtr()) {
                                cache.value = null
                                if (text.length > 0) {
                                    val offset = cursor.previousWordOffset()
                                    if (offset != null) {
                                        cursor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.value = null
                                if (text.length > 0) {
                                    val offset = cursor.nextWordOffset()
                                    if (offset != null) {
                                        cursor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }

                    KeyCommand.RIGHT_WORD -> {
                        val cache = cursor.cachedX
                        cache.value = null
                        val text = cursor.content.text
                        if (text.length > 0) {
                            if (cursor.isLtr()) {
                                cache.value = null
                                if (text.length > 0) {
                                    val offset = cursor.nextWordOffset()
                                    if (offset != null) {
                                        cursor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.value = null
                                if (text.length > 0) {
                                    val offset = cursor.previousWordOffset()
                                    if (offset != null) {
                                        cursor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }

                    // Paragraph and line-start/end moves call the selection's own helpers
                    // directly, without the empty-text check or cache reset the other branches do
                    // here.
                    KeyCommand.PREV_PARAGRAPH -> cursor.previousParagraph()
                    KeyCommand.NEXT_PARAGRAPH -> cursor.nextParagraph()
                    KeyCommand.UP -> {
                        if (cursor.content.text.length > 0) {
                            val layout = cursor.layout
                            if (layout != null) {
                                // Line moves need a text layout. Without one, or with empty text,
                                // the caret stays put. Otherwise lineOffset with -1 or +1 picks
                                // the offset one line up or down, and the selection collapses onto
                                // it.
                                val offset = cursor.lineOffset(layout, -1)
                                cursor.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.DOWN -> {
                        if (cursor.content.text.length > 0) {
                            val layout = cursor.layout
                            if (layout != null) {
                                val offset = cursor.lineOffset(layout, 1)
                                cursor.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.PAGE_UP -> {
                        if (cursor.content.text.length > 0) {
                            val holder = cursor.layoutHolder
                            if (holder != null) {
                                // Page moves use the layout holder rather than the layout, with -1
                                // for up and +1 for down, and collapse the selection onto the
                                // resulting offset.
                                val offset = cursor.pageOffset(holder, -1)
                                cursor.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.PAGE_DOWN -> {
                        if (cursor.content.text.length > 0) {
                            val holder = cursor.layoutHolder
                            if (holder != null) {
                                val offset = cursor.pageOffset(holder, 1)
                                cursor.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.LINE_START -> cursor.moveToLineStart()
                    KeyCommand.LINE_END -> cursor.moveToLineEnd()
                    // Like the character moves, LINE_LEFT and LINE_RIGHT are visual. In
                    // right-to-left text LINE_LEFT goes to the line end and LINE_RIGHT to the line
                    // start.
                    KeyCommand.LINE_LEFT -> {
                        cursor.cachedX.value = null
                        if (cursor.content.text.length > 0) {
                            if (cursor.isLtr()) {
                                cursor.moveToLineStart()
                            } else {
                                cursor.moveToLineEnd()
                            }
                        }
                    }

                    KeyCommand.LINE_RIGHT -> {
                        cursor.cachedX.value = null
                        if (cursor.content.text.length > 0) {
                            if (cursor.isLtr()) {
                                cursor.moveToLineEnd()
                            } else {
                                cursor.moveToLineStart()
                            }
                        }
                    }

                    KeyCommand.HOME -> {
                        cursor.cachedX.value = null
                        if (cursor.content.text.length > 0) {
                            // HOME and END collapse the caret to offset 0 or to the text length.
                            // For "hello", END places it at 5. Empty text is left untouched.
                            cursor.setSelection(0, 0)
                        }
                    }

                    KeyCommand.END -> {
                        cursor.cachedX.value = null
                        val content = cursor.content
                        if (content.text.length > 0) {
                            val length = content.text.length
                            cursor.setSelection(length, length)
                        }
                    }

                    KeyCommand.DELETE_PREV_CHAR -> {
                        // Deletions remove the current selection if there is one. Otherwise the
                        // factory builds the command for its own case: CommandFactory modes 26 to
                        // 29 for previous or next character and word, LineDeleteFactory 0 and 1
                        // for the line-start and line-end cases. A null result applies nothing.
                        val commands = cursor.deleteIfSelectedOr(CommandFactory(26))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }

                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val commands = cursor.deleteIfSelectedOr(CommandFactory(27))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }

                    KeyCommand.DELETE_PREV_WORD -> {
                        val commands = cursor.deleteIfSelectedOr(CommandFactory(28))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }

                    KeyCommand.DELETE_NEXT_WORD -> {
                        val commands = cursor.deleteIfSelectedOr(CommandFactory(29))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }

                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val commands = cursor.deleteIfSelectedOr(LineDeleteFactory(0))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }

                    KeyCommand.DELETE_TO_LINE_END -> {
                        val commands = cursor.deleteIfSelectedOr(LineDeleteFactory(1))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }

                    KeyCommand.NEW_LINE -> {
                        if (!handler.singleLine) {
                            // Multi-line fields insert a newline with cursor position 1, which
                            // puts the caret just after it. Single-line fields instead run the
                            // configured IME action, and whether it was handled becomes the
                            // consumed flag.
                            handler.applyCommands(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            val actionRunner = handler.state.keyboardActionRunner
                            val imeAction = handler.imeAction
                            consumed.element = actionRunner.delegate.actions.perform(imeAction)
                        }
                    }

                    KeyCommand.TAB -> {
                        if (!handler.singleLine) {
                            handler.applyCommands(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            // In single-line fields tab is not inserted and the key is reported as
                            // not consumed, so the event stays available to other handlers.
                            consumed.element = false
                        }
                    }

                    KeyCommand.SELECT_ALL -> {
                        cursor.cachedX.value = null
                        val content = cursor.content
                        if (content.text.length > 0) {
                            // Select all clears the cached x and selects 0 to the text length, so
                            // "hello" gets 0..5. Empty text keeps its current selection.
                            cursor.setSelection(0, content.text.length)
                        }
                    }

                    KeyCommand.SELECT_LEFT_CHAR -> {
                        // Each SELECT_ variant moves the caret exactly as its plain command does
                        // and then calls extendSelection. That call runs even when the move was
                        // skipped because the text is empty or there is no layout.
                        cursor.moveLeft()
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        cursor.moveRight()
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_LEFT_WORD -> {
                        val cache = cursor.cachedX
                        cache.value = null
                        val text = cursor.content.text
                        if (text.length > 0) {
                            if (cursor.isLtr()) {
                                cache.value = null
                                if (text.length > 0) {
                                    val offset = cursor.previousWordOffset()
                                    if (offset != null) {
                                        cursor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.value = null
                                if (text.length > 0) {
                                    val offset = cursor.nextWordOffset()
                                    if (offset != null) {
                                        cursor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_RIGHT_WORD -> {
                        val cache = cursor.cachedX
                        cache.value = null
                        val text = cursor.content.text
                        if (text.length > 0) {
                            if (cursor.isLtr()) {
                                cache.value = null
                                if (text.length > 0) {
                                    val offset = cursor.nextWordOffset()
                                    if (offset != null) {
                                        cursor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.value = null
                                if (text.length > 0) {
                                    val offset = cursor.previousWordOffset()
                                    if (offset != null) {
                                        cursor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        cursor.previousParagraph()
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        cursor.nextParagraph()
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_LINE_START -> {
                        cursor.moveToLineStart()
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_LINE_END -> {
                        cursor.moveToLineEnd()
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_LINE_LEFT -> {
                        cursor.cachedX.value = null
                        if (cursor.content.text.length > 0) {
                            if (cursor.isLtr()) {
                                cursor.moveToLineStart()
                            } else {
                                cursor.moveToLineEnd()
                            }
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_LINE_RIGHT -> {
                        cursor.cachedX.value = null
                        if (cursor.content.text.length > 0) {
                            if (cursor.isLtr()) {
                                cursor.moveToLineEnd()
                            } else {
                                cursor.moveToLineStart()
                            }
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_UP -> {
                        if (cursor.content.text.length > 0) {
                            val layout = cursor.layout
                            if (layout != null) {
                                val offset = cursor.lineOffset(layout, -1)
                                cursor.setSelection(offset, offset)
                            }
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_DOWN -> {
                        if (cursor.content.text.length > 0) {
                            val layout = cursor.layout
                            if (layout != null) {
                                val offset = cursor.lineOffset(layout, 1)
                                cursor.setSelection(offset, offset)
                            }
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_PAGE_UP -> {
                        if (cursor.content.text.length > 0) {
                            val holder = cursor.layoutHolder
                            if (holder != null) {
                                val offset = cursor.pageOffset(holder, -1)
                                cursor.setSelection(offset, offset)
                            }
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (cursor.content.text.length > 0) {
                            val holder = cursor.layoutHolder
                            if (holder != null) {
                                val offset = cursor.pageOffset(holder, 1)
                                cursor.setSelection(offset, offset)
                            }
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_HOME -> {
                        cursor.cachedX.value = null
                        if (cursor.content.text.length > 0) {
                            cursor.setSelection(0, 0)
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.SELECT_END -> {
                        cursor.cachedX.value = null
                        val content = cursor.content
                        if (content.text.length > 0) {
                            val length = content.text.length
                            cursor.setSelection(length, length)
                        }
                        cursor.extendSelection()
                    }

                    KeyCommand.DESELECT -> {
                        cursor.cachedX.value = null
                        if (cursor.content.text.length > 0) {
                            val selection = cursor.selection
                            // The low 32 bits of the packed selection become the collapse point,
                            // so the caret stays at that edge and the rest of the range is
                            // dropped.
                            val end = (selection and 0xffffffffL).toInt()
                            cursor.setSelection(end, end)
                        }
                    }

                    KeyCommand.UNDO -> {
                        val history = handler.undoHistory
                        if (history != null) {
                            // The current value is recorded as a snapshot first. The top of the
                            // undo stack is then the present state, and undo restores the entry
                            // below it.
                            history.snapshot(TextFieldValue.copyOf(cursor.originalValue, cursor.content, cursor.selection, 4))
                        }
                        val undoHistory = handler.undoHistory
                        if (undoHistory != null) {
                            val undoTop = undoHistory.undoStack
                            val previous = undoTop?.next as HistoryNode?
                            val restored: TextFieldValue?
                            if (undoTop != null && previous != null) {
                                undoHistory.undoStack = previous
                                // storedCharacters drops by the popped entry's text length. A
                                // count of 12 with a top entry "hello" becomes 7. Redo below adds
                                // the same amount back.
                                undoHistory.storedCharacters -= (undoTop.value as TextFieldValue).content.text.length
                                val undone = undoTop.value as TextFieldValue
                                val redoTop = undoHistory.redoStack
                                // The undone value is pushed as a new node on top of the redo
                                // stack, so repeated undos come back in reverse order on redo.
                                undoHistory.redoStack = HistoryNode(3, redoTop, undone)
                                restored = previous.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange(restored)
                            }
                        }
                    }

                    KeyCommand.REDO -> {
                        val undoHistory = handler.undoHistory
                        if (undoHistory != null) {
                            val redoTop = undoHistory.redoStack
                            val restored: TextFieldValue?
                            if (redoTop != null) {
                                // Redo pops the redo top, pushes it onto the undo stack, adds its
                                // text length to storedCharacters and restores that same value. An
                                // empty redo stack, or a null history, changes nothing.
                                undoHistory.redoStack = redoTop.next as HistoryNode?
                                val redone = redoTop.value as TextFieldValue
                                val undoTop = undoHistory.undoStack
                                undoHistory.undoStack = HistoryNode(3, undoTop, redone)
                                val stored = undoHistory.storedCharacters
                                undoHistory.storedCharacters = redone.content.text.length + stored
                                restored = redoTop.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange(restored)
                            }
                        }
                    }

                    else -> {}
                }
                Unit
            }

            9 -> {
                // Kind 9 fills the overview list with two items in order: a section built from the
                // UI state, view model and nav controller, then a summary that reads the same UI
                // state.
                val uiState = first as State<*>
                val viewModel = second as OverviewViewModel
                val navController = third as NavHostController
                val listScope = input as LazyListScope
                val section = SectionContentLambda(uiState, viewModel, navController, 1)
                ListItems.item(listScope, ComposeContent(section, true, -2021288961))
                val summary = SummaryLambda(uiState, 5)
                ListItems.item(listScope, ComposeContent(summary, true, -1942149592))
                Unit
            }

            10 -> {
                // Kind 10 adds the back stack entry to the shared snapshot list and returns a
                // DisposeAction built from the dialog navigator, the entry and the list. Unlike
                // most kinds, its result is that object, not Unit.
                val entries = first as SnapshotStateList<Any?>
                val entry = second as NavBackStackEntry
                val store = third as DialogNavigator
                entries.add(entry)
                DisposeAction(store, entry, entries, 1)
            }

            11 -> {
                // Kind 11 turns menu content into builder entries in order. Text items become
                // labelled entries, classification items become entries from their classification
                // or one of its actions, and separators become separator entries. Any other
                // component type is skipped.
                val menuContent = first as MenuContent
                val context = second as Context?
                val session = third as MenuSession
                val builder = input as MenuBuilder
                val components = menuContent.components
                val size = components.size
                var index = 0
                while (index < size) {
                    val component = components[index]
                    if (component is TextMenuItem) {
                        val label = LabelLambda(component, 4)
                        var icon: ComposeContent? = null
                        // A leading icon of 0 means no icon, so the entry is added with a null
                        // icon slot.
                        if (component.leadingIcon != 0) {
                            val iconContent = ContentLambda(component, 3)
                            icon = ComposeContent(iconContent, true, -1930700965)
                        }
                        MenuBuilder.addItem(builder, label, icon, ClickLambda(22, component, session), 6)
                    } else if (component is ClassificationItem) {
                        // Classification entries are built only on API 28 and later and only with
                        // a non-null context. Otherwise the component adds nothing, not even a
                        // placeholder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = component.actionIndex
                                val classification = component.classification
                                // A negative action index means the entry stands for the whole
                                // classification. Its label and optional icon come from the
                                // classification, and its click gets the context.
                                if (actionIndex < 0) {
                                    val label = LabelLambda(classification, 5)
                                    val drawable = classification.icon
                                    val icon: ComposeContent?
                                    if (drawable != null) {
                                        val iconContent = ContentLambda(drawable, 4)
                                        icon = ComposeContent(iconContent, true, -1123224187)
                                    } else {
                                        icon = null
                                    }
                                    MenuBuilder.addItem(builder, label, icon, ClickLambda(23, context, classification), 6)
                                } else {
                                    val action = classification.actions[actionIndex]
                                    val primary = actionIndex == 0
                                    val label = LabelLambda(action, 6)
                                    val icon: ComposeContent?
                                    if (!primary && !action.shouldShowIcon()) {
                                        icon = null
                                    } else {
                                        val iconContent = ContentLambda(action, 5)
                                        icon = ComposeContent(iconContent, true, -1261173016)
                                    }
                                    MenuBuilder.addItem(builder, label, icon, ActionClickLambda(action, 21), 6)
                                }
                            }
                        }
                    } else if (component is MenuSeparator) {
                        // Separators go straight into the builder's entry list rather than through
                        // addItem, so they carry no label, icon or click.
                        builder.entries.add(MenuEntries.SEPARATOR)
                    }
                    index++
                }
                Unit
            }

            12 -> {
                // Kind 12 updates the puzzle's selected cell path for a tapped cell, pushes the
                // new list into the view model, and plays a sound chosen by path length.
                val viewModel = first as PuzzleViewModel
                val soundViewModel = second as SoundViewModel
                val lastPlayedSfx = third as MutableState<SoundEffect>
                val cell = input as Cell
                val selected = (viewModel.state.value as PuzzleState).selectedCells
                val column = cell.column
                val row = cell.row
                // A mutable copy is edited, and the view model's current list is not changed in
                // place. On an empty path any tapped cell starts it.
                val list = selected.toMutableList()
                if (list.isEmpty()) {
                    list.add(cell)
                } else {
                    val last = list.last()
                    val lastRow = last.row
                    val lastColumn = last.column
                    // only a cell next to the last selected one extends or trims the path
                    if (abs(row - lastRow) == 1 && column == lastColumn || abs(column - lastColumn) == 1 && row == last.row) {
                        if (list.contains(cell)) {
                            // Tapping a cell already on the path truncates everything after it.
                            // With path (0,0),(0,1),(0,2), tapping (0,1) is adjacent to the last
                            // cell and sits at index 1, so entries from index 2 are cleared and
                            // the path becomes (0,0),(0,1).
                            list.subList(list.indexOf(cell) + 1, list.size).clear()
                        } else {
                            list.add(cell)
                        }
                    }
                }
                // The selection list update is queued first and the reset lambda second, both
                // through updateState. A tap that matched no rule still runs both updates with the
                // unchanged list.
                viewModel.updateState(StateUpdateLambda(list, 3))
                viewModel.updateState(ResetLambda(4))
                val sequence = SoundEffects.sequence
                // The effect index is the path length clamped into the sequence's range, so long
                // paths reuse the last effect. With five effects and a seven-cell path the index
                // is 4. A one-cell path uses index 1.
                var effect = sequence.getOrNull(list.size.coerceIn(0, sequence.lastIndex))
                if (effect == null) {
                    effect = SoundEffect.FIND_WORD_CHARACHTER_1
                }
                // A sound plays only when the effect differs from the last one played. Truncating
                // back to a length that maps to the same effect stays silent, and the last played
                // effect is updated before playback.
                if (lastPlayedSfx.value != effect) {
                    lastPlayedSfx.value = effect
                    soundViewModel.player.play(effect)
                }
                Unit
            }

            13 -> {
                // Kind 13 returns a copy of the puzzle state with found words rebuilt from both
                // maps, the guide word set to the config, and word colors taken from a snapshot
                // copy of the secondary map, so later edits to that map do not reach the state.
                val primaryMap = first as LinkedHashMap<*, *>
                val secondaryMap = second as LinkedHashMap<*, *>
                val config = third as PuzzleConfig
                val state = input as PuzzleState
                state.copy(foundWords = WordPlacement(primaryMap, secondaryMap), currentGuideWord = config, wordToColors = MapSnapshots.copyOf(secondaryMap))
            }

            14 -> {
                val status = first as DownloadStatus
                val errorMessage = second as String?
                val id = third as String
                val connection = input as SQLiteConnection
                // Kind 14 updates one task row by id. The status is stored through the DAO's
                // string conversion, and a null error message is bound as SQL NULL rather than as
                // text. Parameter indices start at 1.
                val statement = connection.prepare("UPDATE adm_task SET status = ?, errorMessage = ? WHERE id = ?")
                try {
                    statement.bindText(1, WorkStateDao.stateToString(status))
                    if (errorMessage == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, errorMessage)
                    }
                    statement.bindText(3, id)
                    statement.step()
                } finally {
                    // The statement is closed in finally, so a failed bind or step still releases
                    // it, and any exception still propagates to the caller.
                    statement.close()
                }
                Unit
            }

            15 -> {
                // Kind 15 resets progress, point and passed to 0 for every row with the given
                // course id and stores the serialized progress info in the same update.
                val info = second as ProgressInfo
                val courseId = third as String
                val connection = input as SQLiteConnection
                val statement = connection.prepare("UPDATE EnhancementProgress SET  progress = 0 , point = 0 , passed = 0 , progress_info = ? WHERE course_id = ? ")
                try {
                    statement.bindText(1, ProgressConverters.serialize(info))
                    statement.bindText(2, courseId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            16 -> {
                // Kind 16 adds one grid cell per word. Content types come from a
                // ListContentInvoker over the words, and each cell's content gets the selected
                // word (possibly null) and the navigation controller.
                val words = first as List<*>
                val selectedWord = second as String?
                val navigationHost = third as NavController
                val gridScope = input as LazyGridScope
                val size = words.size
                val contentType = ListContentInvoker(words, 7)
                val content = ItemContentLambda(words, selectedWord, navigationHost, 4)
                gridScope.items(size, null, contentType, ComposeContent(content, true, -1117249557))
                Unit
            }

            17 -> {
                // Kind 17 extends the selection while dragging. It acts only when the field is
                // focused, holds text and has a laid-out text layout. In that case it updates the
                // selection at the pointer position with the given mode, consumes the change and
                // sets the shared consumed flag.
                val dragHandler = first as DragHandler
                val mode = second as SelectionMode
                val consumed = third as Ref.BooleanRef
                val change = input as PointerInputChange
                val position = change.position
                val manager = dragHandler.manager as FieldSelectionManager
                var handled = false
                if (manager.isFocused() && manager.value().content.text.length != 0) {
                    val layoutRef = manager.layoutRef
                    if (layoutRef != null && layoutRef.layoutHolder() != null) {
                        // The third argument is false, so this update is not treated as the start
                        // of the selection, only as a continuation of it.
                        dragHandler.updateSelection(manager.value(), position, false, mode)
                        handled = true
                    }
                }
                if (handled) {
                    change.consume()
                    consumed.element = true
                }
                Unit
            }

            // Kind 18 builds the text context menu through buildContextMenu.
            18 -> buildContextMenu(input)
            19 -> {
                // Kind 19 creates and returns a new SwipeState from the incoming config and the
                // captured density, animation spec and value-change callback. It builds a fresh
                // state on each call and keeps none itself.
                val density = first as Density
                val animationSpec = second as AnimationSpec<Float>
                val onValueChange = third as (Any?) -> Any?
                val config = input as SwipeConfig
                SwipeState(config, density, animationSpec, onValueChange)
            }

            // Kinds 20 to 28 each forward the input to their private helper and return its Unit
            // result.
            20 -> placeAlongAxis(input)
            21 -> applyDrawerSemantics(input)
            22 -> applyLayerTransform(input)
            23 -> launchScroll(input)
            24 -> ladderOptionsGrid(input)
            25 -> reminderList(input)
            26 -> openReminder(input)
            27 -> missionList(input)
            28 -> downloadList(input)
            else -> {
                // Any kind not matched above starts a product item. A WorkerCoroutine gets the
                // view model, the item and two prepared actions, and runs in the game view model's
                // scope, so it is cancelled along with that view model. The call returns without
                // waiting for it.
                val gameViewModel = first as GameViewModel
                val soundViewModel = second as SoundViewModel
                val navController = third as NavHostController
                val item = input as ProductItem
                // Both actions capture the nav controller and sound view model, and the second one
                // also holds the tapped item. They are created here and passed to the worker.
                val onStart = NorsarioClickAction(2, navController, soundViewModel)
                val onLoadFailed = ActionDispatcher(item, soundViewModel, navController, 21)
                gameViewModel.viewModelScope.launch(
                    block = WorkerCoroutine(gameViewModel, item, onStart, onLoadFailed, null, 21),
                )
                Unit
            }
        }
    }
}
