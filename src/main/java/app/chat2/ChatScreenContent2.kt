/*
 * Composes the root of the chat screen as one layout node that fills its parent. The node is
 * created on first insertion and reused afterwards. Its measure policy, composition locals, key
 * hash and modifier are then set, and the doodle background and the chat body are composed inside
 * it. The body is a ChatBoxContent that receives each constructor value under the field of the
 * same name, except doodle, which only the background uses.
 */
package app.chat2
import M3.*
import c0.*

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.SnackbarHostState
import app.ui.compose.ArmanStyleColors
import background.DoodleBackground
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import sound.SoundViewModel
import speech.SpeechSettings
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Root content of the chat screen: a full-size box with the doodle background and the constrained chat body.
 */
class ChatScreenContent2(
    val colors: ArmanStyleColors,
    val doodle: String,
    val layoutState: BottomSheetScaffoldState,
    val uiState: State<Any?>,
    val selectedSound: State<Any?>,
    val navController: M3.i_2,
    val soundViewModel: SoundViewModel,
    val listState: State<Any?>,
    val viewModel: SpeechViewModel,
    val scrollState: MutableState<Any?>,
    val inputState: MutableState<Any?>,
    val focusState: MutableState<Any?>,
    val settings: SpeechSettings,
    val coroutineScope: CoroutineScope,
    val count: Int,
    val index: Int,
    val insets: LazyListState,
    val messagesState: State<Any?>,
    val draftState: State<Any?>,
    val errorState: State<Any?>,
    val loadingState: State<Any?>,
    val pagerState: MutableState<Any?>,
    val focusRequester: SnackbarHostState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0xb is exactly 2 and the composer allows skipping;
        // changed = 2 skips, while 0 or 3 composes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = p0.o_2.a.fillMaxSize(1.0f)
            val measurePolicy = B.q_2.d(p0.c_2.a, false)
            // The composite key hash is folded from Long to Int
            val keyHash = c0.b_2.s(composer)
            // For example, keyHash 0x0000000100000002 xor its upper half 0x1 gives
            // 0x0000000100000003, which becomes the Int 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val impl = composer as Composer
            val localMap = impl.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = O0.j_2.b
            impl.startReusableNode()
            // A node is created only while inserting; on recomposition useNode keeps the node
            // already in place.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            c0.b_2.A(composer, O0.j_2.f, measurePolicy)
            c0.b_2.A(composer, O0.j_2.e, localMap)
            val setCompositeKeyHash = O0.j_2.g
            // The key hash is written for a new node, or when the remembered value differs from
            // it, such as a remembered 7 against a new hash of 3.
            if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                r1.w_2.v(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            c0.b_2.A(composer, O0.j_2.d, materialized)
            // The background gets the background color of the remembered colors and the remembered
            // doodle string.
            DoodleBackground(0, colors.background, composer, doodle)
            // The chat body is the ChatBoxContent block, which expects this call to supply a
            // BoxWithConstraintsScope along with the composer and flags.
            B.f_2.a(
                null,
                null,
                k0.h.d(
                    1917757409,
                    ChatBoxContent(
                        layoutState, uiState, selectedSound, navController, soundViewModel, listState, colors,
                        viewModel, scrollState, inputState, focusState, settings, coroutineScope, count, index,
                        insets, messagesState, draftState, errorState, loadingState, pagerState, focusRequester
                    ),
                    composer
                ),
                composer,
                3072,
                7
            )
            impl.p(true)
        }
    }
}
