/*
 * Orders GameProduct items by getPosition through ComposeComponents.compareNullable; any other
 * element type fails its cast with ClassCastException.
 */
package app.board;

import app.course.GameProduct;

import app.ui.components.ComposeComponents;

import java.util.Comparator;

public final class PositionComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComposeComponents.compareNullable(((GameProduct) first).getPosition(), ((GameProduct) second).getPosition());
   }
}
