/*
 * Implements one Function1 whose behaviour is fixed at construction by an integer kind. Most
 * branches of invoke cast the four captured values and the single argument to the types that kind
 * expects, then draw a path, fill a lazy list scope, launch a coroutine on a view model's scope,
 * update UI state or step an animation. The captures are vals, but many are MutableState, Ref or
 * view-model objects, so the branches work by mutating state that the caller owns and shares.
 * Kinds 6 and 7 work as a pair: kind 6 builds a kind-7 instance as the handler for a season's
 * actions and passes it to a WorkerCoroutine. A capture of the wrong type for its kind fails with
 * ClassCastException at the cast, and any kind outside 0..20 is sent to a library method by
 * reflection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.ui
import D.*
import androidx.compose.animation.core.updateState
import c0.*
import M3.*
import w0.*
import y0.*

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.jaldatec.ScreenLambda
import app.content.ui.WordDetailUiState
import app.content.ui.WordDetailViewModel
import api.model.ProductModel
import app.datastore.serializers.NightMode
import app.effects.ListSwitch
import app.filters.Holder
import app.ui.compose.CourseUpdateRequest
import app.flow.NotationItemLambda
import app.shiva.navigation.DailyGoalTracker
import app.shiva.navigation.LambdaDispatcher
import app.home.HomeViewModel
import app.norsario.dashboard.DashboardLazyContent
import app.norsario.dashboard.DashboardViewModel
import app.talvilia.LevelLoaderCoroutine
import app.talvilia.LevelLoaderTask
import app.leitner.CaseDispatcher
import app.leitner.review.LeitnerReviewUiState
import app.leitner.review.LeitnerReviewViewModel
import app.leitner.review.ReviewCard
import app.lists.ContentTypeLambda
import home.HomeAction as NavigationEvent
import app.options.FlowState
import app.parcel.WordShortNotation
import app.reminder.ListItemLambda
import app.reminder.ReminderListItems
import app.reminder.UserRowLambda
import app.reminder2.CallbackAdapter
import app.reminder2.ReminderOptionItems
import app.screens.Season
import app.screens.SeasonAction
import app.snackbar.SnackState
import app.sound.SoundEffect
import app.sound.SoundViewModel
import app.subscription.ComposableItem
import app.subscription.SubscriptionItems
import app.actions.DispatchingCallback
import app.ui.actions.CallbackHolder
import app.ui.common.BaseViewModel
import app.ui.compose2.ComposableLambda
import app.ui.compose2.IndexKeyLambda
import app.ui.compose2.PairComposableLambda
import app.ui8.ComposeLambda as ComposeLambdaAction
import app.work.WorkerCoroutine
import app.work.privateMethod
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.navigation.NavDestination
import androidx.navigation.NavBackStackEntry
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

/**
 * Lambda dispatcher that carries a kind and up to four captured values.
 */
class SwitchLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    // The Int argument is not used; this form always builds kind 1.
    constructor(
        offsets: ArrayList<*>?,
        lastSentValue: Ref.IntRef?,
        items: List<*>?,
        flags: Int,
        relayer: E.m_2?
    ) : this(offsets, lastSentValue, items, relayer, 1)

    /**
     * The branch is chosen by kind alone, and the argument is cast without a check, so callers
     * must pair each kind with its matching captures and argument type. Kind 2 returns a
     * ListSwitch and kind 4 returns a K.E_2; every other branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 fills a half-ellipse under a selected item: two float states give the
                // indicator and pill widths, and two animatables give the dome height and the
                // colour value.
                val indicatorWidth = firstCapture as MutableFloatState
                val pillWidth = secondCapture as MutableFloatState
                val selectedHeightAnimation = thirdCapture as Animatable<Float, AnimationVector1D>
                val cardHeightAnimation = fourthCapture as Animatable<Float, AnimationVector1D>
                val drawScope = item as DrawScope
                // The canvas size is packed as width in the high and height in the low 32 bits.
                val w = Float.fromBits((drawScope.e() shr 32).toInt())
                val h = Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
                // startX is at least the canvas width, then at least half of it. It becomes the
                // horizontal overhang added on both sides of the dome.
                var startX = Math.max(w, indicatorWidth.f())
                val half = 0.5f * w
                if (startX < half) {
                    startX = half
                }
                // With no indicator width the dome is centred on the canvas and spans from -startX
                // to w + startX. For example, w = 100 gives startX = 100, so l = -100 and r = 200.
                val l = if (indicatorWidth.f() > 0.0f) pillWidth.f() - startX else -startX
                // With an indicator, the span is shifted by the pill width. For example, w = 100,
                // indicator 40 and pill 20 give startX = 100, l = 20 - 100 = -80 and r = 40 + 20 +
                // 100 = 160.
                val r = if (indicatorWidth.f() > 0.0f) {
                    val left = pillWidth.f()
                    indicatorWidth.f() + left + startX
                } else {
                    w + startX
                }
                // The dome's top edge sits the animated height above the bottom. As
                // selectedHeightAnimation grows, innerY falls and the dome rises.
                val innerY = h - (selectedHeightAnimation.value as Number).toFloat()
                val pillPath2 = Path()
                val oval = androidx.compose.ui.geometry.Rect(l, innerY, r, h)
                // The arc starts at 180 degrees (the oval's left point) and sweeps 180 degrees
                // clockwise over the top, which traces only the upper half of the oval from l to
                // r.
                pillPath2.arcTo(oval, 180.0f, 180.0f, false)
                // The two straight segments run along the bottom edge at h, and close() seals the
                // shape so it can be filled as one closed region.
                pillPath2.lineTo(r, h)
                pillPath2.lineTo(l, h)
                pillPath2.close()
                // The path is handed to y0.d_2.i together with a colour that Color.b derives from
                // the current value of cardHeightAnimation.
                y0.d_2.i(
                    drawScope,
                    pillPath2,
                    Color.b(Color.b, (cardHeightAnimation.value as Number).toFloat()),
                    0.0f,
                    null,
                    60
                )
                Unit
            }

            1 -> {
                // Kind 1 sums the packed sizes of a measured item, records the total and counts
                // items until it reaches the list's size.
                val offsets = firstCapture as MutableList<Int>?
                val lastSentValue = secondCapture as Ref.IntRef
                val items = thirdCapture as List<*>
                val relayer = fourthCapture as E.m_2
                val layoutItem = item as F.b0_2
                // If layoutItem.e is null the count is 0, the loop is skipped and 0 is recorded.
                val count = layoutItem.e?.b() ?: 0
                var startPx = 0
                for (i in 0 until count) {
                    val packed = layoutItem.e?.c(i) ?: 0L
                    // Each packed Long holds two 32-bit halves. A Vertical orientation adds the
                    // low half and any other orientation adds the high half. For example, two
                    // entries whose low halves are 40 and 60 give startPx = 100 when vertical.
                    startPx += (if (relayer.q == Orientation.Vertical) packed and 0xffffffffL else packed shr 32).toInt()
                }
                // Offsets is nullable, so a null list silently drops the total while the counter
                // below still advances.
                offsets?.add(startPx)
                // The counter moves up by one per call but never past items.size. Once it equals
                // the size, later calls leave it unchanged.
                if (lastSentValue.element != items.size) {
                    lastSentValue.element++
                }
                Unit
            }

            2 -> {
                val pressHolder = firstCapture as androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
                val pressInfo = secondCapture as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
                val layoutTarget = thirdCapture as androidx.compose.ui.layout.SubcomposeLayoutState
                val pressTarget = fourthCapture as androidx.compose.foundation.lazy.layout.PrefetchScheduler
                item as DisposableEffectScope
                // Kind 2 builds a new PrefetchHandleProvider from the three other captures and
                // installs it on the first capture before returning.
                pressHolder.prefetchHandleProvider = androidx.compose.foundation.lazy.layout.PrefetchHandleProvider(pressInfo, layoutTarget, pressTarget)
                // The returned ListSwitch wraps the same first capture with kind 2, and this
                // result is the value of invoke for this kind.
                ListSwitch(pressHolder, 2)
            }

            3 -> {
                val unreadCount = firstCapture as Int?
                val paging = secondCapture as LazyPagingItems<Any>
                val onNotificationClick = thirdCapture as Long?
                val bringToFront = fourthCapture as NavController
                val scope = item as LazyListScope
                // The unread entry is passed to A1.c_2.m only when unreadCount is non-null. A null
                // count skips it, and the paged rows still follow.
                if (unreadCount != null) {
                    A1.c_2.m(scope, k0.c_2(ListItemLambda(unreadCount, 0), true, -400521554))
                }
                // The paging item count is read once here, so the row count given to A1.c_2.n is
                // the snapshot taken at this call.
                val pagingCount = paging.itemCount
                A1.c_2.n(
                    scope,
                    pagingCount,
                    k0.c_2(UserRowLambda(paging, onNotificationClick, bringToFront), true, 2079385295)
                )
                // The footer goes after the paged rows, so call order sets its position after
                // them.
                A1.c_2.m(scope, ReminderListItems.footer)
                Unit
            }

            4 -> {
                val containerWeakRef = firstCapture as LegacyTextFieldState
                val database = secondCapture as androidx.compose.ui.text.input.TextInputService
                val inputValue = thirdCapture as TextFieldValue
                val inputOptions = fourthCapture as androidx.compose.ui.text.input.ImeOptions
                item as DisposableEffectScope
                // A focused field starts its input session (the text field's own onFocus step, which its inlined
                // copy here is replaced by); a fresh K.E_2 is returned either way.
                if (containerWeakRef.hasFocus) {
                    containerWeakRef.inputSession = androidx.compose.foundation.text.TextFieldDelegate.onFocus(
                        database, inputValue, containerWeakRef.processor, inputOptions,
                        containerWeakRef.onValueChange, containerWeakRef.onImeActionPerformed
                    )
                }
                K.E_2()
            }
            5 -> {
                val navigated = firstCapture as Ref.BooleanRef
                val pagerHolder = secondCapture as NavController
                val destination = thirdCapture as NavDestination
                val listener = fourthCapture as Bundle?
                val entry = item as NavBackStackEntry
                // The flag is set before pagerHolder.a is called, so it reads true even if that
                // call throws.
                navigated.element = true
                // The destination, optional Bundle and back-stack entry are passed to
                // pagerHolder.a along with an empty list.
                pagerHolder.a(destination, listener, entry, emptyList<Any?>())
                Unit
            }

            6 -> {
                val viewModel = firstCapture as DashboardViewModel
                val navController = secondCapture as NavController
                val profileViewModel = thirdCapture as SoundViewModel
                val snackState = fourthCapture as MutableState<Any?>
                // Kind 6 receives a SeasonProgress and keeps only its season for the handler and
                // the coroutine.
                val season = (item as app.norsario.models.SeasonProgress).season
                // The captures are reordered for kind 7, which expects the NavController first,
                // then the season, the sound view model and the snack state.
                val onSeasonAction = SwitchLambda(navController, season, profileViewModel, snackState, 7)
                // The work runs on the dashboard view model's scope, so it is cancelled with that
                // view model. WorkerCoroutine kind 10 receives the kind-7 handler, the view model
                // and the season.
                viewModel.viewModelScope.launch(
                    block = WorkerCoroutine(onSeasonAction, viewModel, season, null, 10)
                )
                Unit
            }

            7 -> {
                val navController = firstCapture as NavController
                val season = secondCapture as Season
                val profileViewModel = thirdCapture as SoundViewModel
                val snackState = fourthCapture as MutableState<Any?>
                when (item as SeasonAction) {
                    SeasonAction.CLICK_UNFOUND -> {
                        // Kind 7 throttles the snackbar: a new message replaces a current one only
                        // when more than 4000 ms have passed since it was shown.
                        val currentSnack = snackState.value as SnackState?
                        if (currentSnack == null) {
                            snackState.value = SnackState(R.string.msg_bonus_word_already_found)
                        } else if (System.currentTimeMillis() > currentSnack.shownAt + 4000L) {
                            snackState.value = SnackState(R.string.msg_bonus_word_already_found)
                        }
                        profileViewModel.soundPlayer.play(SoundEffect.NORSARIO_BONUS_WORD_ALREADY_FOUND)
                    }
                    SeasonAction.CLICK_SEASON -> {
                        // The route embeds the season's ordinal, so reordering the Season enum
                        // changes which detail page each season opens.
                        navController.navigate("norsario_season_detail/${season.ordinal}")
                    }
                }
                Unit
            }

            8 -> {
                val keysProvider = firstCapture as Function0<*>
                val season = secondCapture as Season?
                val playerReleaser = thirdCapture as SwitchLambda?
                val norsarioPlayerManager = fourthCapture as androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>
                val scope = item as LazyListScope
                // The keys are fetched from the provider on each invocation, so the list size and
                // content reflect the provider's current result.
                val keys = keysProvider.invoke() as List<*>
                val size = keys.size
                val contentType = ContentTypeLambda(keys, 5)
                // DashboardLazyContent kind 0 captures the keys, season, nullable SwitchLambda and
                // snapshot map, and it is wrapped below so it can run as a composable item.
                val content = DashboardLazyContent(keys, season, playerReleaser, norsarioPlayerManager, 0)
                // DashboardLazyContent's invoke is a source-form composable: the item lambda (scope, index, composer, changed) runs it.
                val itemContent = { item: Any?, index: Any?, composer: androidx.compose.runtime.Composer, changed: Int ->
                    app.screen.lowered(composer, changed) { content(item!!, index as Int) }
                }
                // No key function is given, so items are identified by position. ContentTypeLambda
                // kind 5 supplies each item's content type from the same keys list.
                scope.n(size, null, contentType, k0.c_2(itemContent, true, 2039820996))
                Unit
            }

            9 -> {
                val imageState = firstCapture as List<*>
                val billingStore = secondCapture as ProductModel?
                val subscriptionStateProvider = thirdCapture as K.o0?
                val tabs = fourthCapture as List<*>
                val scope = item as LazyListScope
                // Kind 9 passes four entries in a fixed order: header, the ComposableLambda kind 3
                // built from the image list, product and K.o0, then the notes header, then the
                // tabs item.
                A1.c_2.m(scope, SubscriptionItems.header)
                A1.c_2.m(
                    scope,
                    k0.c_2(ComposableLambda(imageState, billingStore, subscriptionStateProvider, 3), true, 2076988728)
                )
                A1.c_2.m(scope, SubscriptionItems.notesHeader)
                A1.c_2.m(scope, k0.c_2(ComposableItem(tabs, 0), true, 1541074678))
                Unit
            }

            10 -> {
                val customBullets = firstCapture as List<Number>
                val tabsList = secondCapture as List<*>
                val selectedTabIndex = thirdCapture as ProductModel?
                val onSelectedTabIndexChange = fourthCapture as K.o0?
                val scope = item as LazyListScope
                for (number in customBullets) {
                    // Each bullet number is truncated to an Int before use. For example, 2.7
                    // becomes 2, and an empty list adds nothing before the trailing entry.
                    val intValue = number.toInt()
                    A1.c_2.m(scope, k0.c_2(ListItemLambda(intValue, 2), true, -507375977))
                }
                A1.c_2.m(
                    scope,
                    k0.c_2(ComposableLambda(tabsList, selectedTabIndex, onSelectedTabIndexChange, 5), true, 739541295)
                )
                Unit
            }

            11 -> {
                val poster = firstCapture as app.talvilia.NorsarioViewModel
                val viewModel = secondCapture as androidx.lifecycle.ViewModel
                val navController = thirdCapture as NavController
                val snackState = fourthCapture as MutableState<Any?>
                val level = item as Int
                // Kind 11 receives a level number and builds CourseUpdateRequest kind 3 with the
                // other view model, navigation and snack state, for the loader task to use.
                val request = CourseUpdateRequest(viewModel, navController, level, snackState, 3)
                // The task runs on the NorsarioViewModel's scope and receives the request, the
                // same view model and the level.
                poster.viewModelScope.launch(block = LevelLoaderTask(request, poster, level, null))
                Unit
            }

            12 -> {
                val baseViewModel = firstCapture as State<Any?>
                val profileViewModel = secondCapture as DailyGoalTracker?
                val settingsViewModel = thirdCapture as Context
                val uploadManager = fourthCapture as State<Any?>
                val scope = item as LazyListScope
                // Kind 12 passes two entries in order: ScreenLambda kind 7 over the first state,
                // then ComposableLambda kind 7 over the tracker, context and second state.
                A1.c_2.m(scope, k0.c_2(ScreenLambda(baseViewModel, 7), true, 2074407166))
                A1.c_2.m(
                    scope,
                    k0.c_2(ComposableLambda(profileViewModel, settingsViewModel, uploadManager, 7), true, 1063179431)
                )
                Unit
            }

            13 -> {
                val selectedOptions = firstCapture as List<*>
                val optionsList = secondCapture as DispatchingCallback?
                val type = thirdCapture as CallbackHolder?
                val profileViewModel = fourthCapture as CallbackAdapter?
                val scope = item as LazyListScope
                // Kind 13 uses one row per selected option. The count is read once, and
                // ContentTypeLambda kind 10 and DashboardLazyContent kind 1 read the same list by
                // index.
                val numQuestions = selectedOptions.size
                val contentType = ContentTypeLambda(selectedOptions, 10)
                val content = DashboardLazyContent(selectedOptions, optionsList, type, profileViewModel, 1)
                scope.n(numQuestions, null, contentType, k0.c_2(content, true, 802480018))
                // The reminder options footer follows the rows, so it comes after them even when
                // the list is empty.
                A1.c_2.m(scope, ReminderOptionItems.footer)
                Unit
            }

            14 -> {
                val homeViewModel = firstCapture as LeitnerReviewViewModel
                val baseViewModel = secondCapture as SoundViewModel
                val showExitDialog = thirdCapture as MutableState<Any?>
                val exitDialogMsg = fourthCapture as MutableState<Any?>
                val card = item as ReviewCard
                // The steps run in a fixed order: show the dialog flag, mark the review state as
                // loading, store the tapped card, then play its sound.
                showExitDialog.value = true
                // update from kotlinx retries the copy until its compare-and-set succeeds, so a
                // concurrent change to uiState is not lost; only isLoading is changed.
                homeViewModel.uiState.update { state: LeitnerReviewUiState -> state.copy(isLoading = true) }
                exitDialogMsg.value = card
                baseViewModel.soundPlayer.play(card.sound)
                Unit
            }

            15 -> {
                val flowchart = firstCapture as WordShortNotation?
                val imageState = secondCapture as MutableState<Any?>
                val fetchState = thirdCapture as WordDetailViewModel?
                val showFetchError = fourthCapture as State<Any?>
                val scope = item as LazyListScope
                // The extra-items entry is passed only when extraItems is both non-null and
                // non-empty. Null or an empty list skips it.
                val extraItems = (imageState.value as WordDetailUiState).extraItems
                if (extraItems != null && !extraItems.isEmpty()) {
                    A1.c_2.m(
                        scope,
                        k0.c_2(ComposableLambda(fetchState, imageState, showFetchError, 13), true, -402512405)
                    )
                }
                // The notation entry depends only on the captured WordShortNotation being
                // non-null.
                if (flowchart != null) {
                    A1.c_2.m(scope, k0.c_2(NotationItemLambda(flowchart, 19), true, -2108188702))
                }
                // Related items are read from a fresh read of imageState.value, so this check sees
                // the state as it is at this line.
                if (!(imageState.value as WordDetailUiState).relatedItems.isEmpty()) {
                    A1.c_2.m(
                        scope,
                        k0.c_2(PairComposableLambda(18, fetchState, imageState), true, -1459961245)
                    )
                }
                Unit
            }

            16 -> {
                val filesRepository = firstCapture as NavController
                val imageState = secondCapture as HomeViewModel
                val imageUtils = thirdCapture as ManagedActivityResultLauncher<Any?, Any?>
                val drawCallouts = fourthCapture as Context
                val event = item as NavigationEvent
                // Kind 16 wraps a bound reference to NavController.navigate, identified by its JVM
                // name and descriptor, in a CallbackHolder for the worker to call.
                val navigateToSubscription = CallbackHolder(
                    1,
                    filesRepository,
                    NavController::class.java,
                    "navigate",
                    "navigate(Ljava/lang/String;Landroidx/navigation/NavOptions;Landroidx/navigation/Navigator\$Extras;)V",
                    0,
                    8
                )
                // ComposeLambdaAction kind 7 captures the activity result launcher, context and
                // home view model as the picker callback.
                val launchImagePicker = ComposeLambdaAction(imageUtils, drawCallouts, imageState, 7)
                // WorkerCoroutine kind 23 receives the view model, the home action, the navigate
                // callback and the picker callback, and it runs on the home view model's scope.
                imageState.viewModelScope.launch(
                    block = WorkerCoroutine(imageState, event, navigateToSubscription, launchImagePicker, null, 23)
                )
                Unit
            }

            17 -> {
                val pageTabs = firstCapture as List<*>
                val selectedPage = secondCapture as NightMode
                val tabActions = thirdCapture as CallbackHolder?
                val resetTabIndicator = fourthCapture as CallbackLambda?
                val scope = item as LazyListScope
                val size = pageTabs.size
                // Kind 17 builds one entry per page tab. ContentTypeLambda kind 20 and
                // DashboardLazyContent kind 3 index into the same pageTabs list, with positional
                // keys.
                val contentType = ContentTypeLambda(pageTabs, 20)
                val content = DashboardLazyContent(pageTabs, selectedPage, tabActions, resetTabIndicator, 3)
                scope.n(size, null, contentType, k0.c_2(content, true, 802480018))
                Unit
            }

            18 -> {
                val start = firstCapture as State<Any?>
                val pds = secondCapture as Holder?
                val filterViewModel = thirdCapture as LambdaDispatcher?
                val keepModeBlaView = fourthCapture as CallbackHolder?
                val scope = item as LazyListScope
                // Kind 18 takes its items from the current FlowState inside the captured state,
                // read once per invocation.
                val items = (start.value as FlowState).items
                val keyGenerator = CaseDispatcher(22)
                val size = items.size
                // Only this list branch supplies a key: IndexKeyLambda kind 13 combines
                // CaseDispatcher kind 22 with the items, so rows keep their identity when the list
                // changes.
                val key = IndexKeyLambda(13, keyGenerator, items)
                val contentType = ContentTypeLambda(items, 22)
                val content = DashboardLazyContent(items, pds, filterViewModel, keepModeBlaView, 4)
                scope.n(size, key, contentType, k0.c_2(content, true, 802480018))
                Unit
            }

            19 -> {
                val action = firstCapture as Animatable<Any?, androidx.compose.animation.core.AnimationVector>
                val state = secondCapture as androidx.compose.animation.core.AnimationState<Any?, androidx.compose.animation.core.AnimationVector>
                val onTarget = thirdCapture as Function1<Any?, Any?>?
                val exitFlag = fourthCapture as Ref.BooleanRef
                val scope = item as androidx.compose.animation.core.AnimationScope<Any?, androidx.compose.animation.core.AnimationVector>
                // Kind 19 runs on each animation frame. It first copies the frame's values into
                // the animatable's internal state, then clamps the new value to the animatable's
                // bounds.
                val map = action.internalState
                scope.updateState(map)
                val valueState = scope
                val currentValue = animatableClampToBounds(action, valueState.value)
                // If clamping changed the value, the value hit a bound. The clamped value is
                // written to both states, the callback is notified, the animation is cancelled and
                // the exit flag tells the caller it ended at a bound.
                if (currentValue != valueState.value) {
                    map.value = currentValue
                    state.value = currentValue
                    onTarget?.invoke(action)
                    scope.cancelAnimation()
                    exitFlag.element = true
                } else {
                    // Within bounds, only the optional callback runs, and the animation continues.
                    onTarget?.invoke(action)
                }
                Unit
            }

            20 -> {
                // An infinite transition's frame (the tooling override, the transition, its duration scale, the
                // scope): the same step as callbacks.ValueCallback 20, which its inlined copy here is replaced by.
                callbacks.ValueCallback(firstCapture, secondCapture, thirdCapture as Ref.FloatRef, fourthCapture, 20).invoke(item as Long)
                Unit
            }
            else -> {
                // Any kind outside 0..20 lands here: foundation's mouse-wheel scroll frame (the lambda of
                // MouseWheelScrollingLogic.animateMouseWheelScroll, a private static method of the library, run by
                // reflection with the same captures - last value, logic, nested scroll scope, stop check - and the
                // animation scope), in place of its inlined copy.
                privateMethod(Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollingLogic"), "animateMouseWheelScroll\$lambda\$0")
                    .invoke(null, firstCapture, secondCapture, thirdCapture, fourthCapture, item)
                // Whatever the reflective call returns is discarded, and this branch yields Unit.
                Unit
            }
        }
    }
}
