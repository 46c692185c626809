/*
 * Composable body that draws one GameProduct tile, with index choosing the layout. Index 0 draws a
 * ToggleRow with a modifier built from Modifier.Companion and 1.0F, and any other value draws an
 * ItemColumn. Both branches pass on the same tile, game state and click action. Both skip drawing
 * when the changed flags and the composer allow it.
 */
package app.board;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.course.GameProduct;

import app.ui.UiActionLambda;

import app.ui6.ComposeHelpersKt;

import gemexchange.GemExchangeState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;

public final class BoardContent implements Function2 {
   /**
    * Selects the branch in invoke; only 0 is matched, so every other value shows the ItemColumn.
    */
   public final int index;
   public final GameProduct tile;
   public final GemExchangeState game;
   public final UiActionLambda onClick;

   public BoardContent(GameProduct tile, GemExchangeState game, UiActionLambda onClick, int index) {
      this.index = index;
      this.tile = tile;
      this.game = game;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.index) {
      case 0: {
         // Example: changed 2 or 6 gives 2 after masking with 11 (bit 4 is ignored), so the group
         // may be skipped, while 3 gives 3 and forces drawing.
         Composer composer = (Composer) composerArg;
         ComposerImpl composerImpl;
         // Nothing changed and the composer may skip this group
         if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            Modifier modifier = androidx.compose.foundation.layout.d_2.d(Modifier.Companion, 1.0F);
            ComposeHelpersKt.ToggleRow(3080, this.onClick, tile, composer, game, modifier);
         }
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         ComposerImpl composerImpl;
         if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            UiActionLambda onClick = this.onClick;
            ComposeHelpersKt.ItemColumn(tile, game, onClick, composer, 8);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
