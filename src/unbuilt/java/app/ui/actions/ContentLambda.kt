/*
 * Builds composable content for one of two screens from captured states, with kind choosing which.
 * Kind 0, from the PageData constructor, lays out a paged screen with two PageActions, the
 * caller's content and a remembered change handler. Kind 1, from the UiServices constructor,
 * builds the chat input bar wired to a SpeechViewModel. Both take the Composer from p2 and keep
 * handlers as remembered values in the composition, so recompositions reuse them.
 */
package app.ui.actions
import c0.*

import app.chat2.SpeechViewModel
import app.chat2.StateLambda
import app.dictation.ClickHandlerLambda
import app.model.PageData
import app.shiva.chat.ComposeHelpersKt
import app.sound.SoundEffectHolder
import app.ui.compose.ComposeUtils
import app.ui.lists.InitializableList
import app.ui.services.UiServices
import app.shiva.navigation.LambdaDispatcher
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

/**
 * The two public constructors fix kind and place their arguments in different slots. In kind 0,
 * stateF holds a State and viewModel holds the LadderAndSnakeViewModel; in kind 1, stateF holds
 * the SpeechViewModel and viewModel holds a MutableState.
 */
class ContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val dependencies: Any?,
    @JvmField val stateA: MutableState<Any?>,
    @JvmField val stateF: Any?,
    @JvmField val stateC: MutableState<Any?>,
    @JvmField val coroutineScope: tb.c_2,
    @JvmField val stateG: State<Any?>,
    @JvmField val viewModel: Any?,
) : (Any?, Any?, Any?) -> Any? {

    constructor(
        dependencies: UiServices,
        stateA: MutableState<Any?>,
        stateC: MutableState<Any?>,
        stateG: MutableState<Any?>,
        viewModel: MutableState<Any?>,
        stateF: SpeechViewModel,
        coroutineScope: tb.c_2,
    ) : this(1, dependencies, stateA, stateF, stateC, coroutineScope, stateG, viewModel)

    constructor(
        dependencies: PageData,
        stateA: MutableState<Any?>,
        stateF: MutableState<Any?>,
        stateG: MutableState<Any?>,
        stateC: MutableState<Any?>,
        coroutineScope: tb.c_2,
        viewModel: LadderAndSnakeViewModel,
    ) : this(0, dependencies, stateA, stateF, stateC, coroutineScope, stateG, viewModel)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val data = dependencies as PageData
                val content = p1 as (Any?, Any?, Any?) -> Any?
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // When the bits masked by 0xe are zero, the change state comes from the composer:
                // 4 if changedInstance(content) is true, else 2. For example, flags 0 with
                // unchanged content gives 2, and 2 and 0x5b is 2, not 18, so the body runs. Flags
                // 18 keep their bits, and 18 and 0x5b is 18, so a skipping composer skips.
                val changedFlags =
                    if ((flags and 0xe) == 0) flags or (if ((composer as Composer).changedInstance(content)) 4 else 2) else flags
                // Skips the body when nothing changed and the composer allows skipping.
                if ((changedFlags and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val firstAction = PageAction(data, 0)
                    val secondAction = PageAction(data, 1)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(2118124155)
                    // SoundEffectHolder over stateA is created only when the remembered slot holds
                    // c0.n_2.a, and it is then stored, so later recompositions reuse the same
                    // handler.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === c0.n_2.a) {
                        remembered = SoundEffectHolder(stateA, 1)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onChange = remembered as (Any?) -> Any?
                    composerImpl.p(false)
                    val stateFValue = stateF as State<Any?>
                    val screenViewModel = viewModel as LadderAndSnakeViewModel
                    // The last argument is changedFlags shifted left six bits, masked with 0x380
                    // and combined with 0x36000; changedFlags 4 gives 0x100, so 0x36100 is passed.
                    ComposeUtils.PagedLayout(
                        firstAction,
                        secondAction,
                        content,
                        0,
                        onChange,
                        k0.h.d(
                            212888327,
                            Content(stateFValue, data, stateG, stateC, coroutineScope, screenViewModel),
                            composerImpl,
                        ),
                        composerImpl,
                        changedFlags shl 6 and 0x380 or 0x36000,
                    )
                }
            }
            else -> {
                val speechViewModel = stateF as SpeechViewModel
                val composer = p2 as Composer
                val services = dependencies as UiServices
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-837034741)
                val dep = stateA
                val changed = composerImpl.changed(dep)
                var remembered = composerImpl.rememberedValue()
                // Unlike kind 0, the StateLambda is also rebuilt when the composer reports stateA
                // as changed, so a new stateA gets a fresh handler rather than the stored one.
                if (changed || remembered === c0.n_2.a) {
                    remembered = StateLambda(dep, 2)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onStateChange = remembered as () -> Any?
                composerImpl.p(false)
                // Both ContentCallbacks are built anew on every call with the SpeechViewModel as
                // receiver: kind 26 empties the chat text field, and kind 27, passed as
                // onStopHearing, sets the input mode to TEXT_FIELD.
                val clearText = ContentCallback(
                    0, speechViewModel, SpeechViewModel::class.java,
                    "onClearTextFiled", "onClearTextFiled()V", 0, 26,
                )
                val content2 = LambdaDispatcher(24, speechViewModel, stateC)
                val clickHandler = ClickHandlerLambda(2, speechViewModel, coroutineScope)
                // In this kind, stateG and the viewModel slot both hold MutableStates, and they go
                // into InitializableList together with the SpeechViewModel.
                ComposeHelpersKt.ChatInputBar(
                    services,
                    onStateChange,
                    clearText,
                    content2,
                    clickHandler,
                    InitializableList(speechViewModel, stateG as MutableState<Any?>, viewModel as MutableState<Any?>, 3),
                    ContentCallback(
                        0, speechViewModel, SpeechViewModel::class.java,
                        "onStopHearing", "onStopHearing()V", 0, 27,
                    ),
                    composerImpl,
                    0,
                )
            }
        }
        // Both branches return Unit; what they build is emitted through the composer, not
        // returned.
        return Unit
    }
}
