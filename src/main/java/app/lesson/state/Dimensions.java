/*
 * Bundles the sizes, paddings and ratios one layout preset needs into an immutable value object.
 * The constructor takes twenty-nine floats and an int mask. Eight ratio fields, termGridCell and
 * isTablet come only from the mask's bits, and two mask bits can also replace the first two float
 * arguments. Six more fields are fixed initializers that every instance shares. equals, hashCode
 * and toString cover the other thirty-nine fields in declaration order, so two instances built
 * from the same arguments compare equal and hash alike.
 */
package app.lesson.state;

import app.constraints.ComposeReconciler;

public final class Dimensions {
   /**
    * True only when bit 1 of defaultsMask is clear, so a mask of 96 yields true and 3999 yields
    * false; no constructor argument sets it directly.
    */
   public final boolean isTablet;
   /**
    * This field, the three after it and medalCountWidth through resultCircleProgressWidth have no
    * constructor parameter; each takes one of two fixed values chosen by its own bit of
    * defaultsMask.
    */
   public final float fillMaxWidth;
   public final float buttonWidth;
   public final float headerInformationIconWidth;
   public final float myAccountProfileImageWidth;
   /**
    * Starts as the first constructor argument but becomes 0.4 when bit 32 is set;
    * lottieImageInsideWidth does the same with bit 64 and 0.6.
    */
   public final float lottieBoxWidth;
   public final float lottieImageInsideWidth;
   public final float medalCountWidth;
   public final float wordItemWidth;
   /**
    * The only int among the mask-derived fields: 1 when bit 512 is set, otherwise 2; hashCode
    * folds it in as a plain int rather than through addFloatHash.
    */
   public final int termGridCell;
   public final float leitnerCardWidth;
   public final float resultCircleProgressWidth;
   /**
    * From here to educationalItemHeight each field is copied straight from the like-named
    * constructor argument with no range check, so zero or negative values pass through unchanged.
    */
   public final float button;
   public final float smallButton;
   public final float largeButton;
   public final float newHeaderHeight;
   public final float generalPadding;
   public final float generalPaddingLow;
   public final float generalPaddingUltraLow;
   public final float generalPaddingHigh;
   public final float termItemHeight;
   public final float educationalTitleWidth;
   public final float courseItemIcon;
   public final float courseItemHeight;
   public final float courseProgressWidth;
   public final float courseDescHeight;
   public final float courseSectionCirclePadding;
   public final float courseSectionProgressWidth;
   /**
    * courseSectionItemIcon sits among the copied fields but, like wordImageWidth and
    * challengeImageWidth, is compared with Float.compare in equals and appended raw in toString,
    * unlike its neighbours.
    */
   public final float courseSectionItemIcon;
   public final float mediaButtonBig;
   public final float mediaButtonSmall;
   public final float wordImageWidth;
   public final float leaderBoardDetailIcon;
   public final float grammarHeaderIcon;
   public final float characterSize;
   public final float bigLinearProgressBar;
   public final float normalLinearProgressBar;
   public final float challengeImageWidth;
   public final float educationalItemHeight;
   /**
    * The progress indicator's size and padding (ThemedIndicatorLambda; the same on every preset: 40 gives the
    * indicator's 52).
    */
   public final float indicatorSize = 40.0F;
   /**
    * The six fixed-initializer fields from indicatorSize to playPausePadding are left out of
    * equals, hashCode and toString; since every instance holds the same values this changes no
    * result, but a field made to vary per instance would need adding to all three.
    */
   public final float indicatorPadding = 4.0F;
   /** The player controls' sizes (app.ui6.MotionLayoutContent; the same on every preset; the values are a guess). */
   public final float controlSpacing = 40.0F;
   public final float iconHorizontalPadding = 8.0F;
   public final float iconPadding = 24.0F;
   public final float playPausePadding = 56.0F;

   /**
    * Arguments are positional and nearly all share type float, so swapping two at a call site
    * still compiles; the DimensionPresets calls rely on this exact order, and their integer
    * literals widen to float.
    */
   public Dimensions(float lottieBoxWidth, float lottieImageInsideWidth, float button, float smallButton, float largeButton, float newHeaderHeight, float generalPadding, float generalPaddingLow, float generalPaddingUltraLow, float generalPaddingHigh, float termItemHeight, float educationalTitleWidth, float courseItemIcon, float courseItemHeight, float courseProgressWidth, float courseDescHeight, float courseSectionCirclePadding, float courseSectionProgressWidth, float courseSectionItemIcon, float mediaButtonBig, float mediaButtonSmall, float wordImageWidth, float leaderBoardDetailIcon, float grammarHeaderIcon, float characterSize, float bigLinearProgressBar, float normalLinearProgressBar, float challengeImageWidth, float educationalItemHeight, int defaultsMask) {
      // Bits of defaultsMask pick the value used for each of the leading fields.
      float fillMaxWidth = (defaultsMask & 2) != 0 ? 1.0F : 0.65F;
      float buttonWidth = (defaultsMask & 4) != 0 ? 1.0F : 0.6F;
      float headerInformationIconWidth = (defaultsMask & 8) != 0 ? 0.5F : 0.35F;
      float myAccountProfileImageWidth = (defaultsMask & 16) != 0 ? 0.35F : 0.2F;
      // The parameter itself is overwritten, so the later field assignment stores the override
      // rather than the caller's value.
      lottieBoxWidth = (defaultsMask & 32) != 0 ? 0.4F : lottieBoxWidth;
      lottieImageInsideWidth = (defaultsMask & 64) != 0 ? 0.6F : lottieImageInsideWidth;
      float medalCountWidth = (defaultsMask & 128) != 0 ? 1.0F : 0.65F;
      float wordItemWidth = (defaultsMask & 256) != 0 ? 0.85F : 0.75F;
      // Bit 2048 is the highest bit read, so any higher bits in the mask have no effect.
      int termGridCell = (defaultsMask & 512) != 0 ? 1 : 2;
      float leitnerCardWidth = (defaultsMask & 1024) != 0 ? 1.0F : 0.7F;
      float resultCircleProgressWidth = (defaultsMask & 2048) != 0 ? 0.5F : 0.35F;
      // Worked example: mask 96 has only bits 32 and 64 set, so isTablet is true, the two lottie
      // widths become 0.4 and 0.6 whatever was passed, and every other mask field takes its second
      // value (fillMaxWidth 0.65, termGridCell 2). Mask 3999 sets every bit tested here except 32
      // and 64, giving isTablet false, the first value elsewhere (fillMaxWidth 1.0, termGridCell
      // 1) and the passed lottie widths.
      this.isTablet = (defaultsMask & 1) == 0;
      this.fillMaxWidth = fillMaxWidth;
      this.buttonWidth = buttonWidth;
      this.headerInformationIconWidth = headerInformationIconWidth;
      this.myAccountProfileImageWidth = myAccountProfileImageWidth;
      this.lottieBoxWidth = lottieBoxWidth;
      this.lottieImageInsideWidth = lottieImageInsideWidth;
      this.medalCountWidth = medalCountWidth;
      this.wordItemWidth = wordItemWidth;
      this.termGridCell = termGridCell;
      this.leitnerCardWidth = leitnerCardWidth;
      this.resultCircleProgressWidth = resultCircleProgressWidth;
      this.button = button;
      this.smallButton = smallButton;
      this.largeButton = largeButton;
      this.newHeaderHeight = newHeaderHeight;
      this.generalPadding = generalPadding;
      this.generalPaddingLow = generalPaddingLow;
      this.generalPaddingUltraLow = generalPaddingUltraLow;
      this.generalPaddingHigh = generalPaddingHigh;
      this.termItemHeight = termItemHeight;
      this.educationalTitleWidth = educationalTitleWidth;
      this.courseItemIcon = courseItemIcon;
      this.courseItemHeight = courseItemHeight;
      this.courseProgressWidth = courseProgressWidth;
      this.courseDescHeight = courseDescHeight;
      this.courseSectionCirclePadding = courseSectionCirclePadding;
      this.courseSectionProgressWidth = courseSectionProgressWidth;
      this.courseSectionItemIcon = courseSectionItemIcon;
      this.mediaButtonBig = mediaButtonBig;
      this.mediaButtonSmall = mediaButtonSmall;
      this.wordImageWidth = wordImageWidth;
      this.leaderBoardDetailIcon = leaderBoardDetailIcon;
      this.grammarHeaderIcon = grammarHeaderIcon;
      this.characterSize = characterSize;
      this.bigLinearProgressBar = bigLinearProgressBar;
      this.normalLinearProgressBar = normalLinearProgressBar;
      this.challengeImageWidth = challengeImageWidth;
      this.educationalItemHeight = educationalItemHeight;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      // Reference equality short-circuits before the field-by-field comparison.
      if (this != other) {
         // instanceof is false for null and for any other class, so both fall through to false.
         if (other instanceof Dimensions) {
            Dimensions dimensions = (Dimensions)other;
            // All thirty-nine non-constant fields must match. Those checked with Float.compare
            // treat NaN as equal to NaN and 0.0 as different from -0.0; the rest go through
            // l1.f_2.a. The same split decides which fields toString passes through l1.f_2.b, so a
            // new field should join the same group in both methods.
            if (this.isTablet == dimensions.isTablet && Float.compare(this.fillMaxWidth, dimensions.fillMaxWidth) == 0 && Float.compare(this.buttonWidth, dimensions.buttonWidth) == 0 && Float.compare(this.headerInformationIconWidth, dimensions.headerInformationIconWidth) == 0 && Float.compare(this.myAccountProfileImageWidth, dimensions.myAccountProfileImageWidth) == 0 && Float.compare(this.lottieBoxWidth, dimensions.lottieBoxWidth) == 0 && Float.compare(this.lottieImageInsideWidth, dimensions.lottieImageInsideWidth) == 0 && Float.compare(this.medalCountWidth, dimensions.medalCountWidth) == 0 && Float.compare(this.wordItemWidth, dimensions.wordItemWidth) == 0 && this.termGridCell == dimensions.termGridCell && Float.compare(this.leitnerCardWidth, dimensions.leitnerCardWidth) == 0 && Float.compare(this.resultCircleProgressWidth, dimensions.resultCircleProgressWidth) == 0 && l1.f_2.a(this.button, dimensions.button) && l1.f_2.a(this.smallButton, dimensions.smallButton) && l1.f_2.a(this.largeButton, dimensions.largeButton) && l1.f_2.a(this.newHeaderHeight, dimensions.newHeaderHeight) && l1.f_2.a(this.generalPadding, dimensions.generalPadding) && l1.f_2.a(this.generalPaddingLow, dimensions.generalPaddingLow) && l1.f_2.a(this.generalPaddingUltraLow, dimensions.generalPaddingUltraLow) && l1.f_2.a(this.generalPaddingHigh, dimensions.generalPaddingHigh) && l1.f_2.a(this.termItemHeight, dimensions.termItemHeight) && l1.f_2.a(this.educationalTitleWidth, dimensions.educationalTitleWidth) && l1.f_2.a(this.courseItemIcon, dimensions.courseItemIcon) && l1.f_2.a(this.courseItemHeight, dimensions.courseItemHeight) && l1.f_2.a(this.courseProgressWidth, dimensions.courseProgressWidth) && l1.f_2.a(this.courseDescHeight, dimensions.courseDescHeight) && l1.f_2.a(this.courseSectionCirclePadding, dimensions.courseSectionCirclePadding) && l1.f_2.a(this.courseSectionProgressWidth, dimensions.courseSectionProgressWidth) && Float.compare(this.courseSectionItemIcon, dimensions.courseSectionItemIcon) == 0 && l1.f_2.a(this.mediaButtonBig, dimensions.mediaButtonBig) && l1.f_2.a(this.mediaButtonSmall, dimensions.mediaButtonSmall) && Float.compare(this.wordImageWidth, dimensions.wordImageWidth) == 0 && l1.f_2.a(this.leaderBoardDetailIcon, dimensions.leaderBoardDetailIcon) && l1.f_2.a(this.grammarHeaderIcon, dimensions.grammarHeaderIcon) && l1.f_2.a(this.characterSize, dimensions.characterSize) && l1.f_2.a(this.bigLinearProgressBar, dimensions.bigLinearProgressBar) && l1.f_2.a(this.normalLinearProgressBar, dimensions.normalLinearProgressBar) && Float.compare(this.challengeImageWidth, dimensions.challengeImageWidth) == 0 && l1.f_2.a(this.educationalItemHeight, dimensions.educationalItemHeight)) {
               return true;
            }
         }

         // Reached for a null or foreign argument, or when any one field differs.
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      int result;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      if (this.isTablet) {
         result = 1231;
      } else {
         result = 1237;
      }

      // Only this first call receives the running value already multiplied by 31; each later call
      // takes the previous return as is. Fields are folded in the same order equals checks them,
      // and reordering these lines changes every hash.
      result = ComposeReconciler.addFloatHash(this.fillMaxWidth, result * 31, 31);
      result = ComposeReconciler.addFloatHash(this.buttonWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.headerInformationIconWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.myAccountProfileImageWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.lottieBoxWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.lottieImageInsideWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.medalCountWidth, result, 31);
      // termGridCell is an int, so it is added to the running value and multiplied by 31 by hand
      // before the next float call.
      result = (ComposeReconciler.addFloatHash(this.wordItemWidth, result, 31) + this.termGridCell) * 31;
      result = ComposeReconciler.addFloatHash(this.leitnerCardWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.resultCircleProgressWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.button, result, 31);
      result = ComposeReconciler.addFloatHash(this.smallButton, result, 31);
      result = ComposeReconciler.addFloatHash(this.largeButton, result, 31);
      result = ComposeReconciler.addFloatHash(this.newHeaderHeight, result, 31);
      result = ComposeReconciler.addFloatHash(this.generalPadding, result, 31);
      result = ComposeReconciler.addFloatHash(this.generalPaddingLow, result, 31);
      result = ComposeReconciler.addFloatHash(this.generalPaddingUltraLow, result, 31);
      result = ComposeReconciler.addFloatHash(this.generalPaddingHigh, result, 31);
      result = ComposeReconciler.addFloatHash(this.termItemHeight, result, 31);
      result = ComposeReconciler.addFloatHash(this.educationalTitleWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.courseItemIcon, result, 31);
      result = ComposeReconciler.addFloatHash(this.courseItemHeight, result, 31);
      result = ComposeReconciler.addFloatHash(this.courseProgressWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.courseDescHeight, result, 31);
      result = ComposeReconciler.addFloatHash(this.courseSectionCirclePadding, result, 31);
      result = ComposeReconciler.addFloatHash(this.courseSectionProgressWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.courseSectionItemIcon, result, 31);
      result = ComposeReconciler.addFloatHash(this.mediaButtonBig, result, 31);
      result = ComposeReconciler.addFloatHash(this.mediaButtonSmall, result, 31);
      result = ComposeReconciler.addFloatHash(this.wordImageWidth, result, 31);
      result = ComposeReconciler.addFloatHash(this.leaderBoardDetailIcon, result, 31);
      result = ComposeReconciler.addFloatHash(this.grammarHeaderIcon, result, 31);
      result = ComposeReconciler.addFloatHash(this.characterSize, result, 31);
      result = ComposeReconciler.addFloatHash(this.bigLinearProgressBar, result, 31);
      result = ComposeReconciler.addFloatHash(this.normalLinearProgressBar, result, 31);
      result = ComposeReconciler.addFloatHash(this.challengeImageWidth, result, 31);
      // The last field's raw bits are added with no further multiplication, ending the chain.
      return result + Float.floatToIntBits(this.educationalItemHeight);
   }

   @Override
   public String toString() {
      // Fields that equals compares through l1.f_2.a are turned into text through l1.f_2.b first;
      // isTablet, termGridCell and the Float.compare fields are appended with StringBuilder's own
      // formatting.
      String buttonText = l1.f_2.b(this.button);
      String smallButtonText = l1.f_2.b(this.smallButton);
      String largeButtonText = l1.f_2.b(this.largeButton);
      String newHeaderHeightText = l1.f_2.b(this.newHeaderHeight);
      String generalPaddingText = l1.f_2.b(this.generalPadding);
      String generalPaddingLowText = l1.f_2.b(this.generalPaddingLow);
      String generalPaddingUltraLowText = l1.f_2.b(this.generalPaddingUltraLow);
      String generalPaddingHighText = l1.f_2.b(this.generalPaddingHigh);
      String termItemHeightText = l1.f_2.b(this.termItemHeight);
      String educationalTitleWidthText = l1.f_2.b(this.educationalTitleWidth);
      String courseItemIconText = l1.f_2.b(this.courseItemIcon);
      String courseItemHeightText = l1.f_2.b(this.courseItemHeight);
      String courseProgressWidthText = l1.f_2.b(this.courseProgressWidth);
      String courseDescHeightText = l1.f_2.b(this.courseDescHeight);
      String courseSectionCirclePaddingText = l1.f_2.b(this.courseSectionCirclePadding);
      String courseSectionProgressWidthText = l1.f_2.b(this.courseSectionProgressWidth);
      String mediaButtonBigText = l1.f_2.b(this.mediaButtonBig);
      String mediaButtonSmallText = l1.f_2.b(this.mediaButtonSmall);
      String leaderBoardDetailIconText = l1.f_2.b(this.leaderBoardDetailIcon);
      String grammarHeaderIconText = l1.f_2.b(this.grammarHeaderIcon);
      String characterSizeText = l1.f_2.b(this.characterSize);
      String bigLinearProgressBarText = l1.f_2.b(this.bigLinearProgressBar);
      String normalLinearProgressBarText = l1.f_2.b(this.normalLinearProgressBar);
      String educationalItemHeightText = l1.f_2.b(this.educationalItemHeight);
      StringBuilder builder = new StringBuilder();
      // Fields appear in declaration order as name=value pairs inside Dimensions(...), without the
      // six fixed fields.
      builder.append("Dimensions(isTablet=");
      builder.append(this.isTablet);
      builder.append(", fillMaxWidth=");
      builder.append(this.fillMaxWidth);
      builder.append(", buttonWidth=");
      builder.append(this.buttonWidth);
      builder.append(", headerInformationIconWidth=");
      builder.append(this.headerInformationIconWidth);
      builder.append(", myAccountProfileImageWidth=");
      builder.append(this.myAccountProfileImageWidth);
      builder.append(", lottieBoxWidth=");
      builder.append(this.lottieBoxWidth);
      builder.append(", lottieImageInsideWidth=");
      builder.append(this.lottieImageInsideWidth);
      builder.append(", medalCountWidth=");
      builder.append(this.medalCountWidth);
      builder.append(", wordItemWidth=");
      builder.append(this.wordItemWidth);
      builder.append(", termGridCell=");
      builder.append(this.termGridCell);
      builder.append(", leitnerCardWidth=");
      builder.append(this.leitnerCardWidth);
      builder.append(", resultCircleProgressWidth=");
      builder.append(this.resultCircleProgressWidth);
      builder.append(", button=");
      builder.append(buttonText);
      builder.append(", smallButton=");
      builder.append(smallButtonText);
      builder.append(", largeButton=");
      builder.append(largeButtonText);
      builder.append(", newHeaderHeight=");
      builder.append(newHeaderHeightText);
      builder.append(", generalPadding=");
      builder.append(generalPaddingText);
      builder.append(", generalPaddingLow=");
      builder.append(generalPaddingLowText);
      builder.append(", generalPaddingUltraLow=");
      builder.append(generalPaddingUltraLowText);
      builder.append(", generalPaddingHigh=");
      builder.append(generalPaddingHighText);
      builder.append(", termItemHeight=");
      builder.append(termItemHeightText);
      builder.append(", educationalTitleWidth=");
      builder.append(educationalTitleWidthText);
      builder.append(", courseItemIcon=");
      builder.append(courseItemIconText);
      builder.append(", courseItemHeight=");
      builder.append(courseItemHeightText);
      builder.append(", courseProgressWidth=");
      builder.append(courseProgressWidthText);
      builder.append(", courseDescHeight=");
      builder.append(courseDescHeightText);
      builder.append(", courseSectionCirclePadding=");
      builder.append(courseSectionCirclePaddingText);
      builder.append(", courseSectionProgressWidth=");
      builder.append(courseSectionProgressWidthText);
      builder.append(", courseSectionItemIcon=");
      // Breaks the run of pre-formatted values and is appended as a raw float, matching its
      // Float.compare check in equals.
      builder.append(this.courseSectionItemIcon);
      builder.append(", mediaButtonBig=");
      builder.append(mediaButtonBigText);
      builder.append(", mediaButtonSmall=");
      builder.append(mediaButtonSmallText);
      builder.append(", wordImageWidth=");
      builder.append(this.wordImageWidth);
      builder.append(", leaderBoardDetailIcon=");
      builder.append(leaderBoardDetailIconText);
      builder.append(", grammarHeaderIcon=");
      builder.append(grammarHeaderIconText);
      builder.append(", characterSize=");
      builder.append(characterSizeText);
      builder.append(", bigLinearProgressBar=");
      builder.append(bigLinearProgressBarText);
      builder.append(", normalLinearProgressBar=");
      builder.append(normalLinearProgressBarText);
      builder.append(", challengeImageWidth=");
      builder.append(this.challengeImageWidth);
      builder.append(", educationalItemHeight=");
      builder.append(educationalItemHeightText);
      builder.append(")");
      return builder.toString();
   }
}
