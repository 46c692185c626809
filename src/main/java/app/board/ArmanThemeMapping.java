/*
 * Maps ThemeOption ordinals to switch case numbers: ARMAN reads 1 and every other constant reads
 * 0. If ARMAN is missing, every entry reads 0.
 */
package app.board;

import app.course.ThemeOption;

// Ordinal lookup table for switches over ThemeOption.
public abstract class ArmanThemeMapping {
   public static final int[] $SwitchMap$app$course$ThemeOption;

   static {
      int[] mapping = new int[ThemeOption.values().length];
      try {
         mapping[ThemeOption.ARMAN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$course$ThemeOption = mapping;
   }
}
