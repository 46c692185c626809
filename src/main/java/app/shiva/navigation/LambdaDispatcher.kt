/*
 * Implements one `(Any?) -> Any?` function object whose behaviour is picked by the integer `kind`.
 * `invoke` branches on `kind` and casts `first`, `second` and its argument to whatever that branch
 * expects, so whoever builds an instance must pair the kind with matching values or a
 * `ClassCastException` follows. Kinds 11 and 12 hand off to `resolveTypeface` and `cacheResult`,
 * which pick, load and cache a typeface for a request. Kind 0 builds a kind-1 instance through the
 * secondary constructor, which reorders its arguments. Kind 13 shares tile-loading state through
 * the instance field `boardScope` and the companion-wide `tileScope`.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
package app.shiva.navigation
import d1.*

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import actions.SpeechAction
import audio.SoundEffect
import backup.RestoreStatus
import board.BoardUiState
import callbacks.NavCallback
import app.chat.ChatViewModel
import app.ui.compose.Disposer
import clicks.ItemClickAction
import com.melritia.shiva.R
import com.melritia.shiva.util.Support
import common.openDownloadManager
import common.showAppNotFound
import common.showMessage
import content.Course
import app.course.LeitnerCard
import courses.CourseDownloadTask
import courses.CourseSheetState
import courses.CourseViewModel
import dialogs.DialogRoutes
import effects.SoundCallback
import entries.ReviewItem
import entries.TransitionJob
import events.ChatEvent
import fonts.AsyncFontTask
import game.GameViewModel
import game.NavigateAction
import handlers.ResultCallback
import jobs.ViewModelJob
import listitems.ItemContent
import lists.ContentTypeLambda
import models.SectionItem
import pager.PagerViewModel
import popups.DialogContent
import app.content.Season
import review.ReviewViewModel
import routes.RouteAction
import routing.RouteHandler
import rows.SheetItemContent
import screens.RouteContent
import app.screen.ScreenContent
import screens.SoundDialogContent
import screens.SoundScreenContent
import sections.SectionViewModel
import shared.GameMoveTask
import shared.Helpers
import sheet.SheetViewModel
import snackbar.SnackBarStatus
import sound.SoundViewModel
import app.chat2.SpeechViewModel
import app.chat2.send
import stories.StoryItem
import stories.StoryViewModel
import tasks.SupportTask
import tiles.TileLoadTask
import tiles.TileLoader
import viewmodels.BoardViewModel
import work.StoryTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.math.ceil
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.runtime.Recomposer
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.InfiniteTransition
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.collection.LruCache
import androidx.collection.MutableScatterMap
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * Single callback class that runs one of several small actions, chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    // Resolves a typeface from the font list, falling back to the platform default family.
    private fun resolveTypeface(o1: Any?): Any? {
        // `resolver` comes from `first`, `request` from `second`, and `o1` is a completion
        // callback that is only passed to `d1.c_2`. The result is a `d1.A_2` or `d1.z_2` from the
        // font-list path, or a `d1.A_2` from the platform path. An `IllegalStateException` is
        // thrown when neither path yields a value.
        val resolver = first as d1.j_2
        val request = second as d1.y_2
        // The callback must accept `Any?`; the cast is unchecked, so a lambda with the wrong shape
        // only fails when it is invoked.
        val onAsyncCompletion = o1 as (Any?) -> Any?
        val fontListAdapter = resolver.d
        val fontLoader = resolver.a
        val createDefaultTypeface = resolver.f
        val fontFamily = request.a
        var result: Any?
        if (fontFamily !is FontListFontFamily) {
            result = null
        } else {
            // Matching narrows `fonts` in stages: exact weight and style, then style only, then a
            // nearest-weight search. The direction of that search depends on where the requested
            // weight lies relative to `FontWeight.b` and `FontWeight.c`.
            var fonts: List<Font> = fontFamily.b
            val weight = request.b
            val style = request.c
            // Capacity is `fonts.size` because a filtered list can never be longer than its
            // source.
            var matching = ArrayList<Font>(fonts.size)
            for (i in 0 until fonts.size) {
                val font = fonts[i]
                // First pass: keeps fonts whose weight and style equal the requested ones.
                if (font.b == weight && font.c == style) {
                    matching.add(font)
                }
            }
            // This stage runs only when no font matched both weight and style. `fonts` narrows to
            // fonts with the requested style, but if none has it the full list is kept, so the
            // weight search still has candidates.
            if (matching.isEmpty()) {
                val styleMatching = ArrayList<Font>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if (font.c == style) {
                        styleMatching.add(font)
                    }
                }
                if (styleMatching.isNotEmpty()) {
                    fonts = styleMatching
                }
                val targetWeight = weight.a_5
                // Requested weights comparing below `FontWeight.b` look for the nearest weight at
                // or below the target and fall back to the nearest heavier one.
                if (weight.a(FontWeight.b) < 0) {
                    var lower: FontWeight? = null
                    var higher: FontWeight? = null
                    for (i in 0 until fonts.size) {
                        // One scan tracks the closest lighter candidate in `lower` and the closest
                        // heavier in `higher`. For example, weights 200, 500 and 700 with target
                        // 300 end with `lower` 200 and `higher` 500.
                        val candidate = fonts[i].b
                        val candidateWeight = candidate.a_5
                        if (candidateWeight < targetWeight) {
                            if (lower == null || candidateWeight > lower.a_5) {
                                lower = candidate
                            }
                        } else {
                            // Reached only when `candidateWeight` equals `targetWeight`: an exact
                            // weight sets both bounds and stops the scan, since nothing can be
                            // closer.
                            if (candidateWeight <= targetWeight) {
                                lower = candidate
                                higher = candidate
                                break
                            }
                            if (higher == null || candidateWeight < higher.a_5) {
                                higher = candidate
                            }
                        }
                    }
                    // This branch prefers the lighter weight: the example above picks 200. With
                    // only 500 and 700 for target 300, `lower` stays null and becomes 500.
                    if (lower == null) {
                        lower = higher
                    }
                    // Collects every font carrying the chosen weight. If `fonts` is empty, no
                    // weight is chosen, `matching` stays empty, and the default typeface path
                    // below is taken.
                    matching = ArrayList(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if (font.b == lower) {
                            matching.add(font)
                        }
                    }
                } else {
                    // Weights above `FontWeight.c` use the same scan but prefer the closest
                    // heavier weight, falling back to the closest lighter one.
                    val boldLimit = FontWeight.c
                    if (weight.a(boldLimit) > 0) {
                        var lower: FontWeight? = null
                        var higher: FontWeight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = fonts[i].b
                            val candidateWeight = candidate.a_5
                            if (candidateWeight < targetWeight) {
                                if (lower == null || candidateWeight > lower.a_5) {
                                    lower = candidate
                                }
                            } else {
                                if (candidateWeight <= targetWeight) {
                                    lower = candidate
                                    higher = candidate
                                    break
                                }
                                if (higher == null || candidateWeight < higher.a_5) {
                                    higher = candidate
                                }
                            }
                        }
                        // Prefers the heavier bound. For target 800 among 600 and 900, `lower` is
                        // 600 and `higher` is 900, so 900 wins. With only 600, `higher` is null
                        // and 600 stays.
                        if (higher != null) {
                            lower = higher
                        }
                        matching = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (font.b == lower) {
                                matching.add(font)
                            }
                        }
                    } else {
                        // Weights from `FontWeight.b` up to `FontWeight.c` are handled here. The
                        // first search covers only fonts at or below `FontWeight.c`, preferring
                        // the closest heavier weight within that limit and then the closest
                        // lighter one.
                        var lower: FontWeight? = null
                        var higher: FontWeight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = fonts[i].b
                            // Fonts heavier than `boldLimit` are skipped in this scan, so they can
                            // be picked only by the fallback further down.
                            if (candidate.a_5 <= boldLimit.a_5) {
                                val candidateWeight = candidate.a_5
                                if (candidateWeight < targetWeight) {
                                    if (lower == null || candidateWeight > lower.a_5) {
                                        lower = candidate
                                    }
                                } else {
                                    if (candidateWeight <= targetWeight) {
                                        lower = candidate
                                        higher = candidate
                                        break
                                    }
                                    if (higher == null || candidateWeight < higher.a_5) {
                                        higher = candidate
                                    }
                                }
                            }
                        }
                        if (higher != null) {
                            lower = higher
                        }
                        matching = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (font.b == lower) {
                                matching.add(font)
                            }
                        }
                        // `matching` is empty here only when no font sat at or below
                        // `FontWeight.c`. Every remaining font is then heavier than the target,
                        // all of them pass the filter, and the lightest one wins.
                        if (matching.isEmpty()) {
                            val minimum = FontWeight.c
                            var lowerAbove: FontWeight? = null
                            var higherAbove: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = fonts[i].b
                                if (candidate.a_5 >= minimum.a_5) {
                                    val candidateWeight = candidate.a_5
                                    if (candidateWeight < targetWeight) {
                                        if (lowerAbove == null || candidateWeight > lowerAbove.a_5) {
                                            lowerAbove = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= targetWeight) {
                                            lowerAbove = candidate
                                            higherAbove = candidate
                                            break
                                        }
                                        if (higherAbove == null || candidateWeight < higherAbove.a_5) {
                                            higherAbove = candidate
                                        }
                                    }
                                }
                            }
                            // Same preference as above: the heavier bound wins when set, which
                            // here is the lightest font above `FontWeight.c`.
                            if (higherAbove != null) {
                                lowerAbove = higherAbove
                            }
                            matching = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if (font.b == lowerAbove) {
                                    matching.add(font)
                                }
                            }
                        }
                    }
                }
            }
            val asyncCache = fontListAdapter.a
            val pair: Pair<List<Any?>?, Any?>
            // Only the first matching font is loaded; other fonts with the same weight and style
            // are not tried.
            if (matching.size > 0) {
                val font = matching[0]
                var cached: Any? = null
                var found = false
                // The lookup holds the monitor of `asyncCache.d`. It checks the `LruCache` in
                // `asyncCache.b` before the map in `asyncCache.c`, both keyed by `d1.e_2` built
                // from the font.
                synchronized(asyncCache.d as i7.b_2) {
                    val key = d1.e_2(font)
                    var entry = (asyncCache.b as LruCache<Any, Any>).get(key) as d1.d_2?
                    if (entry == null) {
                        entry = (asyncCache.c as MutableScatterMap<Any, Any>).g(key) as d1.d_2?
                    }
                    // `found` separates a hit whose stored value is null from a miss, so a cached
                    // null is not loaded again.
                    if (entry != null) {
                        cached = entry.a
                        found = true
                    }
                }
                // On a miss the font is loaded outside the lock. A load that throws any
                // `Exception` is replaced by the default typeface for the request.
                if (!found) {
                    cached = try {
                        fontLoader.c(font)
                    } catch (e: Exception) {
                        createDefaultTypeface.invoke(request)
                    }
                    // The loaded or fallback value goes to `c5.l_2.G` together with `asyncCache`,
                    // the font and the loader.
                    c5.l_2.G(asyncCache, font, fontLoader, cached)
                }
                // A hit or load that yields null still ends in the default typeface before
                // synthesis.
                val typeface = cached ?: createDefaultTypeface.invoke(request)
                // `request.d`, the chosen typeface, the font and the requested weight
                // (`request.b`) and style (`request.c`) are passed to
                // `Helpers.synthesizeTypeface`. Its result becomes the immediate value.
                val synthesized = Helpers.synthesizeTypeface(request.d, typeface, font, request.b, request.c)
                pair = Pair(null, synthesized)
            } else {
                // No font survived matching, for example with an empty font list, so the default
                // typeface is used directly.
                val typeface = createDefaultTypeface.invoke(request)
                pair = Pair(null, typeface)
            }
            val pending = pair.first
            val immediate = pair.second
            // A null pending part wraps the immediate typeface in `d1.A_2` with `true`. Otherwise
            // a `d1.c_2` is built and wrapped in `d1.z_2`.
            if (pending == null) {
                result = d1.A_2(immediate, true)
            } else {
                val asyncResult = d1.c_2(pending, immediate, request, fontListAdapter.a, onAsyncCompletion, fontLoader)
                // `UNDISPATCHED` runs `AsyncFontTask` in the calling thread up to its first
                // suspension before `launch` returns.
                fontListAdapter.b.launch(start = CoroutineStart.UNDISPATCHED, block = AsyncFontTask(asyncResult, null, 2))
                result = d1.z_2(asyncResult)
            }
        }
        // Families that are not FontListFontFamily reach here with a null result. A null family or a d1.f_2
        // gets the platform typeface for the request's style and weight. Any other family throws.
        if (result == null) {
            val platformAdapter = resolver.e
            val family = request.a
            val platformResult: d1.A_2?
            if (family != null && family !is d1.f_2) {
                platformResult = null
            } else {
                // The argument order here is `request.c` (style) then `request.b` (weight), the
                // reverse of the synthesize call above.
                val typeface = (platformAdapter.b as d1.u_2).n(request.c, request.b)
                platformResult = d1.A_2(typeface, true)
            }
            // Only a non-null family other than `d1.f_2` leaves `platformResult` null.
            if (platformResult == null) {
                throw IllegalStateException("Could not load font")
            }
            result = platformResult
        }
        return result
    }

    // Keeps cacheable typeface results and drops the rest.
    private fun cacheResult(o1: Any?): Any? {
        // The request itself is the key in `cache.c`, so a false `a()` evicts whatever was stored
        // for an equal request.
        val cache = first as androidx.compose.ui.text.font.TypefaceRequestCache
        val request = second as d1.y_2
        val typefaceResult = o1 as d1.B_2
        synchronized(cache.b as i7.b_2) {
            // Both the put and the remove run under the monitor of `cache.b`, so no reader sees a
            // half-finished update from this method.
            if (typefaceResult.a()) {
                (cache.c as LruCache<Any, Any>).put(request, typefaceResult)
            } else {
                (cache.c as LruCache<Any, Any>).remove(request)
            }
        }
        return Unit
    }

    /**
     * Every branch casts `first`, `second` and `o1` without checks. Most return `Unit`; kind 11
     * returns a typeface result and kind 13 a new `BoardUiState`. Kinds 22, 23, 26, 27, 28 and the
     * `else` branch return objects built from their captured values.
     */
    override fun invoke(o1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = first as SupportViewModel
                val context = second as Context
                val support = o1 as Support
                // The reordering constructor makes `first` the support value and `second` the
                // context, which matches the casts in branch 1.
                val onIntent = LambdaDispatcher(context, support, 1)
                // `SupportTask` code 1 receives the view model, the support choice and the kind-1
                // dispatcher as its intent callback, and runs in `viewModelScope`.
                viewModel.viewModelScope.launch(block = SupportTask(viewModel, support, onIntent, null, 1))
                return Unit
            }
            1 -> {
                val context = second as Context
                val support = first as Support
                // A null intent is ignored. When `startActivity` throws, for example because no
                // app handles the intent, `showAppNotFound` gets a fixed label for the selected
                // `Support` value. Any other value shows nothing.
                val shareIntent = o1 as Intent?
                if (shareIntent != null) {
                    try {
                        context.startActivity(shareIntent)
                    } catch (e: Exception) {
                        when (support) {
                            Support.CALL -> showAppNotFound(context, "\u0646\u0631\u0645\u200c\u0627\u0641\u0632\u0627\u0631 \u062a\u0645\u0627\u0633")
                            Support.TELEGRAM -> showAppNotFound(context, "\u062a\u0644\u06af\u0631\u0627\u0645")
                            Support.WHATSAPP -> showAppNotFound(context, "\u0648\u0627\u062a\u0633\u200c\u0627\u067e")
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val onPositioned = first as (Any?) -> Any?
                val imageWidth = second as MutableIntState
                val coordinates = o1 as LayoutCoordinates
                // The width is stored before `onPositioned` runs, so the callback already sees the
                // updated `imageWidth`. `coordinates.size.width` is in pixels.
                imageWidth.intValue = coordinates.size.width
                onPositioned(coordinates)
                return Unit
            }
            3 -> {
                val context = second as Context
                val restartAction = first as () -> Any?
                val status = o1 as RestoreStatus
                // Branches on the `RestoreStatus` ordinal: 0 shows `backup_restore_success`, 1
                // shows `restore_failed`, and 2 runs `restartAction`. Any other ordinal throws
                // `NoWhenBranchMatchedException`, so a new constant needs a branch here.
                when (status.ordinal) {
                    0 -> showMessage(context, R.string.backup_restore_success)
                    1 -> showMessage(context, R.string.restore_failed)
                    2 -> restartAction()
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            4 -> {
                val soundViewModel = first as SoundViewModel
                val gameViewModel = second as GameViewModel
                val value = o1 as Int
                // The sound plays before the move task is launched. `SoundCallback` code 5 is
                // handed to `GameMoveTask` rather than run here.
                soundViewModel.soundPlayer.play(SoundEffect.LADDER_BLOCK_BUBBLE)
                val onFinished = SoundCallback(soundViewModel, 5)
                gameViewModel.viewModelScope.launch(block = GameMoveTask(gameViewModel, value, onFinished, null, 1))
                return Unit
            }
            5 -> {
                val navController = first as NavHostController
                val soundViewModel = second as SoundViewModel
                val builder = o1 as NavGraphBuilder
                // Registers all of the app's screen and dialog routes on the builder, screens
                // through `Helpers.screen` and dialogs through `DialogRoutes.dialog`. Placeholders
                // in braces are navigation arguments that callers must fill, as branch 14 does
                // with `"leitner_detail/" + card.id`. Each content object is wrapped by `k0.c_2`
                // with `true` and its own fixed integer.
                Helpers.screen(builder, "fetch_course", k0.c_2(ScreenContent(navController, 9), true, 1027166261))
                DialogRoutes.dialog(builder, "dashboard_dialog/{dialog}/{reading_course}", k0.c_2(DialogContent(navController, 4), true, 653350499))
                Helpers.screen(builder, "onboarding", k0.c_2(ScreenContent(navController, 21), true, 1675427884))
                Helpers.screen(builder, "term_detail", k0.c_2(ScreenContent(navController, 29), true, 1685198445))
                // `SoundScreenContent` and `SoundDialogContent` also capture `soundViewModel`; the
                // other content classes receive only `navController` and an index.
                Helpers.screen(builder, "course_section/{COURSE_ID}", k0.c_2(SoundScreenContent(navController, soundViewModel, 8), true, 1694969006))
                Helpers.screen(builder, "quiz/{COURSE_ID}", k0.c_2(RouteContent(navController, 12), true, 1704739567))
                Helpers.screen(builder, "challenge/{sectionName}", k0.c_2(RouteContent(navController, 15), true, 1714510128))
                Helpers.screen(builder, "section_challenges_result/{sectionName}", k0.c_2(RouteContent(navController, 16), true, 1724280689))
                Helpers.screen(builder, "conversation", k0.c_2(RouteContent(navController, 17), true, 1734051250))
                Helpers.screen(builder, "grammar", k0.c_2(ScreenContent(navController, 0), true, 1743821811))
                Helpers.screen(builder, "review_vocabulary", k0.c_2(ScreenContent(navController, 1), true, 1753592372))
                Helpers.screen(builder, "learnt_vocabulary_list", k0.c_2(ScreenContent(navController, 2), true, 244829270))
                Helpers.screen(builder, "leaderboard", k0.c_2(ScreenContent(navController, 3), true, 254599831))
                Helpers.screen(builder, "login_select", k0.c_2(ScreenContent(navController, 4), true, 264370392))
                Helpers.screen(builder, "login_by_mobile", k0.c_2(ScreenContent(navController, 5), true, 274140953))
                Helpers.screen(builder, "purchase", k0.c_2(ScreenContent(navController, 6), true, 283911514))
                Helpers.screen(builder, "card_purchase", k0.c_2(ScreenContent(navController, 7), true, 293682075))
                Helpers.screen(builder, "setting", k0.c_2(ScreenContent(navController, 8), true, 303452636))
                DialogRoutes.dialog(builder, "purchase_result/{purchaseStatus}", k0.c_2(DialogContent(navController, 1), true, -1079233830))
                Helpers.screen(builder, "privacy", k0.c_2(ScreenContent(navController, 10), true, 313223197))
                DialogRoutes.dialog(builder, "change_reminder_message", k0.c_2(DialogContent(navController, 2), true, -1069463269))
                DialogRoutes.dialog(builder, "reset_course", k0.c_2(DialogContent(navController, 3), true, -1059692708))
                Helpers.screen(builder, "speech_error", k0.c_2(ScreenContent(navController, 11), true, 322993758))
                Helpers.screen(builder, "reminder", k0.c_2(ScreenContent(navController, 12), true, 332764319))
                Helpers.screen(builder, "leitner_main", k0.c_2(ScreenContent(navController, 13), true, 547716661))
                Helpers.screen(builder, "leitner_review", k0.c_2(SoundScreenContent(navController, soundViewModel, 0), true, 557487222))
                Helpers.screen(builder, "faq/{name}", k0.c_2(ScreenContent(navController, 14), true, 567257783))
                Helpers.screen(builder, "leitner_result", k0.c_2(ScreenContent(navController, 15), true, 577028344))
                Helpers.screen(builder, "cuppon_popup", k0.c_2(ScreenContent(navController, 16), true, 586798905))
                Helpers.screen(builder, "leitner_list/{LEITNER_STATE}", k0.c_2(ScreenContent(navController, 17), true, 596569466))
                DialogRoutes.dialog(builder, "leitner_detail/{LEITNER_ID}", k0.c_2(DialogContent(navController, 5), true, -1049922147))
                DialogRoutes.dialog(builder, "simple_dialog/{DIALOG_TITLE}/{DIALOG_DESC}/{DIALOG_ICON}",
                        k0.c_2(DialogContent(navController, 6), true, -1040151586))
                DialogRoutes.dialog(builder, "support_screen", k0.c_2(DialogContent(navController, 7), true, -1030381025))
                Helpers.screen(builder, "story_detail/{STORY_DETAIL_ID}", k0.c_2(SoundScreenContent(navController, soundViewModel, 1), true, 606340027))
                Helpers.screen(builder, "word_detail/{WORD_COURSE_ITEM_ARG}/{WORD}", k0.c_2(ScreenContent(navController, 18), true, 616110588))
                Helpers.screen(builder, "story_list", k0.c_2(ScreenContent(navController, 19), true, 625881149))
                Helpers.screen(builder, "story_challenge", k0.c_2(SoundScreenContent(navController, soundViewModel, 2), true, 635651710))
                Helpers.screen(builder, "dictation_list", k0.c_2(ScreenContent(navController, 20), true, 850604052))
                Helpers.screen(builder, "dictation_detail/{DICTATION_DETAIL_ID}", k0.c_2(SoundScreenContent(navController, soundViewModel, 3), true, 860374613))
                Helpers.screen(builder, "speaking_list", k0.c_2(ScreenContent(navController, 22), true, 870145174))
                Helpers.screen(builder, "speaking_detail/{SPEAKING_DETAIL_ID}", k0.c_2(SoundScreenContent(navController, soundViewModel, 4), true, 879915735))
                Helpers.screen(builder, "notification_permission", k0.c_2(ScreenContent(navController, 23), true, 889686296))
                Helpers.screen(builder, "learning_chain", k0.c_2(ScreenContent(navController, 24), true, 899456857))
                Helpers.screen(builder, "learning_chain_popup", k0.c_2(SoundScreenContent(navController, soundViewModel, 5), true, 909227418))
                Helpers.screen(builder, "splash", k0.c_2(ScreenContent(navController, 25), true, 918997979))
                Helpers.screen(builder, "chain_repair_purchase", k0.c_2(ScreenContent(navController, 26), true, 928768540))
                Helpers.screen(builder, "message", k0.c_2(ScreenContent(navController, 27), true, 938539101))
                DialogRoutes.dialog(builder, "message_detail/{messageId}", k0.c_2(DialogContent(navController, 8), true, -1020610464))
                Helpers.screen(builder, "review_request", k0.c_2(ScreenContent(navController, 28), true, 1153491443))
                Helpers.screen(builder, "user_dashboard", k0.c_2(RouteContent(navController, 0), true, 1163262004))
                Helpers.screen(builder, "user_edit_info", k0.c_2(RouteContent(navController, 1), true, 1173032565))
                Helpers.screen(builder, "chain_calendar_item", k0.c_2(RouteContent(navController, 2), true, 1182803126))
                DialogRoutes.dialog(builder, "chain_repair", k0.c_2(DialogContent(navController, 9), true, -1010839903))
                DialogRoutes.dialog(builder, "download_manager", k0.c_2(DialogContent(navController, 10), true, -1001069342))
                Helpers.screen(builder, "speech_error_need_internet", k0.c_2(RouteContent(navController, 3), true, 1192573687))
                DialogRoutes.dialog(builder, "disable_speech_dialog", k0.c_2(DialogContent(navController, 11), true, 749662056))
                Helpers.screen(builder, "need_to_purchase", k0.c_2(RouteContent(navController, 4), true, 1202344248))
                Helpers.screen(builder, "ladder_play", k0.c_2(SoundScreenContent(navController, soundViewModel, 6), true, 1212114809))
                Helpers.screen(builder, "exchange_dice/{GEM_EXCHANGE_TYPE}", k0.c_2(SoundScreenContent(navController, soundViewModel, 7), true, 1221885370))
                Helpers.screen(builder, "insufficient_gem", k0.c_2(RouteContent(navController, 5), true, 1231655931))
                Helpers.screen(builder, "purchase_gem", k0.c_2(RouteContent(navController, 6), true, 1241426492))
                Helpers.screen(builder, "game_mission", k0.c_2(SoundScreenContent(navController, soundViewModel, 9), true, 1456378834))
                Helpers.screen(builder, "video_story", k0.c_2(RouteContent(navController, 7), true, 1466149395))
                DialogRoutes.dialog(builder, "video_story_post_comment", k0.c_2(DialogContent(navController, 12), true, 759432617))
                Helpers.screen(builder, "dashboard_container/{DEFAULT_DASHBOARD_SCREEN}", k0.c_2(RouteContent(navController, 8), true, 1475919956))
                DialogRoutes.dialog(builder, "skill_detail/{SKILL_DETAIL}", k0.c_2(DialogContent(navController, 13), true, 769203178))
                Helpers.screen(builder, "ladder_and_snake_end_game", k0.c_2(RouteContent(navController, 9), true, 1485690517))
                Helpers.screen(builder, "ladder_and_snake_result", k0.c_2(RouteContent(navController, 10), true, 1495461078))
                Helpers.screen(builder, "share_shiva", k0.c_2(RouteContent(navController, 11), true, 1505231639))
                Helpers.screen(builder, "norsario_dashboard", k0.c_2(SoundScreenContent(navController, soundViewModel, 10), true, 1515002200))
                Helpers.screen(builder, "norsario_season_detail/{SEASON_INDEX}", k0.c_2(SoundScreenContent(navController, soundViewModel, 11), true, 1524772761))
                Helpers.screen(builder, "norsario_play_board/{NORSARIO_LEVEL}", k0.c_2(SoundScreenContent(navController, soundViewModel, 12), true, 1534543322))
                DialogRoutes.dialog(builder, "norsario_hidden_words", k0.c_2(SoundDialogContent(navController, soundViewModel, 0), true, 778973739))
                Helpers.screen(builder, "spinning_wheel", k0.c_2(RouteContent(navController, 13), true, 1544313883))
                Helpers.screen(builder, "arman_intro", k0.c_2(SoundScreenContent(navController, soundViewModel, 13), true, 1759266225))
                Helpers.screen(builder, "arman_chat", k0.c_2(SoundScreenContent(navController, soundViewModel, 14), true, 1769036786))
                DialogRoutes.dialog(builder, "arman_consume", k0.c_2(SoundDialogContent(navController, soundViewModel, 1), true, 788744300))
                DialogRoutes.dialog(builder, "arman_grammar_issue", k0.c_2(DialogContent(navController, 14), true, 798514861))
                Helpers.screen(builder, "arman_word_review/{CHAT_ID}", k0.c_2(RouteContent(navController, 14), true, 1778807347))
                DialogRoutes.dialog(builder, "arman_reset_chat", k0.c_2(DialogContent(navController, 15), true, 808285422))
                DialogRoutes.dialog(builder, "dictionary_fetch/{WORD}", k0.c_2(DialogContent(navController, 16), true, 818055983))
                return Unit
            }
            6 -> {
                // The same value goes to `composition.A` and, when `modifiedValues` is non-null,
                // to `modifiedValues.a`; a null set skips only the second call.
                val composition = first as c0.z_2
                val modifiedValues = second as MutableScatterSet<Any?>?
                composition.A(o1)
                modifiedValues?.a(o1)
                return Unit
            }
            7 -> {
                val recomposer = first as Recomposer
                val throwable = second as Throwable?
                val runnerJobCause = o1 as Throwable?
                synchronized(recomposer.b) {
                    // Under the monitor of `recomposer.b`, the runner job's cause is attached to
                    // `throwable` as suppressed only when both are non-null and the cause is not a
                    // `CancellationException`. `throwable`, possibly null, is then written to
                    // `recomposer.d`.
                    if (throwable != null && runnerJobCause != null && runnerJobCause !is CancellationException) {
                        throwable.addSuppressed(runnerJobCause)
                    }
                    recomposer.d = throwable
                    // `recomposer.t` receives `State.ShutDown` inside the same lock, after the
                    // error is recorded.
                    recomposer.t.n(null, androidx.compose.runtime.Recomposer.State.ShutDown)
                }
                return Unit
            }
            8 -> {
                val resultList = first as () -> Any?
                val callback = second as NavCallback
                val scope = o1 as LazyListScope
                // `resultList` is called each time this builder runs, so the item count follows
                // the current list. Items get no key; `ContentTypeLambda` code 14 supplies content
                // types and `ItemContent` code 5 draws each row with `callback`.
                val list = resultList() as List<*>
                scope.items(list.size, null, ContentTypeLambda(list, 14), k0.c_2(ItemContent(5, list, callback), true, 802480018))
                return Unit
            }
            9 -> {
                val viewModel = first as SectionViewModel
                val navController = second as NavHostController
                val item = o1 as SectionItem
                // Only `item.section` is passed on. `NavCallback` code 1 gives `ViewModelJob` code
                // 9 access to `navController`.
                val section = item.section
                val onOpen = NavCallback(navController, 1)
                viewModel.viewModelScope.launch(block = ViewModelJob(viewModel, section, onOpen, null, 9))
                return Unit
            }
            10 -> {
                val viewModel = first as PagerViewModel
                val soundViewModel = second as SoundViewModel
                val page = o1 as Int
                // `update { page }` sets the page whatever its previous value. The switch sound
                // plays even when `page` equals the current one.
                viewModel.currentPage.update { page }
                soundViewModel.soundPlayer.play(SoundEffect.SWITCH_PAGE)
                return Unit
            }
            11 -> return resolveTypeface(o1)
            12 -> return cacheResult(o1)
            13 -> {
                val context = second as Context
                val season = first as Season
                val state = o1 as BoardUiState
                // The 5000 width and height are packed into one `Long`, in the high and low 32
                // bits, and unpacked per layer below. That gives 5000 / 500 = 10 columns and 10
                // rows, so 3 layers launch 300 `TileLoadTask` coroutines.
                val l1 = 5000L
                val packedSize = (l1 and 0xffffffffL) or (l1 shl 32)
                val layers = listOf(1, 2, 3)
                val tileLoader = TileLoader(context, season)
                // `parentJob` comes from `boardScope`, which only the `BoardViewModel` constructor
                // sets. With it, the tile job is a child of that scope's job and is cancelled with
                // it; otherwise `Job(null)` has no parent.
                val parentJob = boardScope?.coroutineContext?.get(Job)
                // `tileScope` lives in the companion and is shared by all instances. Each kind-13
                // call cancels tiles still loading from any earlier call before starting its own.
                tileScope?.cancel()
                val scope = CoroutineScope(Dispatchers.IO + Job(parentJob))
                tileScope = scope
                for (layer in layers) {
                    val tileSize = 500f
                    val columns = ceil((packedSize shr 32).toInt() / tileSize).toInt()
                    val rows = ceil((packedSize and 0xffffffffL).toInt() / tileSize).toInt()
                    for (column in 0 until columns) {
                        for (row in 0 until rows) {
                            // Each task gets the shared `tileLoader` plus layer, column, row and
                            // season. The launches run on `Dispatchers.IO` and are not awaited.
                            scope.launch(Dispatchers.IO, block = TileLoadTask(tileLoader, layer, column, row, season, null))
                        }
                    }
                }
                // Only `tileCache` changes in the copied state. The new `BoardUiState` is returned
                // while the tile coroutines may still be running.
                return state.copy(tileCache = tileLoader)
            }
            14 -> {
                val lifecycleOwner = first as LifecycleOwner
                val navController = second as NavController
                val card = o1 as LeitnerCard
                // Navigation is skipped once the owner's lifecycle is `DESTROYED`, so a late click
                // after the screen is gone does nothing. The route matches the
                // `leitner_detail/{LEITNER_ID}` dialog registered in branch 5.
                if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    navController.navigate("leitner_detail/" + card.id)
                }
                return Unit
            }
            15 -> {
                val viewModel = first as SpeechViewModel
                val speechResult = viewModel.speechResult
                val speechIsNotRelated = second as MutableState<Any?>
                val index = o1 as Int
                // `selectedIndex` is set before either handler runs. A null `speechResult` skips
                // handling, but `speechIsNotRelated` is cleared to null in every case.
                viewModel.selectedIndex = index
                if (viewModel.settings.value.isEnabled) {
                    val value = speechResult.value
                    if (value != null) {
                        viewModel.resultHandler.handle(value)
                    }
                } else {
                    // With the setting disabled, the result goes through `ResultCallback` code 19
                    // wrapping `SpeechAction` code 3 instead of `resultHandler`.
                    val action = SpeechAction(viewModel, 3)
                    val callback = ResultCallback(19, viewModel, action)
                    val value = speechResult.value
                    if (value != null) {
                        callback.invoke(value)
                    }
                }
                speechIsNotRelated.value = null
                return Unit
            }
            16 -> {
                val bottomSheetState = first as State<*>
                val viewModel = second as SheetViewModel
                val scope = o1 as LazyListScope
                // `bottomSheetState.value` must hold a `CourseSheetState` or the cast throws.
                // `items` is read once per builder run and passed to both `ContentTypeLambda` code
                // 19 and `SheetItemContent` code 9.
                val items = (bottomSheetState.value as CourseSheetState).items
                scope.items(items.size, null, ContentTypeLambda(items, 19), k0.c_2(SheetItemContent(items, bottomSheetState, viewModel, 9), true, 802480018))
                return Unit
            }
            17 -> {
                val onTrue = first as () -> Any?
                val onFalse = second as () -> Any?
                if (o1 as Boolean) {
                    onTrue()
                } else {
                    onFalse()
                }
                return Unit
            }
            18 -> {
                val viewModel = first as ReviewViewModel
                val navController = second as NavController
                val item = o1 as ReviewItem
                // `navController::navigate` is bound as a `(String) -> Unit` and given, with the
                // item, to `ViewModelJob` code 19 in `viewModelScope`.
                val navigate: (String) -> Unit = navController::navigate
                viewModel.viewModelScope.launch(block = ViewModelJob(viewModel, item, navigate, null, 19))
                return Unit
            }
            19 -> {
                val viewModel = first as CourseViewModel
                val navController = second as NavController
                val course = o1 as Course
                // `CourseDownloadTask` gets the course, `openManager` bound to
                // `openDownloadManager`, and `RouteAction` code 20 as `onOpen`. The launch belongs
                // to `viewModelScope`, so it is cancelled with the view model.
                val onOpen = RouteAction(navController, 20)
                val openManager: () -> Unit = navController::openDownloadManager
                viewModel.viewModelScope.launch(block = CourseDownloadTask(viewModel, course, openManager, onOpen, null))
                return Unit
            }
            20 -> {
                val viewModel = first as StoryViewModel
                val navController = second as NavController
                val item = o1 as StoryItem
                // Three callbacks go to `StoryTask` code 8: `ItemClickAction` code 21 bound to
                // this item, `NavigateAction` code 24, and `openDownloadManager`. All three
                // capture the same `navController`.
                val onClick = ItemClickAction(21, item, navController)
                val onNavigate = NavigateAction(navController, 24)
                val openManager: () -> Unit = navController::openDownloadManager
                viewModel.viewModelScope.launch(block = StoryTask(item, viewModel, onClick, onNavigate, openManager, null, 8))
                return Unit
            }
            21 -> {
                val permissionState = first as r5.a
                val onPermissionResult = second as (Any?) -> Any?
                val granted = o1 as Boolean
                // `permissionState.d` is refreshed from `permissionState.b()` before
                // `onPermissionResult` receives `granted`, so the callback runs after that update.
                val status = permissionState.b()
                permissionState.d.value = status
                onPermissionResult(granted)
                return Unit
            }
            22 -> {
                val permissionState = first as r5.a
                val launcher = second as ManagedActivityResultLauncher<Any?, Any?>
                // Stores the launcher on `permissionState.e` and returns `Disposer` code 18 built
                // on the same `permissionState`.
                permissionState.e = launcher
                return Disposer(permissionState, 18)
            }
            23 -> {
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleObserver
                // The observer is added here, and the returned `B.C0_2` code 10 captures the same
                // lifecycle and observer.
                lifecycle.addObserver(observer)
                return B.C0_2(10, lifecycle, observer)
            }
            24 -> {
                val viewModel = first as SpeechViewModel
                val showSnackBarStatus = second as MutableState<Any?>
                val text = o1 as String
                // The pattern is compiled on every call and must match the whole text. A text that
                // fails sets a new `SnackBarStatus` stamped with the current time in milliseconds.
                val pattern = Pattern.compile("^[a-zA-Z0-9!?'-.\":; ]*\$")
                val matches = pattern.matcher(text).matches()
                if (!matches) {
                    showSnackBarStatus.value = SnackBarStatus(true, System.currentTimeMillis())
                }
                if (matches) {
                    // Only text that matched is sent to `chatSession.events` as `ChatEvent` code
                    // 0; a text that fails sends nothing.
                    viewModel.chatSession.events.send(ChatEvent(text, 0))
                }
                return Unit
            }
            25 -> {
                val viewModel = first as ChatViewModel
                val navController = second as NavController
                val msg = o1 as String
                // `RouteHandler` code 18 wraps `navController` for `ViewModelJob` code 24, which
                // receives the raw message string.
                val onNavigate = RouteHandler(navController, 18)
                viewModel.viewModelScope.launch(block = ViewModelJob(viewModel, msg, onNavigate, null, 24))
                return Unit
            }
            26 -> {
                val owner = first as app.actions2.D_2
                val entry = second as t.B_2
                // `owner.a.c` receives `entry` and `owner.b` is set to `true` before the `B.C0_2`
                // code 11 result for the same owner and entry is returned.
                owner.a.c(entry)
                owner.b.value = true
                return B.C0_2(11, owner, entry)
            }
            27 -> {
                val scope = first as CoroutineScope
                val transition = second as InfiniteTransition
                // `UNDISPATCHED` starts `TransitionJob` code 7 in the current thread up to its
                // first suspension. The return value is a fresh `t.q0_2()`.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = TransitionJob(transition, null, 7))
                return t.q0_2()
            }
            28 -> {
                val transition = first as androidx.compose.animation.core.Transition<Any?>
                val animation = second as Transition<Any?>.DeferredAnimation<*, *>
                // Builds `B.C0_2` code 13 from `transition` and `animation` with no other side
                // effect.
                return B.C0_2(13, transition, animation)
            }
            else -> {
                // Any kind not listed above, including negative values and values above 28, lands
                // here. `child` is added to `parent.j` before `B.C0_2` code 12 is built from both.
                val parent = first as androidx.compose.animation.core.Transition<*>
                val child = second as androidx.compose.animation.core.Transition<*>
                parent.j.add(child)
                return B.C0_2(12, parent, child)
            }
        }
    }

    /**
     * Reorders its arguments: `value` becomes `first` and `context` becomes `second`. So
     * `LambdaDispatcher(context, support, 1)` lines up with branch 1's casts.
     */
    constructor(context: Context, value: Any?, kind: Int) : this(kind, value, context)

    /**
     * Always builds kind 13 with `season` as `first` and `context` as `second`, and records the
     * view model's scope as the parent for branch 13's tile job.
     */
    constructor(boardViewModel: BoardViewModel, context: Context, season: Season) : this(13, season, context) {
        boardScope = boardViewModel.viewModelScope
    }

    /**
     * Set only by the `BoardViewModel` constructor. For other instances it stays null, and branch
     * 13 then creates a tile job without a parent.
     */
    private var boardScope: CoroutineScope? = null

    private companion object {
        /**
         * One scope shared by every `LambdaDispatcher` and used only by branch 13, which cancels
         * the previous value and replaces it on each call.
         */
        private var tileScope: CoroutineScope? = null
    }
}
