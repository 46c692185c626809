package textui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Written from its user (AppHelpers): the chat word's text, and viewModel() (Tb.C_2.M) under this name. */
object TextUi {
    /**
     * The word's text (mask bits 3-5 and 7 leave softWrap, overflow, maxLines and the unnamed slot at their defaults):
     * [onLayout] gets the text's position in the root once laid out (the tooltip's anchor); a tap, while not
     * [highlighted], calls [onClick] with the character offset tapped and [key].
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun WordText(
        text: AnnotatedString, modifier: Modifier, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
        highlighted: Boolean, p7: Any?, onLayout: (Any?) -> Unit, key: Int?, onClick: (Any?, Any?) -> Unit,
        composer: Composer, changed: Int, changed1: Int, mask: Int
    ) {
        val content: @Composable () -> Unit = {
            val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
            Text(
                text,
                modifier
                    .onGloballyPositioned { onLayout(it.positionInRoot()) }
                    .pointerInput(highlighted, key) {
                        if (!highlighted) detectTapGestures { tap ->
                            layout.value?.let { onClick(it.getOffsetForPosition(tap), key) }
                        }
                    },
                style = style,
                onTextLayout = { layout.value = it },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic fun <VM : ViewModel> viewModel(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer
    ): VM = Tb.C_2.M(modelClass, owner, factory, extras, composer)
}
