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

   // The names other versions of the callers use. The fallback for a small screen (and for no
   // provided Dimensions) is the phone preset; by window size, compact is the phone preset,
   // medium the large one and expanded the tablet one (isTablet true).
   public static final Dimensions small = standardDimensions;
   public static final Dimensions Small = standardDimensions;
   public static final Dimensions DEFAULT = standardDimensions;
   public static final Dimensions Default = standardDimensions;
   public static final Dimensions defaults = standardDimensions;
   public static final Dimensions standard = standardDimensions;
   public static final Dimensions defaultDimensions = standardDimensions;
   public static final Dimensions compact = standardDimensions;
   public static final Dimensions medium = largeDimensions;
   public static final Dimensions expanded = compactDimensions;
   public static final Dimensions current = standardDimensions;
   public static final Dimensions auto = standardDimensions;

   public static Dimensions getStandardDimensions() { return standardDimensions; }
}
