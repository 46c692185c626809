/*
 * Composable body for one GameProduct tile, with kind picking the layout. Kind 0 draws an item
 * number badge, a vector image padded by the current text dimensions and a gem number badge. Kind
 * 1 draws ItemImage, and any other value draws WeightedRow. Every branch first checks the changed
 * flags and returns early when the composer is skipping.
 */
package app.board;

import com.melritia.shiva.R;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.course.GameProduct;
import app.course.ThemeOption;

import app.ui6.ComposeHelpersKt;

import app.ui.components.ComposeComponents;

import app.ui.image.ImageComposables;

import androidx.compose.ui.graphics.painter.Painter;

import app.fonts.LayoutComposables;
import app.fonts.SizeClass;

import app.lesson.state.Dimensions;
import app.lesson.state.DimensionPresets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;

public final class TileContent implements Function2 {
   /**
    * Only 0 and 1 are matched; every other value falls through to WeightedRow.
    */
   public final int kind;
   public final GameProduct tile;

   public TileContent(GameProduct tile, int kind) {
      this.kind = kind;
      this.tile = tile;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Integer noIcon = null;
      Unit unit = Unit.INSTANCE;
      GameProduct tile = this.tile;
      switch (kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         // Nothing changed and the composer may skip this group
         if ((((Number) changedArg).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         // Only SNAKES_AND_LADDERS games pass an icon, R.drawable.value_of_118; every other theme
         // passes null.
         ComposeHelpersKt.NumberBadge(tile.getItem(), tile.getGame().getAnimation(),
            tile.getGame() == ThemeOption.SNAKES_AND_LADDERS ? Integer.valueOf(R.drawable.value_of_118) : noIcon, composer, 0, 0);
         Painter painter = ComposeComponents.vectorResource(R.drawable.vector_resource_20d, composer, 8);
         ComposerImpl composerImpl = (ComposerImpl) composer;
         // The start and end calls must stay paired with this key around the consume, or the
         // composer's group structure breaks.
         composerImpl.startReplaceableGroup(-1723223274);
         Dimensions dimensions = (Dimensions) composerImpl.consume(LayoutComposables.textDimensionsLocal);
         // When textDimensionsLocal provides no dimensions, standardDimensions supplies the
         // padding.
         if (dimensions == null) {
            SizeClass sizeClass = SizeClass.SMALL;
            dimensions = DimensionPresets.standardDimensions;
         }

         composerImpl.endReplaceableGroup();
         float padding = dimensions.generalPadding;
         ImageComposables.drawImageWithDefaults(painter, null, androidx.compose.foundation.layout.d_2.k(Modifier.Companion, padding), 0.0F, null, composer, 48, 120);
         // The gem badge reuses the get_gem_12 animation resource and passes no icon.
         ComposeHelpersKt.NumberBadge(tile.getGem(), R.raw.get_gem_12, null, composer, 0, 4);
         return unit;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         // Same skip test as kind 0, split into two ifs; changed 6 also masks to 2.
         if ((((Number) changedArg).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         // ItemImage receives the whole tile, not only its item.
         ComposeHelpersKt.ItemImage(tile, composer, 8);
         return unit;
      }
      default: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         // WeightedRow gets the tile and a null second argument.
         ComposeHelpersKt.WeightedRow(tile, null, composer, 8, 2);
         return unit;
      }
      }
   }
}
