/*
 * Picks one of thirty composable bodies by the index given at construction and emits it into the
 * Composer passed to invoke; indexes 0 to 28 each have their own branch and every other value
 * falls to the last one. The only state is the navigator and index fields, both fixed when the
 * object is built, so an instance always draws the same body. Most bodies emit
 * SideSheetHelper.SettingsCard with a string resource title or none, an icon resource and a
 * callback built on navigator, usually a reference to its popBackStack. A few bodies build a
 * layout node by hand and fill it with buttons or deck sections. Index 20 builds an index-19
 * instance as the content of its EmptyDeck, so those two bodies work as outer and inner parts of
 * one screen.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.jaldatec
import W.*
import M3.*
import c0.*

import B.q_2
import B.y_2
import M3.i_2
import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.billing.BillingStore
import app.components.EmptyDeck
import app.components.EmptyDeckSections
import app.components.PagerNavigationButtons
import app.content.mapping.NavigateAction
import app.fonts.ColorPalette
import app.fonts.LayoutComposables
import app.game.screen.NavigationActions
import app.game.screen.ScreenActionFunction
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.provider.FlowUtils
import app.sidesheet.SideSheetHelper
import app.ui.util.stringResource
import app.ui7.CurrentPageState
import c0.u_2
import com.melritia.shiva.R
import course.ui.DelegateAction
import app.constraints.w_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize

// One composable body per index; most of them show a top bar that pops the back stack.
class ScreenContentLambda(
    @JvmField val navigator: i_2,
    @JvmField val index: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments arrive untyped, so composerArg must be a Composer and changed must be a
     * Number, or the casts below throw ClassCastException. Every branch returns Unit, and the Any?
     * return type is only there to meet Function2. No branch changes navigator or index, so one
     * instance can be invoked again on each recomposition and yields the same body.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // Only the index chooses the body. Values 0 to 28 each match a branch, and any other
        // value, negative ones included, runs the else branch at the end.
        when (this.index) {
            0 -> {
                // The body runs unless two things are both true: the change bits masked with 0xb
                // equal 2, and the composer reports skipping. For example, changed = 2 gives 2 and
                // 11 = 2, so the body is skipped if composer.skipping is true. changed = 3 gives 3
                // and 11 = 3, so the body always runs. Every branch below opens with this same
                // test.
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This body has no title string and uses icon_res_197 with a bound
                    // popBackStack reference on navigator. The descriptor "popBackStack()Z" names
                    // a method that returns Boolean. Branches 10 and 12 pass the same arguments
                    // except for the last CallableReference constructor value.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.icon_res_197,
                        null,
                        CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 0),
                        composer,
                        0,
                        0,
                        7167
                    )
                } else {
                    // While skipping, the composer keeps what it composed before. No new callback
                    // object or string lookup is made for this pass.
                    composer.skipToGroupEnd()
                }
                // Each branch returns on its own, so control never falls through into another
                // index's body.
                return Unit
            }
            1 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This modifier only fills the width. The padding is added at the next step,
                    // before the modifier is materialized for the node.
                    val modifierE = p0.o_2.a.fillMaxWidth(1.0f)
                    val composerImpl = composer as ComposerImpl
                    // The replace group key -1723223274 also appears around every dimensions
                    // lookup in branches 9, 13 and 20. Each time it wraps the same
                    // consume-and-fallback steps.
                    composerImpl.startReplaceGroup(-1723223274)
                    // consume reads the value from the nearest provider of LocalDimensions. A null
                    // result is replaced by the standard preset just below, so
                    // dimensions.generalPadding is always readable afterwards.
                    var dimensions = composerImpl.consume(LayoutComposables.LocalDimensions) as Dimensions?
                    if (dimensions == null) {
                        dimensions = DimensionPresets.standardDimensions
                    }
                    // composerImpl.p(false) follows each dimensions lookup in this file, with the
                    // same order of calls in branches 9, 13 and 20.
                    composerImpl.p(false)
                    // The padded modifier, not modifierE, is the one materialized for the node.
                    // Reordering these two steps would drop the padding from the node.
                    val modifierK = androidx.compose.foundation.layout.a.k(modifierE, dimensions.generalPadding)
                    // This measure policy comes from q_2.d(p0.c_2.e, false). Branch 9 uses the
                    // same inputs, while branch 20 passes p0.c_2.a in the same position.
                    val measurePolicy = q_2.d(p0.c_2.e, false)
                    val keyHash = c0.b_2.s(composer)
                    // If keyHash is a 64-bit value, its high half is xor-ed into the low half
                    // before truncating to Int. For example, 0x0000000100000002 shifted right by
                    // 32 gives 1, the xor gives 0x0000000100000003, and toInt keeps 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    // The composition local map is taken from the current position before the node
                    // starts. It is then handed to the node alongside the measure policy.
                    val localMap = composerImpl.currentCompositionLocalMap
                    // The modifier is materialized with this composer before startReusableNode.
                    // Every hand-built node in this file keeps that order.
                    val modifierC = composer.materialize(modifierK)
                    // Emit the layout node: create it when inserting, otherwise reuse the existing one
                    val constructor = O0.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // c0.b_2.A receives the measure policy, then the local map, and, after the key
                    // hash step, the materialized modifier. Each is paired with its own O0.j_2
                    // value, in the same order in branches 1, 9, 19 and 20.
                    c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                    c0.b_2.A(composer, O0.j_2.e, localMap)
                    val setKeyHash = O0.j_2.g
                    // The key hash goes to w_2.v only when the node is new or the remembered value
                    // differs from it. On a recomposition where rememberedValue() is 3 and
                    // compositeKeyHash is 3, the call is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    c0.b_2.A(composer, O0.j_2.d, modifierC)
                    // The button label is resolved through stringResource with this composer, so
                    // it is read during composition. The second argument is null here, and the
                    // callback is a popBackStack reference on navigator.
                    FlowUtils.ActionButton(
                        stringResource(R.string.screen_content_lambda_f3, composer),
                        null,
                        false,
                        false,
                        false,
                        null,
                        0.0f,
                        0.0f,
                        CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 1),
                        composer,
                        0,
                        254
                    )
                    // composerImpl.p(true) comes after the last child of the node. Branches 9, 19
                    // and 20 end their hand-built nodes with the same call.
                    composerImpl.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This card shows the 1b8 title with app_bar_187. Its callback is a
                    // NavigateAction on navigator with 4 rather than a popBackStack reference. The
                    // cast needs NavigateAction to be a no-argument function, or this branch
                    // throws ClassCastException when it runs.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_1b8, composer),
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        NavigateAction(navigator, 4) as () -> Unit,
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This card has the same shape as branch 2, with the 487 title. Its callback
                    // is a bound popBackStack reference instead of a NavigateAction.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_487, composer),
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 10),
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The title and callback are held in locals first. The string lookup still
                    // happens during composition, before SettingsCard is called, so the result
                    // matches the inline form used in branches 3 and 5.
                    val title = stringResource(R.string.screen_content_lambda_47, composer)
                    val onBack = CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 14)
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        title,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        onBack,
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This is the same card layout as branches 3 and 4, with the 2d5 title and
                    // another popBackStack reference.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_2d5, composer),
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 15),
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The title is resolved before the colors are read. Both are finished before
                    // SettingsCard is called.
                    val title = stringResource(R.string.screen_content_lambda_489, composer)
                    // The trace calls around the colors lookup run only while isTraceInProgress()
                    // is true. Outside tracing, only the consume call runs.
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                    }
                    val colorsLocal = W.S_2.a
                    // The colors come from the local W.S_2.a through consume. They must be a
                    // Colors instance, or the cast throws.
                    val colorScheme = composer.consume(colorsLocal) as Colors
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The fifth argument here is the negation of colorScheme.k(), while every
                    // other SettingsCard in this file passes false there. The callback is
                    // NavigateAction(navigator, 18), cast to a no-argument function as in branch
                    // 2.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        title,
                        !colorScheme.k(),
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        NavigateAction(navigator, 18) as () -> Unit,
                        composer,
                        0,
                        0,
                        7127
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The popBackStack reference is built before the card call and passed in as
                    // onBack.
                    val onBack = CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 16)
                    // This card passes true as its sixth argument and 1572864 as its first int
                    // flag. All other SettingsCard calls here pass false and 0 in those positions.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_222, composer),
                        false,
                        true,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        onBack,
                        composer,
                        1572864,
                        0,
                        7095
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The card uses icon_res_197 with a title, unlike branches 0, 10 and 12, which
                    // pair that icon with no title.
                    val title = stringResource(R.string.screen_content_lambda_7c, composer)
                    val onBack = CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 17)
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        title,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.icon_res_197,
                        null,
                        onBack,
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This follows the same node setup as branch 1. The button, however, gets its
                    // own p0.o_2.a.fillMaxWidth(1.0f) modifier and passes 432 and 248 where branch 1
                    // passes 0 and 254.
                    val modifierE = p0.o_2.a.fillMaxWidth(1.0f)
                    val composerImpl = composer as ComposerImpl
                    // The same group key and dimensions fallback as branch 1 run here, so
                    // generalPadding is never read from a null value.
                    composerImpl.startReplaceGroup(-1723223274)
                    var dimensions = composerImpl.consume(LayoutComposables.LocalDimensions) as Dimensions?
                    if (dimensions == null) {
                        dimensions = DimensionPresets.standardDimensions
                    }
                    composerImpl.p(false)
                    val modifierK = androidx.compose.foundation.layout.a.k(modifierE, dimensions.generalPadding)
                    val measurePolicy = q_2.d(p0.c_2.e, false)
                    val keyHash = c0.b_2.s(composer)
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifierC = composer.materialize(modifierK)
                    val constructor = O0.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                    c0.b_2.A(composer, O0.j_2.e, localMap)
                    val setKeyHash = O0.j_2.g
                    // As in branch 1, w_2.v runs only on insertion or when the remembered key hash
                    // differs from the new one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    c0.b_2.A(composer, O0.j_2.d, modifierC)
                    // The label comes from the norsario_screen_content_493 resource. The callback
                    // is again a bound popBackStack reference on navigator.
                    FlowUtils.ActionButton(
                        stringResource(R.string.norsario_screen_content_493, composer),
                        p0.o_2.a.fillMaxWidth(1.0f),
                        false,
                        false,
                        false,
                        null,
                        0.0f,
                        0.0f,
                        CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 18),
                        composer,
                        432,
                        248
                    )
                    composerImpl.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This card takes the same arguments as branch 0; only the last
                    // CallableReference value differs.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.icon_res_197,
                        null,
                        CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 22),
                        composer,
                        0,
                        0,
                        7167
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // No card is shown here. BillingStore.Content gets a NavigateAction on
                    // navigator with 21 as its only argument besides the composer and flags.
                    BillingStore.Content(
                        NavigateAction(navigator, 21),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This is the third card, with branches 0 and 10, that has no title, uses
                    // icon_res_197 and references popBackStack.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.icon_res_197,
                        null,
                        CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 24),
                        composer,
                        0,
                        0,
                        7167
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The secondary button comes first and the action button second, both full
                    // width. The two navigate to different NavigateAction values, 23 and 24.
                    FlowUtils.SecondaryButton(
                        stringResource(R.string.screen_content_lambda_2d0, composer),
                        p0.o_2.a.fillMaxWidth(1.0f),
                        0L,
                        false,
                        false,
                        0.0f,
                        NavigateAction(navigator, 23),
                        composer,
                        24624,
                        44
                    )
                    // This action button uses the same 432 and 248 flags as branch 9's button, but
                    // its callback goes through NavigateAction instead of popBackStack.
                    FlowUtils.ActionButton(
                        stringResource(R.string.profile_screens_6e, composer),
                        p0.o_2.a.fillMaxWidth(1.0f),
                        false,
                        false,
                        false,
                        null,
                        0.0f,
                        0.0f,
                        NavigateAction(navigator, 24),
                        composer,
                        432,
                        248
                    )
                    // No layout node is started in this branch, so both buttons and the padded
                    // B.f_2.d call are emitted straight into whatever layout the caller composes
                    // this lambda in.
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1723223274)
                    var dimensions = composerImpl.consume(LayoutComposables.LocalDimensions) as Dimensions?
                    if (dimensions == null) {
                        dimensions = DimensionPresets.standardDimensions
                    }
                    composerImpl.p(false)
                    // B.f_2.d gets a modifier built from the generalPadding value resolved just
                    // above. The group and fallback before it make sure that value is never null.
                    B.f_2.d(
                        composer,
                        androidx.compose.foundation.layout.d_2.f(p0.o_2.a, dimensions.generalPadding)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val title = stringResource(R.string.screen_content_lambda_22a, composer)
                    val onBack = CallableReference(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 27)
                    // The title and callback are held in locals before the call, as in branch 4,
                    // but this card uses icon_res_197.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        title,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.icon_res_197,
                        null,
                        onBack,
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The callback here is NavigationActions(navigator, 1). NavigationActions is
                    // passed without a cast, unlike NavigateAction in branches 2 and 6.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_447, composer),
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        NavigationActions(navigator, 1),
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val title = stringResource(R.string.screen_content_lambda_3a0, composer)
                    // ScreenActionFunction receives the same popBackStack name and descriptor as
                    // CallableReference; only the class and the trailing value 3 differ.
                    val onBack = ScreenActionFunction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 3)
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        title,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.icon_res_197,
                        null,
                        onBack,
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This card has the same shape as branch 16, with the 461 title and a
                    // ScreenActionFunction ending in 6.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_461, composer),
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.icon_res_197,
                        null,
                        ScreenActionFunction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 6),
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The pager buttons get the JUST_CLOSE page state and a popBackStack
                    // reference. Nulls fill the two optional slots after them.
                    PagerNavigationButtons.PagerNavigationButtons(
                        CurrentPageState.JUST_CLOSE,
                        ScreenActionFunction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 12),
                        null,
                        null,
                        composer,
                        6,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The inner body of branch 20 fills the whole size and does no dimensions
                    // lookup of its own.
                    val modifierD = p0.o_2.a.fillMaxSize(1.0f)
                    // This measure policy comes from y_2.a, which also takes the composer, unlike
                    // q_2.d in the other hand-built nodes.
                    val measurePolicy = y_2.a(B.k_2.c, p0.c_2.m, composer, 0)
                    val keyHash = c0.b_2.s(composer)
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifierC = composer.materialize(modifierD)
                    val constructor = O0.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                    c0.b_2.A(composer, O0.j_2.e, localMap)
                    val setKeyHash = O0.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    c0.b_2.A(composer, O0.j_2.d, modifierC)
                    // The header's modifier is A1.c_2.I(p0.o_2.a, 0.3f) followed by full width.
                    // The actions below use 1.0f in the same call.
                    EmptyDeckSections.Header(
                        A1.c_2.I(p0.o_2.a, 0.3f).fillMaxWidth(1.0f),
                        composer,
                        0
                    )
                    // The actions modifier is built before the call, while the header's was built
                    // inline. The order in which Header and Actions are emitted is what places
                    // them in the node.
                    val actionsModifier = A1.c_2.I(p0.o_2.a, 1.0f).fillMaxWidth(1.0f)
                    // The two NavigationActions, with 2 and 3, are the first and second callbacks
                    // for the deck actions.
                    EmptyDeckSections.Actions(
                        NavigationActions(navigator, 2),
                        NavigationActions(navigator, 3),
                        actionsModifier,
                        composer,
                        0
                    )
                    // composerImpl.p(true) comes after Actions, the last child of this node.
                    composerImpl.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The outer body of the EmptyDeck screen fills the whole size before the large
                    // padding is applied at the next step.
                    val modifierD = p0.o_2.a.fillMaxSize(1.0f)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1723223274)
                    // The local is stored once so that both dimensions lookups in this branch read
                    // the same CompositionLocal.
                    val dimensionsLocal = LayoutComposables.LocalDimensions
                    var dimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                    if (dimensions == null) {
                        dimensions = DimensionPresets.standardDimensions
                    }
                    composerImpl.p(false)
                    // a.m gets the full-size modifier, 0.0f, dimensions.largePadding and 1. The
                    // padded result is what gets materialized for the node.
                    val modifierM = androidx.compose.foundation.layout.a.m(
                        modifierD,
                        0.0f,
                        dimensions.largePadding,
                        1
                    )
                    // This measure policy uses p0.c_2.a, where branches 1 and 9 use p0.c_2.e.
                    val measurePolicy = q_2.d(p0.c_2.a, false)
                    val keyHash = c0.b_2.s(composer)
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifierC = composer.materialize(modifierM)
                    val constructor = O0.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                    c0.b_2.A(composer, O0.j_2.e, localMap)
                    val setKeyHash = O0.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    c0.b_2.A(composer, O0.j_2.d, modifierC)
                    // The title text and headlineColor are read after the node is set up, so they
                    // are read inside the node's content.
                    val title = stringResource(R.string.screen_content_lambda_4b9, composer)
                    val titleColor = ColorPalette.headlineColor
                    val composerImpl1 = composer as ComposerImpl
                    // composerImpl1 is the same composer cast again. Its second lookup repeats the
                    // group key and the null fallback, now inside the node, to pad the deck's
                    // modifier with generalPadding.
                    composerImpl1.startReplaceGroup(-1723223274)
                    var dimensions1 = composerImpl1.consume(dimensionsLocal) as Dimensions?
                    if (dimensions1 == null) {
                        dimensions1 = DimensionPresets.standardDimensions
                    }
                    composerImpl1.p(false)
                    // The last content argument wraps a new ScreenContentLambda on the same
                    // navigator with index 19, under key -1116824040. So the inner body is the
                    // Header and Actions layout from branch 19.
                    EmptyDeck.Composable(
                        title,
                        titleColor,
                        androidx.compose.foundation.layout.a.k(p0.o_2.a, dimensions1.generalPadding),
                        0.15f,
                        0,
                        0.0f,
                        0.0f,
                        0.0f,
                        1.0f,
                        1.0f,
                        k0.h.d(-1116824040, ScreenContentLambda(navigator, 19), composer),
                        composer,
                        905972784,
                        240
                    )
                    // composerImpl.p(true) comes after EmptyDeck, the last child of the node
                    // started in this branch.
                    composerImpl.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This card has no title and uses app_bar_187 with
                    // NavigationActions(navigator, 4) and a first int flag of 3072. That differs
                    // from the 0 used by the other untitled cards.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        NavigationActions(navigator, 4),
                        composer,
                        3072,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This card uses the 215 title and a ScreenActionFunction ending in 13.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_215, composer),
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        ScreenActionFunction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 13),
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The callback is built into a local before the call. Its trailing 17 belongs
                    // to ScreenActionFunction, not to the CallableReference used in branch 8.
                    val onBack = ScreenActionFunction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 17)
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_243, composer),
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        onBack,
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val title = stringResource(R.string.screen_content_lambda_eb, composer)
                    val onBack = ScreenActionFunction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 20)
                    // This titled card uses icon_res_197 with a ScreenActionFunction ending in 20.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        title,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.icon_res_197,
                        null,
                        onBack,
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This untitled card uses icon_res_197, the same last flag 7167 as branches 0,
                    // 10 and 12, and NavigationActions(navigator, 13) as its callback.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.icon_res_197,
                        null,
                        NavigationActions(navigator, 13),
                        composer,
                        0,
                        0,
                        7167
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // This card uses the 24d title with app_bar_187 and a ScreenActionFunction
                    // ending in 21.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_24d, composer),
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        ScreenActionFunction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 21),
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val title = stringResource(R.string.screen_content_lambda_43e, composer)
                    // DelegateAction is the third wrapper class given the popBackStack name and
                    // descriptor. Here it ends in 2.
                    val onBack = DelegateAction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 2)
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        title,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        onBack,
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val title = stringResource(R.string.screen_content_lambda_140, composer)
                    // This card is the same as branch 27 apart from the 140 title and the trailing
                    // 3 on DelegateAction.
                    val onBack = DelegateAction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 3)
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        title,
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        onBack,
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any index not matched above lands here, so an index outside 0 to 28 still
                // composes a card rather than failing.
                if (((changed as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // The fallback card shows the 124 title with app_bar_187 and a DelegateAction
                    // ending in 13.
                    SideSheetHelper.SettingsCard(
                        null,
                        null,
                        null,
                        stringResource(R.string.screen_content_lambda_124, composer),
                        false,
                        false,
                        0.0f,
                        0.0f,
                        0.0f,
                        R.drawable.app_bar_187,
                        null,
                        DelegateAction(0, navigator, i_2::class.java, "popBackStack", "popBackStack()Z", 8, 13),
                        composer,
                        0,
                        0,
                        7159
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
