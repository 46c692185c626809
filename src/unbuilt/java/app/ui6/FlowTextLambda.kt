/*
 * Renders one of two nested screen bodies, chosen by kind. Kind 1 builds a titled screen whose
 * content is a new kind 0 instance carrying the same captured fields, so invoking kind 1 leads on
 * to kind 0 inside it. Kind 0 reads the banner from uiState and builds a purchase screen with a
 * remembered StateSetter over selection and two wrapped child lambdas. Both branches skip their
 * work when the caller reports no change and the composer is skipping.
 */
package app.ui6
import c0.*

import app.sync2.PurchaseUiState
import app.ui8.ComposeLambda
import app.ui.actions.ContentCallback
import app.media.StateSetter
import app.ui.compose2.ComposeBlockLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.melritia.shiva.R

/** Lambda that renders the body of a content block with the captured state. */
public class FlowTextLambda private constructor(
    val kind: Int,
    val uiState: Function0<Any?>,
    val selection: MutableState<Any?>,
    val position: Int,
    val onClick: Function0<Any?>,
    val content: k0.c_2,
) : Function2<Any?, Any?, Any?> {

    /**
     * Picks kind 0. It differs from the next constructor only in taking selection second rather
     * than onClick, which is how the two overloads are told apart.
     */
    constructor(uiState: Function0<Any?>, selection: MutableState<Any?>, position: Int, onClick: Function0<Any?>, content: k0.c_2) :
        this(0, uiState, selection, position, onClick, content)

    constructor(uiState: Function0<Any?>, onClick: Function0<Any?>, selection: MutableState<Any?>, position: Int, content: k0.c_2) :
        this(1, uiState, selection, position, onClick, content)

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as Composer
                // The test masks the second argument with 0xb: values 2 or 6 may skip, while 3 or
                // 10 never do.
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val state = uiState
                    val banner = (state.invoke() as PurchaseUiState).banner
                    val impl = composer as Composer
                    impl.startReplaceGroup(-459272810)
                    var remembered = impl.rememberedValue()
                    // No key is checked, so the StateSetter is built on the first run of this slot
                    // and reused afterwards.
                    if (remembered == c0.n_2.a) {
                        remembered = StateSetter(selection, 21)
                        impl.updateRememberedValue(remembered)
                    }
                    val onChange = remembered as Function1<Any?, Any?>
                    impl.p(false)
                    PurchaseComposables.purchaseScreen(
                        banner, onChange,
                        k0.h.d(161474003, ComposeBlockLambda(position, 3), impl),
                        k0.h.d(1658920114, ComposeLambda(state, onClick, content), impl),
                        impl, 3504,
                    )
                }
                return Sb.A_2.a
            }
            else -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val state = uiState
                    // Reads the features of the current state; the value is not used.
                    (state.invoke() as PurchaseUiState).features
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1732148862)
                    // Unlike kind 0, the callback is rebuilt whenever the composer reports uiState
                    // as changed.
                    val changed = impl.changed(state)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered == c0.n_2.a) {
                        remembered = ContentCallback(11, state)
                        impl.updateRememberedValue(remembered)
                    }
                    val onOpen = remembered as Function0<Any?>
                    impl.p(false)
                    // The nested FlowTextLambda uses the constructor for kind 0 and passes on
                    // every captured field.
                    ScreenScaffold.titledScreen(
                        R.raw.flow_text_lambda_23, onOpen, onClick,
                        k0.h.d(-1310767732, FlowTextLambda(state, selection, position, onClick, content), impl),
                        impl, 3072,
                    )
                }
                return Sb.A_2.a
            }
        }
    }
}
