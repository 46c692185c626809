/*
 * Runs many small callbacks through one Function1 instance, so a single class stands in for dozens
 * of separate lambdas. The constructor fixes a case index and two captured values, and invoke
 * switches on that index, casts the captures and its own argument to the types that case expects,
 * and then does its work. Depending on the case, the result is Unit, a Disposable, a list of
 * measured sizes, a measured item or a new ReminderState. The cases cover placing Placeables,
 * installing view inset listeners, configuring navigation options, registering lazy list items,
 * launching view model coroutines and updating state flows. Apart from the counter that case 3
 * increments, the instance only reads its captures.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
package app.ui.compose

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Matrix
import android.view.View
import androidx.lifecycle.viewModelScope
import api.model.ProductModel
import app.actions.KeyedFilter
import app.actions.PathCommandFactory
import app.actions.PathOutline
import app.actions.PathUtils
import app.actions.SelectionFlagsHolder
import app.actions.SemanticsUpdateScope
import app.actions.ShapeSpec
import app.arman.game.LevelChange
import app.audio.SoundEffect
import app.callbacks.ItemKeyLambda
import app.callbacks.NavigateCallback
import app.chat.ChatViewModel
import app.chat.state.ShowingChatContent
import k0.c_2 as ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.conversation.compose.ConversationHolder
import app.coroutine.ResultsViewModelFactoryHolder
import app.data.ReminderDao
import app.data.ReminderSettings
import androidx.compose.foundation.lazy.LazyListScope
import app.di.NavigationCallback
import app.draw.DrawContext
import app.event.ChangeEvent
import app.fetch.NavActionHandler
import app.game.GameCallback
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.grid.ColumnLayout
import app.grid.GridItemMeasurer
import app.grid.ItemSpan
import app.grid.SpanMeasurer
import app.home2.HomeViewModel
import app.home2.PurchaseResult
import app.home2.ReloadSettingsJob
import androidx.compose.ui.layout.Placeable
import app.layout.*
import app.layout.items.ItemPlacer
import app.login.screen.GoogleLoginCoroutine
import app.login.screen.LoginViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.navigation.NavHierarchy
import androidx.navigation.NavOptionsBuilder
import app.quiz.actions.ItemContentLambda
import app.reminder.ClickHandler
import app.results.ResultsViewModelFactory
import app.sequences.SequenceUtils
import app.shiva.core.errorInfo
import app.shiva.core.isOnline
import app.sync.League
import app.sync.LeagueTab
import app.sync2.LeaderBoardUiState
import app.sync2.LeaderBoardViewModel
import app.sync2.PurchaseViewModel
import app.sync2.PurchasingState
import app.tasks.TaskListenerAdapter
import app.text.ResultHolder
import app.text.SelectionRange
import app.text.SemanticsWrapper
import app.ui.UiActionLambda
import app.ui.actions.GameViewModel
import app.ui.actions.SoundEffectLambda
import app.ui.compose2.AuthDisposable
import app.ui.compose2.ContextActionLambda
import app.ui.compose2.MessageRowLambda
import app.ui6.asDisplayModel
import app.units.toPx
import app.util.CoroutineUtils
import app.view.ViewCompatHelper
import app.view.ViewUtils
import app.viewmodel.SoundViewModel
import app.zcore.PressHandler
import arman.ui.AnimateToLevel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.melritia.shiva.MainActivity
import download.DownloadingFileState
import java.util.NoSuchElementException
import reminder.ReminderState

/**
 * One [Function1] shared by many small lambdas; [caseIndex] selects which body runs
 * and the two captures hold that lambda's captured values.
 */
class LambdaDispatcher(val caseIndex: Int, val firstCapture: Any?, val secondCapture: Any?) :
    Function1<Any?, Any?> {

    /**
     * Builds a case-22 dispatcher, so invoke later treats range as the SelectionRange and
     * flagsHolder as the SelectionFlagsHolder whose flags decide which semantics overrides are
     * merged.
     */
    constructor(factory: PathCommandFactory, range: SelectionRange, flagsHolder: SelectionFlagsHolder) :
        this(22, range, flagsHolder)

    /**
     * The argument's type depends on the case: a placement scope, a level change, a Boolean, an
     * index, an exception, a navigation options builder and so on. If a capture or argument does
     * not match the type its case expects, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val caseIndex: Int = this.caseIndex
        val firstValue: Any? = this.firstCapture
        val secondValue: Any? = this.secondCapture
        // Every case returns from inside its own branch. Any index not listed, including a
        // negative one, falls through to the last branch.
        when (caseIndex) {
            0 -> {
                val subscription: SubscriptionContinuation = firstValue as SubscriptionContinuation
                val placeable: Placeable = secondValue as Placeable
                val scope: Placeable.PlacementScope = p1 as Placeable.PlacementScope
                // When rtlAware is set, placement goes through placeAtOffset. Otherwise the
                // placeable is placed relative to the parent's layout direction with a z-index of
                // 0. In both paths, the offsets are first converted to pixels by the scope.
                if (subscription.rtlAware) {
                    placeAtOffset(scope, placeable, scope.toPx(subscription.offsetX), scope.toPx(subscription.offsetY))
                } else {
                    scope.placeWithParentRtl(placeable, scope.toPx(subscription.offsetX), scope.toPx(subscription.offsetY), 0.0f)
                }
                return Unit
            }

            1 -> {
                val sizeFetch: SubscriptionFetchBlock<*> =
                    firstValue as SubscriptionFetchBlock<*>
                val placeable: Placeable = secondValue as Placeable
                val scope: Placeable.PlacementScope = p1 as Placeable.PlacementScope
                // The provider is evaluated on every placement pass, so the offset can change
                // between layouts without a new dispatcher. The high 32 bits hold x and the low 32
                // bits hold y.
                val packed: Long = (sizeFetch.offsetProvider.invoke(scope) as PackedOffset).packedValue
                if (sizeFetch.rtlAware) {
                    // Unpacking example: packed = (5 shl 32) or 7 gives x = 5 and y = 7. Because
                    // the low word is cut to an Int, a y stored as 0xffffffff comes back as -1.
                    placeWithLayer(
                        scope,
                        placeable,
                        (packed shr 32).toInt(),
                        (packed and 0xffffffffL).toInt()
                    )
                } else {
                    placeWithDefaults(
                        scope,
                        placeable,
                        (packed shr 32).toInt(),
                        (packed and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }
                return Unit
            }

            2 -> {
                val subscription2: PurchaseContinuation = firstValue as PurchaseContinuation
                val placeable: Placeable = secondValue as Placeable
                val scope: Placeable.PlacementScope = p1 as Placeable.PlacementScope
                // Follows the same rule as case 0, but for a PurchaseContinuation capture: the
                // rtl-aware flag picks placeAtOffset, otherwise placement is relative to the
                // parent with a z-index of 0.
                if (subscription2.rtlAware) {
                    placeAtOffset(
                        scope,
                        placeable,
                        scope.toPx(subscription2.offsetX),
                        scope.toPx(subscription2.offsetY)
                    )
                } else {
                    scope.placeWithParentRtl(
                        placeable,
                        scope.toPx(subscription2.offsetX),
                        scope.toPx(subscription2.offsetY),
                        0.0f
                    )
                }
                return Unit
            }

            3 -> {
                val attachState: AttachState = firstValue as AttachState
                val view: View = secondValue as View
                val insetsListener = attachState.insetsListener
                // Listeners are installed only for the first accessor.
                if (attachState.accessCount == 0) {
                    ViewUtils.setInsetsListener(view, insetsListener)
                    // Insets are requested immediately only for a view that is already in a
                    // window. A detached view gets the attach-state listener added on the next
                    // line instead.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(insetsListener)
                    ViewCompatHelper.setAnimationCallback(view, insetsListener)
                }
                // The count is incremented on every call, including the first, and the returned
                // Disposable receives the same AttachState and view.
                attachState.accessCount++
                return Disposable(0, attachState, view)
            }

            4 -> {
                val levelComplete: SoundEffectLambda = firstValue as SoundEffectLambda
                val gViewModel: GameViewModel = secondValue as GameViewModel
                val levelChange: LevelChange = p1 as LevelChange
                // The sound callback runs before any state change. Pending work on the game
                // handler is then cancelled, so it cannot act after the AnimateToLevel state is
                // posted.
                levelComplete.invoke()
                val oldLevel = levelChange.from
                val newLevel = levelChange.to
                gViewModel.armanManager.handler.cancel()
                gViewModel.updateState(AnimateToLevel(oldLevel, newLevel))
                return Unit
            }

            5 -> {
                val soundViewModel: SoundViewModel = firstValue as SoundViewModel
                val ArmanContent: NavActionHandler = secondValue as NavActionHandler
                // The argument chooses the route: true sends "arman_reset_chat" and false sends
                // "arman_chat". The open sound plays first in both cases.
                val isSubmittingState: Boolean = p1 as Boolean
                soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_OPEN)
                if (isSubmittingState) {
                    ArmanContent.invoke("arman_reset_chat")
                } else {
                    ArmanContent.invoke("arman_chat")
                }
                return Unit
            }

            6 -> {
                val layout: ColumnLayout = firstValue as ColumnLayout
                val measurer: SpanMeasurer = secondValue as SpanMeasurer
                // Produces a (column, size) pair for every item in row p1. Columns count up by one
                // from the row's start column, while the measure offset adds up the spans of the
                // items before. Example: start 3 with spans [1, 2] calls measure(0, 1) for column
                // 3 and measure(1, 2) for column 4. A row with no items yields an empty list.
                val rowSpec = layout.rowFor(p1 as Int)
                var column: Int = rowSpec.start
                val items = rowSpec.items
                val list = ArrayList<Pair<Int, PackedSize>>(items.size)
                var offset = 0
                for (i in 0 until items.size) {
                    val span: Int = (items[i] as ItemSpan).span.toInt()
                    val b: Long = measurer.measure(offset, span)
                    list.add(Pair(column, PackedSize(b)))
                    column++
                    offset += span
                }
                return list
            }

            7 -> {
                val measurer2: SpanMeasurer = firstValue as SpanMeasurer
                val onPlace: GridItemMeasurer = secondValue as GridItemMeasurer
                val index: Int = p1 as Int
                val columnInfo: ColumnLayout = measurer2.layout as ColumnLayout
                // The item is measured from offset 0 across its own size, and that size is passed
                // on both as the measured span and as the item's span. The measurer's maxSpan
                // bounds the result.
                val size: Int = columnInfo.sizeOf(index)
                return onPlace.measureItem(
                    index,
                    measurer2.measure(0, size),
                    0,
                    size,
                    onPlace.maxSpan
                )
            }

            8 -> {
                val x: ReminderState = firstValue as ReminderState
                // The captured value is saved into the reminder store before the Disposable is
                // created, so it is already stored when the caller receives the handle.
                x.store.save(secondValue)
                return Disposable(1, x, secondValue)
            }

            9 -> {
                val dao: ReminderDao = firstValue as ReminderDao
                val settings: ReminderSettings = secondValue as ReminderSettings
                val map: Map<String, Any?> = p1 as Map<String, Any?>
                // The map argument is cast without its key or value types being checked. A map
                // with non-String keys only fails later, when ReminderState reads an entry.
                return ReminderState(dao, map, settings)
            }

            10 -> {
                val q1: State<*> =
                    firstValue as MutableState<*>
                val list: ArrayList<*> =
                    secondValue as ArrayList<*>
                val scope: Placeable.PlacementScope = p1 as Placeable.PlacementScope
                val placer: ItemPlacer =
                    ItemPlacer(list, 0)
                // isPlacing is true only while the item placer runs over the captured list,
                // starting at index 0.
                scope.isPlacing = true
                placer.invoke(scope)
                scope.isPlacing = false
                q1.value
                return Unit
            }

            11 -> {
                val context: Context = firstValue as Context
                val viewModel: LeaderBoardViewModel = secondValue as LeaderBoardViewModel
                val e: Exception = p1 as Exception
                // Connectivity decides which flow changes. Offline, only isOffline is set to true
                // on a copy of the leaderboard state, keeping its other fields. Online, the error
                // state is replaced with a display model built from the exception.
                if (!isOnline(context)) {
                    val uiState = viewModel.uiState
                    // compareAndSet loop: if another writer changes the value between the read and
                    // the set, the copy is rebuilt from the fresh value and retried. Because of
                    // this, a concurrent update is not overwritten.
                    do {
                        val current = uiState.value
                        val updated = (current as LeaderBoardUiState).copy(isOffline = true)
                    } while (!uiState.compareAndSet(current, updated))
                } else {
                    val errorState = viewModel.errorState
                    // Same retry loop. The new value does not depend on the current one, so it is
                    // rebuilt from the exception on each attempt until the swap succeeds.
                    do {
                        val current = errorState.value
                    } while (!errorState.compareAndSet(current, errorInfo(e, false).asDisplayModel()))
                }
                return Unit
            }

            12 -> {
                val viewModel: PurchaseViewModel = firstValue as PurchaseViewModel
                val dependency: ProductModel = secondValue as ProductModel
                val events: Boolean = p1 as Boolean
                // true selects the captured product and false clears the selection. The connecting
                // state is then set from the same flag.
                viewModel.selectedProduct = if (events) dependency else null
                viewModel.setPurchaseConnecting(PurchasingState(events))
                return Unit
            }

            13 -> {
                val activity: MainActivity = firstValue as MainActivity
                val interactionSource: NavigationCallback = secondValue as NavigationCallback
                // Branches on the result's ordinal. Ordinal 0 reloads settings on the home view
                // model's scope and then navigates to the successful result route. Ordinal 1 only
                // navigates to the unsuccessful route, and any other ordinal throws
                // NoWhenBranchMatchedException.
                when ((p1 as PurchaseResult).ordinal) {
                    0 -> {
                        val viewModel: HomeViewModel = activity.getViewModel()
                        CoroutineUtils.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            ReloadSettingsJob(3, viewModel, null),
                            3
                        )
                        interactionSource.invoke("purchase_result/" + "successful")
                    }

                    1 -> {
                        interactionSource.invoke("purchase_result/" + "unsuccessful")
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            14 -> {
                val viewModel: ChatViewModel = firstValue as ChatViewModel
                val event: ShowingChatContent = secondValue as ShowingChatContent
                val isUnlocked: Boolean = p1 as Boolean
                // Only an unlocked result is forwarded to the chat view model; false changes
                // nothing.
                if (isUnlocked) {
                    viewModel.setResult(event.content)
                }
                return Unit
            }

            15 -> {
                val league: League = firstValue as League
                val onItemClick: ClickHandler = secondValue as ClickHandler
                val scope: LazyListScope = p1 as LazyListScope
                // One lazy item is registered for each league entry, with no stable key. The
                // content-type and item-content lambdas share the same entries list, so indices
                // line up, and the row receives the league and click handler for rendering.
                val entries = League.diceEntries
                val count: Int = entries.size
                val contentType = ItemKeyLambda(entries, 2)
                val itemContent = ItemContentLambda(entries, league, onItemClick, 2)
                scope.items(count, null, contentType, ComposableLambda(itemContent, true, 802480018))
                return Unit
            }

            16 -> {
                val currentTab: LeagueTab = firstValue as LeagueTab
                val modifier: ClickHandler = secondValue as ClickHandler
                val scope: LazyListScope = p1 as LazyListScope
                // This is the tab version of case 15: one item per LeagueTab entry, rendered with
                // the current tab and click handler.
                val entries = LeagueTab.diceEntries
                val count: Int = entries.size
                val contentType = ItemKeyLambda(entries, 1)
                val itemContent = ItemContentLambda(entries, currentTab, modifier, 1)
                scope.items(count, null, contentType, ComposableLambda(itemContent, true, 802480018))
                return Unit
            }

            17 -> {
                val context: Context = firstValue as Context
                val launchAction: BroadcastReceiver = secondValue as BroadcastReceiver
                // The same BooleanRef is passed to the success callback and to the returned
                // AuthDisposable. Whatever the callback records in it is therefore visible when
                // the disposable runs.
                val registered = kotlin.jvm.internal.Ref.BooleanRef()
                try {
                    val client: SmsRetrieverClient = SmsRetriever.getClient(context)
                    val task: Task<Void> = client.startSmsRetriever()
                    val onStarted = UiActionLambda(registered, context, launchAction, 2)
                    task.addOnSuccessListener(TaskListenerAdapter(onStarted, 9))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return AuthDisposable(registered, context, launchAction, 0)
            }

            18 -> {
                val block: Function2<Any?, Any?, Any?> = firstValue as Function2<Any?, Any?, Any?>
                val context: Context = secondValue as Context
                // The change event is forwarded together with a context-bound action, so the block
                // can act on the captured context without holding it itself.
                block.invoke(
                    p1 as ChangeEvent,
                    ContextActionLambda(context, 0)
                )
                return Unit
            }

            19 -> {
                val paths: List<*> = firstValue as List<*>
                val shape: ShapeSpec = secondValue as ShapeSpec
                val scope: Placeable.PlacementScope = p1 as Placeable.PlacementScope
                // flattenPaths can return null, in which case nothing is placed. Each pair holds a
                // placeable and an optional offset provider. A missing provider places the item at
                // packed offset 0L, which is (0, 0).
                PathUtils.flattenPaths(paths, shape.strokeWidth)
                    ?.forEach { item ->
                        val pair = item as Pair<*, *>
                        val second = pair.second as Function0<*>?
                        placeWithAlpha(
                            scope,
                            pair.first as Placeable,
                            if (second != null) (second.invoke() as PackedOffset).packedValue else 0L
                        )
                    }
                return Unit
            }

            20 -> {
                val time: MutableState<*> =
                    firstValue as MutableState<*>
                val holder: PressHandler = secondValue as PressHandler
                // Only bundles the captured state and press handler into a Disposable; nothing
                // runs until that Disposable is used.
                return Disposable(2, time, holder)
            }

            21 -> {
                val factory: PathCommandFactory = firstValue as PathCommandFactory
                val selection: SelectionRange = secondValue as SelectionRange
                val drawContext: DrawContext = p1 as DrawContext
                val sentence = factory.sentence
                val tokenResult = factory.resultState
                val result: ResultHolder? = tokenResult.value as ResultHolder?
                val sentence2 = result?.holder?.sentence
                // A highlight is drawn only when the factory's sentence equals the one held by the
                // current layout result and a selection range is found in it. Otherwise
                // currentHighlight stays null and nothing is drawn.
                val currentHighlight = if (sentence == sentence2) {
                    val current: ResultHolder? = tokenResult.value as ResultHolder?
                    if (current != null) {
                        val lineLayout = current.lineLayout
                        val range = PathCommandFactory.findRange(selection, current)
                        if (range != null) {
                            val end: Int = range.end
                            val start: Int = range.start
                            // The path covers [start, end), so the last character's box is taken
                            // at end - 1. The x shift is the smaller of the two left edges only
                            // when both characters sit on the same line; otherwise it is 0.
                            val p = current.pathFor(start, end)
                            val startBox = current.box(start)
                            val lastIndex: Int = end - 1
                            val endBox = current.box(lastIndex)
                            val maxX: Float =
                                if (lineLayout.lineOf(start) == lineLayout.lineOf(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            val minY: Float = startBox.top
                            // Packs (maxX, minY) and flips both sign bits, i.e. the negated offset.
                            val offset: Long = ((maxX.toRawBits().toLong() shl 32)
                                    or (minY.toRawBits().toLong() and 0xffffffffL)) xor (Long.MIN_VALUE or 0x80000000L)
                            // The path's matrix is created once and reset on later passes, so
                            // repeated draws reuse one Matrix. The transform changes the path in
                            // place.
                            val matrix = p.matrix
                            if (matrix == null) {
                                p.matrix = Matrix()
                            } else {
                                matrix.reset()
                            }
                            p.matrix!!.setTranslate(
                                Float.fromBits((offset shr 32).toInt()),
                                Float.fromBits((offset and 0xffffffffL).toInt())
                            )
                            p.path.transform(p.matrix!!)
                            p
                        } else null
                    } else null
                } else null
                // After the outline is drawn, the context is marked dirty.
                if (currentHighlight != null) {
                    drawContext.drawPath(PathOutline(currentHighlight))
                    drawContext.setDirty(true)
                }
                return Unit
            }

            22 -> {
                val factory: SelectionRange = firstValue as SelectionRange
                val tokenResult = (secondValue as SelectionFlagsHolder).state
                val updateScope: SemanticsUpdateScope = p1 as SemanticsUpdateScope
                val t: SemanticsWrapper = factory.owner as SemanticsWrapper
                // Semantics are merged in a fixed order: base, then the first, second and third
                // overrides. Flag bits 1, 2 and 4 decide which overrides are included, and a
                // cleared bit passes null to merge. Example: flags 5 gives
                // base.merge(first).merge(null).merge(third).
                val base = t.config()?.base
                var first = if ((tokenResult.currentFlags() and 1) != 0) t.config()?.firstOverride else null
                if (base != null) {
                    first = base.merge(first)
                }
                var second = if ((tokenResult.currentFlags() and 2) != 0) t.config()?.secondOverride else null
                if (first != null) {
                    second = first.merge(second)
                }
                val third = if ((tokenResult.currentFlags() and 4) != 0) t.config()?.thirdOverride else null
                // If neither base nor the first two overrides produced a value, the third override
                // stands alone, and it may also be null.
                val semanticsNode = if (second != null) second.merge(third) else third
                // The observation handle is stored on the update scope. The observer gets a fresh
                // flag together with the selection and the merged semantics.
                updateScope.handle = updateScope.registry.observe(
                    UiActionLambda(kotlin.jvm.internal.Ref.BooleanRef(), factory, semanticsNode, 6)
                )
                return Unit
            }

            23 -> {
                val destinationPaths: List<*>? =
                    firstValue as List<*>?
                val sourcePaths: List<*>? = secondValue as List<*>?
                val scope: Placeable.PlacementScope = p1 as Placeable.PlacementScope
                // Destination pairs carry a fixed PackedOffset and are placed first. Source pairs
                // carry an optional offset provider, and a missing provider means offset 0L. A
                // null list in either position is simply skipped.
                destinationPaths?.forEach { item ->
                    val pair = item as Pair<*, *>
                    placeWithAlpha(scope, pair.first as Placeable, (pair.second as PackedOffset).packedValue)
                }
                sourcePaths?.forEach { item ->
                    val pair = item as Pair<*, *>
                    val second = pair.second as Function0<*>?
                    placeWithAlpha(
                        scope,
                        pair.first as Placeable,
                        if (second != null) (second.invoke() as PackedOffset).packedValue else 0L
                    )
                }
                return Unit
            }

            24 -> {
                val viewModel: LoginViewModel = firstValue as LoginViewModel
                val navControllerIn: NavController = secondValue as NavController
                val idToken: String = p1 as String
                // The navigation handler is built from the captured controller before the login
                // coroutine starts, so the coroutine can navigate once it has handled the ID
                // token.
                val callback: NavActionHandler =
                    NavActionHandler(navControllerIn, 1)
                CoroutineUtils.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    GoogleLoginCoroutine(viewModel, idToken, callback, null, 1),
                    3
                )
                return Unit
            }

            25 -> {
                val factory: ResultsViewModelFactory = firstValue as ResultsViewModelFactory
                val controller: NavController = secondValue as NavController
                val route: String = p1 as String
                // The results coroutine runs on the factory's own view model scope and receives
                // the route and a navigate callback bound to the captured controller.
                val navigate = NavigateCallback(controller)
                CoroutineUtils.launch(
                    factory.viewModelScope,
                    null,
                    null,
                    ResultsViewModelFactoryHolder(factory, route, navigate, null, 10),
                    3
                )
                return Unit
            }

            26 -> {
                val target: NavDestination = firstValue as NavDestination
                val renderer = (secondValue as NavController).backStackState
                val navOptions: NavOptionsBuilder = p1 as NavOptionsBuilder
                val animations = navOptions.animations
                // Enter and exit animations are turned off for every target. Only a NavGraph
                // target can also change the pop-up behaviour.
                animations.enterAnim = 0
                animations.exitAnim = 0
                if (target is NavGraph) {
                    // The current destination is read again on each step. If its parent equals any
                    // ancestor of the target graph, the method returns and no pop-up target is
                    // set.
                    val iterator = NavHierarchy.ancestors(target).iterator()
                    // Nothing to pop when the current destination's parent is in the target's hierarchy.
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val current = renderer.currentDestination()
                        if (next == current?.parent) {
                            return Unit
                        }
                    }
                    // Takes the last back-stack entry that passes the filter. If no entry passes,
                    // NoSuchElementException is thrown instead of leaving the pop target unset.
                    val it5 = SequenceUtils.filterWith(renderer.backStackSequence(), KeyedFilter(11)).iterator()
                    if (!it5.hasNext()) {
                        throw NoSuchElementException("Sequence is empty.")
                    }
                    var last = it5.next()
                    while (it5.hasNext()) {
                        last = it5.next()
                    }
                    // The back stack is popped up to that entry, keeping the entry itself, and the
                    // popped state is saved for later restoration.
                    navOptions.popUpToId = (last as NavDestination).spec.id
                    navOptions.inclusive = false
                    navOptions.inclusive = false
                    navOptions.saveState = true
                    return Unit
                }
                return Unit
            }

            27 -> {
                val messages: List<*> = firstValue as List<*>
                val prefs: NavActionHandler = secondValue as NavActionHandler
                val scope: LazyListScope = p1 as LazyListScope
                // One lazy item is registered per message, with no key. The content-type lambda
                // and the row lambda share the same messages list, so each index maps to one
                // message.
                val count: Int = messages.size
                val contentType = ItemKeyLambda(messages, 4)
                val row = MessageRowLambda(1, messages, prefs)
                scope.items(count, null, contentType, ComposableLambda(row, true, 802480018))
                return Unit
            }

            28 -> {
                val callback: GameCallback = firstValue as GameCallback
                val state: DownloadingFileState? = secondValue as DownloadingFileState?
                callback.invoke(state != null)
                return Unit
            }

            else -> {
                // Handles every index not listed above, including negative ones, by wrapping the
                // captured state and conversation holder in a Disposable.
                val q1: State<*> =
                    firstValue as State<*>
                val conversation: ConversationHolder = secondValue as ConversationHolder
                return Disposable(5, q1, conversation)
            }
        }
    }
}
