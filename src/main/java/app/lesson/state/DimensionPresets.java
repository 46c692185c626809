package app.lesson.state;

public abstract class DimensionPresets {
   public static final Dimensions compactDimensions;
   public static final Dimensions largeDimensions;
   public static final Dimensions standardDimensions;

   static {
      // Mask 3999 keeps the first two arguments and makes isTablet false.
      standardDimensions = new Dimensions(0.45F, 0.4F, 42, 36, 48, 42, 12, 6f, 4, 18, 99, 48, 32, 58, 2f, 16, 9, 6f, 0.45F, 48, 32, 0.7F, 64, 48, 32, 7.5f, 12, 0.7F, 112, 3999);
      largeDimensions = new Dimensions(0.6F, 0.55F, 56, 48, 64, 52, 16, 8, 6, 24, 132, 64, 42, 78, 3, 22, 12, 8, 0.55F, 64, 42, 0.75F, 86, 64, 42, 10, 14, 0.75F, 150, 3999);
      // Mask 96 makes isTablet true and replaces the two leading 0F arguments with 0.4 and 0.6.
      compactDimensions = new Dimensions(0F, 0F, 64, 56, 72, 64, 20, 12, 10, 28, 132, 96, 68, 120, 4, 28, 12, 11, 0.4F, 64, 42, 0.65F, 86, 64, 56, 10, 16, 0.55F, 150, 96);
   }
}
