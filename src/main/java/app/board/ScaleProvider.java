/*
 * Scales a size to 80 percent and rounds it, ignoring density; 7 gives 5.6 and then 6.
 */
package app.board;

import app.layout.SizeMapper;

import androidx.compose.ui.unit.Density;

import app.math.MathUtils;

public final class ScaleProvider implements SizeMapper {
   @Override
   public final int map(Density density, int size) {
      return MathUtils.roundToInt(size * 0.8F);
   }
}
