/*
 * Packs many small, unrelated callbacks into one callable: the constructor fixes a case number and
 * two captured values, and each invoke casts those values to the types that case expects and runs
 * it. Most cases perform a side effect and return Unit, such as launching a view-model coroutine
 * with navigation callbacks, updating state, or opening an intent. The others build and return an
 * object, such as a lazy item provider, an enum descriptor, a JSON name map, a combined flow or a
 * position. The class keeps no state of its own beyond kind, first and second, so repeated invokes
 * act on the same captured objects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.content.mapping

import M3.b
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.actions.ItemAction
import app.chain.CalendarItemsCombiner
import app.chain.CalendarRepository
import app.compat.ActivityOptionsApi34
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import app.compose.lazygrid.GridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.compose.lazylayout.LazyStateHolder
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.lazy.LazyListIntervalContent
import app.compose.lazylist.ListItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.TextLinkScope
import app.compose.textlinks.TextTransformScope
import app.compose.unit.IntPoint
import app.coroutine.MultiCaseCoroutine
import app.coroutine.MultiCaseSuspendLambda
import app.coroutine.tasks.ViewModelSuspendLambda
import app.database.CalendarItemDao
import app.database.queries.DaoQuery
import app.flow.CombinedFlow
import app.game.LevelViewModel
import app.haptics.HapticHelper
import app.invite.InviteSuspendLambda
import app.invite.InviteViewModel
import app.norsario.NorsarioPlayViewModel
import app.norsario.PlaceHolderAction
import app.norsario.models.WordPlaceHolder
import app.media.SoundViewModel
import app.model.AppMessage
import app.navigation.actions.NavHostAction
import androidx.navigation.NavigatorState
import app.navigation.compose.StateAction
import app.options.DeleteOption
import androidx.paging.compose.LazyPagingItems
import app.purchase2.PurchaseViewModel
import app.reminder.ReminderViewModel
import app.results.ResultViewModel
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.serialization.json.resolveNamingStrategy
import app.sound.SoundEffect
import app.speech.setup.OnboardingViewModel
import app.ui.state.StateLambda
import app.ui2.DictationSuspendLambda
import app.ui2.DictationViewModel
import app.ui6.ShivaToast
import app.ui6.createTableFlow
import app.ui6.roundToIntOffset
import app.wand.WandEvent
import app.wand.WandState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * Dispatches one of several small callbacks; [kind] selects the case and
 * [first] / [second] carry its captured values.
 */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class LevelObserverJob(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    // Link click handler; the text scope itself is not kept.
    constructor(
        scope: TextLinkScope?,
        range: AnnotatedString.Range<*>?,
        uriHandler: AndroidUriHandler?,
    ) : this(14, range, uriHandler)

    /**
     * A value of the wrong type for the selected case fails at its first cast; any kind outside 0
     * to 28, including a negative one, reaches the else branch and must carry a PlaceHolderAction
     * and a WordPlaceHolder.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = first as CalendarViewModel
            val navController = second as NavController
            // NavigateAction case 0 navigates to "chain_repair_purchase"; both callbacks are only
            // handed to MultiCaseSuspendLambda case 2, so nothing navigates during this invoke
            // itself.
            val openChainRepair = NavigateAction(navController, 0)
            val goBack = NavigateAction(navController, 1)
            viewModel.viewModelScope.launch(
                block = MultiCaseSuspendLambda(viewModel, openChainRepair, goBack, null, 2)
            )
            Unit
        }
        1 -> {
            val soundViewModel = first as SoundViewModel
            val shivaToast = second as MutableState<ShivaToast?>
            // The sound is played first, then a new ShivaToast instance replaces whatever the
            // state held, including null.
            soundViewModel.soundPlayer.play(SoundEffect.ARMAN_LEVEL_LOCKED)
            shivaToast.value = ShivaToast()
            Unit
        }
        2 -> {
            val contentState = first as State<*>
            val listState = second as LazyListState
            val content = contentState.value as LazyListIntervalContent
            // The provider is rebuilt from the content and the list's nearest index range as they
            // are at this invoke; the key map only covers indices inside that range, e.g. a range
            // of 10..40 resolves the keys of items 10 to 40.
            val range = listState.scrollPosition.nearestRangeState.value as IntRange
            val keyMap = NearestRangeKeyIndexMap(range, content)
            ListItemProvider(listState, content, keyMap)
        }
        3 -> {
            val registry = first as SaveableStateRegistry
            val holder = second as SaveableStateHolder
            // The holder starts from an empty map and wraps the given registry and saveable
            // holder.
            LazyStateHolder(registry, emptyMap(), holder)
        }
        4 -> {
            val viewModel = first as ResultViewModel
            val navController = second as NavController
            // The coroutine is not awaited: b() on the controller is called right after launch,
            // whether or not the lambda's work has finished.
            viewModel.viewModelScope.launch(block = ViewModelSuspendLambda(viewModel, null, 5))
            navController.b()
            Unit
        }
        5 -> {
            val contentState = first as State<*>
            val gridState = second as LazyGridState
            val content = contentState.value as LazyGridIntervalContent
            // Same construction as case 2 for a grid; here the nearest range state is cast
            // explicitly before its value is read.
            val range = (gridState.scrollPosition.nearestRangeState as LazyLayoutNearestRangeState).value as IntRange
            val keyMap = NearestRangeKeyIndexMap(range, content)
            GridItemProvider(gridState, content, keyMap)
        }
        6 -> {
            val serializer = first as EnumSerializer<*>
            val serialName = second as String
            val values = serializer.values
            // One element per enum constant, added in the order of the values array and marked not
            // optional; e.g. constants A, B, C give a descriptor named serialName with elements
            // "A", "B", "C" at indices 0, 1, 2.
            val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(serialName, values.size)
            for (value in values) {
                descriptor.addElement(value.name, false)
            }
            descriptor
        }
        7 -> {
            val viewModel = first as PurchaseViewModel
            val text = second as String
            // The new query ignores the previous value; update writes it atomically to the state
            // flow.
            viewModel.query.update { text }
            Unit
        }
        8 -> {
            val viewModel = first as DictationViewModel
            val navController = second as NavHostController
            // NavHostAction case 8 is only created here and passed, with the view model, to
            // DictationSuspendLambda case 1.
            val navigate = NavHostAction(navController, 8)
            viewModel.viewModelScope.launch(block = DictationSuspendLambda(viewModel, navigate, null, 1))
            Unit
        }
        9 -> {
            // Only the paging items are acted on: refresh asks them to reload their data.
            first as ReminderViewModel
            (second as LazyPagingItems<*>).refresh()
            Unit
        }
        10 -> {
            val descriptor = first as SerialDescriptor
            val json = second as Json
            // LinkedHashMap keeps insertion order and maps each alternative JSON name, and the name
            // the naming strategy gives an element, to the index of that element.
            val namesMap = LinkedHashMap<String, Int>()
            // The strategy may be null, in which case only names from a JsonNames annotation are
            // collected.
            val strategy = resolveNamingStrategy(descriptor, json)
            for (i in 0 until descriptor.elementsCount) {
                // JsonNames names count only when exactly one such annotation is on the element,
                // since singleOrNull yields null for none or several; the strategy's name, if any,
                // is appended after them, and the element's own serial name is not added here.
                val names = descriptor.getElementAnnotations(i)
                    .filterIsInstance<JsonNames>()
                    .singleOrNull()
                    ?.names.orEmpty().toList() + listOfNotNull(strategy?.serialNameForJson(descriptor, i, descriptor.getElementName(i)))
                if (names.isNotEmpty()) {
                    for (name in names) {
                        // The entity word only chooses the wording of the error message.
                        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // Any repeat throws, whether the earlier holder is another element or this
                        // same one; e.g. @JsonNames("a", "b") on element 0 and @JsonNames("b") on
                        // element 1 fails on "b", naming element 0 as its holder.
                        if (namesMap.containsKey(name)) {
                            throw SerializationException(
                                "The suggested name '$name' for $entity ${descriptor.getElementName(i)}" +
                                    " is already one of the names for $entity " +
                                    "${descriptor.getElementName(namesMap.getValue(name))} in $descriptor"
                            )
                        }
                        namesMap[name] = i
                    }
                }
            }
            // With no names, an empty map is returned instead of the mutable builder.
            if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
        }
        11 -> {
            val haptic = first as HapticHelper
            val onAction = second as (DeleteOption) -> Unit
            // Feedback fires before the delete callback, so it happens even if onAction throws.
            haptic.performFeedback(0)
            onAction(DeleteOption.DELETE)
            Unit
        }
        12 -> {
            val value = first as TextFieldValue
            val state = second as MutableState<TextFieldValue>
            // Only a differing selection or composition replaces the state; if both match, a value
            // whose text differs is not written, e.g. text "ab" with the cursor at 1 against a
            // stored "a" with the cursor at 1.
            if (value.selection != state.value.selection || value.composition != state.value.composition) {
                state.value = value
            }
            Unit
        }
        13 -> {
            val scope = first as TextLinkScope?
            var text = second as AnnotatedString?
            if (scope != null) {
                // Transforms run in list order on one TextTransformScope seeded with the scope's
                // current annotated text, so each sees the previous one's output; with no
                // transforms the text is kept as is.
                val transforms = scope.textTransforms
                val updated = if (transforms.isEmpty()) {
                    scope.annotatedText
                } else {
                    val transformScope = TextTransformScope(scope.annotatedText)
                    for (i in 0 until transforms.size) {
                        (transforms[i] as (TextTransformScope) -> Unit).invoke(transformScope)
                    }
                    transformScope.text
                }
                // The result is written back to the scope and replaces the returned text only when
                // non-null; a null scope returns second unchanged.
                scope.annotatedText = updated
                if (updated != null) {
                    text = updated
                }
            }
            text
        }
        14 -> {
            val range = first as AnnotatedString.Range<*>
            val uriHandler = second as AndroidUriHandler
            // The cast fails if the range's item is not a LinkAnnotation.
            val link = range.item as LinkAnnotation
            // Link items that are not LinkAnnotation.Url do nothing.
            if (link is LinkAnnotation.Url) {
                try {
                    val url = link.url
                    try {
                        // An ActivityNotFoundException is rewrapped as IllegalArgumentException,
                        // so the outer catch drops it together with any IllegalArgumentException
                        // raised in this block.
                        uriHandler.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        throw IllegalArgumentException("Can't open $url.", e)
                    }
                } catch (e: IllegalArgumentException) {
                    // A link that can't be opened is ignored.
                }
            }
            Unit
        }
        15 -> {
            val viewModel = first as LevelViewModel
            val navController = second as NavController
            // Same order as case 4: the coroutine is launched, then b() runs on the controller
            // without waiting for it.
            viewModel.viewModelScope.launch(block = ViewModelSuspendLambda(viewModel, null, 14))
            navController.b()
            Unit
        }
        16 -> {
            (first as ItemAction).invoke(second as AppMessage)
            // Forwards the message to the action and discards its result.
            Unit
        }
        17 -> {
            (first as NavigatorState).pop(second as NavBackStackEntry, false)
            Unit
        }
        18 -> {
            val repository = first as CalendarRepository
            val dao = second as CalendarItemDao
            val selectedDay = repository.selectedDay
            // The item flow is built over the dao's database for the "calendaritem" table with
            // DaoQuery case 12; CombinedFlow pairs it with the selected day through
            // CalendarItemsCombiner case 3, and nothing is collected here.
            val itemsFlow = createTableFlow(dao.database, true, arrayOf("calendaritem"), DaoQuery(dao, 12))
            val combiner = CalendarItemsCombiner(3, null, 1)
            CombinedFlow(selectedDay, itemsFlow, combiner)
        }
        19 -> {
            val viewModel = first as OnboardingViewModel
            val navController = second as NavController
            // NavigateAction case 17 goes to "login_select" with "onboarding" as the pop-up-to
            // route; it is only handed to MultiCaseCoroutine case 19.
            val navigateToLogin = NavigateAction(navController, 17)
            viewModel.viewModelScope.launch(block = MultiCaseCoroutine(viewModel, navigateToLogin, null, 19))
            Unit
        }
        20 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
            Unit
        }
        21 -> {
            val node = first as LayoutCoordinates
            // The supplier is called each time, so the position is taken against whatever
            // coordinates it returns now; the Offset goes through roundToIntOffset and is wrapped
            // in IntPoint.
            val position = node.positionOf((second as () -> Any?).invoke() as LayoutCoordinates)
            IntPoint(roundToIntOffset(position))
        }
        22 -> {
            val controller = first as SelectionManager
            // Forwards the selection to the manager without comparing it to the current one.
            controller.onSelectionChange(second as Selection)
            Unit
        }
        23 -> {
            val context = first as Context
            val classification = second as TextClassification
            val text = classification.text
            // The request code is the text's hashCode, or 0 when the text is null; e.g. two
            // classifications of the same text use the same request code.
            val pendingIntent = PendingIntent.getActivity(
                context,
                text?.hashCode() ?: 0,
                classification.intent,
                201326592
            )
            // From SDK 34 the send carries options that allow a background activity start, and a
            // cancelled intent is only logged; below 34 send() has no catch, so a
            // PendingIntent.CanceledException leaves invoke.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(
                        ActivityOptionsApi34.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle()
                    )
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        24 -> {
            (first as ItemAction).invoke(second as WandEvent)
            Unit
        }
        25 -> {
            val viewModel = first as InviteViewModel
            val showCopySnackBar = second as MutableState<Boolean>
            // StateLambda case 15 wraps the snackbar flag and is handed to InviteSuspendLambda
            // case 0; this invoke itself leaves the flag untouched.
            val showSnackBar = StateLambda(showCopySnackBar, 15)
            viewModel.viewModelScope.launch(block = InviteSuspendLambda(viewModel, showSnackBar, null, 0))
            Unit
        }
        26 -> {
            val viewModel = first as NorsarioPlayViewModel
            (second as MutableState<Boolean>).value = false
            viewModel.uiState.update { it.copy(selectedIndex = 0) }
            Unit
        }
        27 -> {
            (first as StateAction).invoke(second as WandState)
            Unit
        }
        28 -> {
            (first as StateAction).invoke(second as WandState)
            Unit
        }
        else -> {
            (first as PlaceHolderAction).invoke(second as WordPlaceHolder)
            Unit
        }
    }
}
