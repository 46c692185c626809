package app.board;

import app.course.ThemeOption;

// Ordinal lookup table for switches over ThemeOption.
public abstract class ThemeOptionMapping {
   public static final int[] $SwitchMap$app$course$ThemeOption;

   static {
      // Cases 1 to 4 follow the order ARMAN, SNAKES_AND_LADDERS, NORSARIO, UNDEFINED. A constant
      // that is not listed reads 0.
      int[] mapping = new int[ThemeOption.values().length];
      try {
         mapping[ThemeOption.ARMAN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeOption.SNAKES_AND_LADDERS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeOption.NORSARIO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeOption.UNDEFINED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$course$ThemeOption = mapping;
   }
}
