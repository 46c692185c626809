// Missing from the tree, written from its caller (UiUtilsKt): the outlined library steps its copies call. asFlow is
// CallbackToFutureAdapter.getFuture (the future a resolver completes); the text styles put the body, title and
// label fonts on the given style as the theme's other style helpers do; viewModelFactory is the owner's Hilt factory
// as app.ui.support's viewModelFactory gives it.
package app.shiva.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.theme.withBodyFont
import app.theme.withTitleFont
import app.ui.support.viewModelFactory
import com.google.common.util.concurrent.ListenableFuture
import util.Conversions

object ComposeSupport {
    @JvmStatic fun asFlow(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture(resolver)

    @JvmStatic fun applyBodyStyle(style: TextStyle, composer: Composer): TextStyle = withBodyFont(style)
    @JvmStatic fun applySubtitleStyle(style: TextStyle, composer: Composer): TextStyle = withTitleFont(style)
    @JvmStatic fun applyLabelStyle(style: TextStyle, composer: Composer): TextStyle = withBodyFont(style)
    @JvmStatic fun applyCaptionStyle(style: TextStyle, composer: Composer): TextStyle = withBodyFont(style)

    @JvmStatic fun viewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        Conversions.viewModelFactory(owner, composer)
}
