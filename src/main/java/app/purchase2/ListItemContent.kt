package app.purchase2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Lazy list item body that only shows LoadingIndicator; the item scope is unused.
 */
internal object ListItemContent : (LazyItemScope, Composer, Int) -> Unit {
  override operator fun invoke(
    item: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    // Skip recomposition when no input changed and the composer allows it
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Passes no changed flags.
      LoadingIndicator(0, composer)
    }
  }
}
