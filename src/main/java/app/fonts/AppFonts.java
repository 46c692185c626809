/*
 * Builds the app's font families and a Typography once, when the class loads. Each family maps the
 * seven FontWeight values from THIN to BOLD to font resources through
 * SideSheetHelper.createSpacing. The family with seven distinct resources becomes the Typography's
 * font family. The static block runs in a fixed order: fonts, families, the extra list check, the
 * Typography, and then the secondary-color copies, which read fields of the finished Typography.
 */
package app.fonts;

import app.sidesheet.SideSheetHelper;
import app.ui.common.ClearWordAction;
import app.ui4.Typography;

import com.melritia.shiva.R;
import text.ParagraphStyleConfig;
import app.ui4.TextStyle;

import androidx.compose.ui.text.font.Font;
import font.FontFamily;
import font.FontWeight;

import style.LineHeightDefaults;
import style.LineHeightStyle;

import graphics.ColorUtils;

import java.util.List;

public abstract class AppFonts {

  /**
   * All seven weights map to the single resource font_thin_0.
   */
  public static final FontFamily plainFontFamily;
  /**
   * Three resources cover the seven weights: THIN through NORMAL share font_thin_4, SEMI_BOLD and
   * MEDIUM share font_semi_bold_2, and BOLD uses font_bold_3.
   */
  public static final FontFamily weightedFontFamily;
  public static final Typography typography;
  public static final Typography defaultTypography;

  static {
    // The order of these resources sets the base family's mapping, from THIN to font_thin_c up
    // through BOLD to font_bold_6.
    Font font1 = SideSheetHelper.createSpacing(R.font.font_thin_c, FontWeight.THIN);
    Font font2 = SideSheetHelper.createSpacing(R.font.font_extra_light_9, FontWeight.EXTRA_LIGHT);
    Font font3 = SideSheetHelper.createSpacing(R.font.font_light_b, FontWeight.LIGHT);
    Font font4 = SideSheetHelper.createSpacing(R.font.font_normal_a, FontWeight.NORMAL);
    Font font5 = SideSheetHelper.createSpacing(R.font.font_semi_bold_7, FontWeight.SEMI_BOLD);
    Font font6 = SideSheetHelper.createSpacing(R.font.font_medium_8, FontWeight.MEDIUM);
    Font font7 = SideSheetHelper.createSpacing(R.font.font_bold_6, FontWeight.BOLD);

    // Unlike the public families, this one gives each weight its own resource. It is stored in no
    // field and is passed only to the Typography.
    FontFamily baseFontFamily = new FontFamily(ClearWordAction.listOf(new Font[]{font1, font2, font3, font4, font5, font6, font7}));

    plainFontFamily = new FontFamily(ClearWordAction.listOf(new Font[]{
        SideSheetHelper.createSpacing(R.font.font_thin_0, FontWeight.THIN),
        SideSheetHelper.createSpacing(R.font.font_thin_0, FontWeight.EXTRA_LIGHT),
        SideSheetHelper.createSpacing(R.font.font_thin_0, FontWeight.LIGHT),
        SideSheetHelper.createSpacing(R.font.font_thin_0, FontWeight.NORMAL),
        SideSheetHelper.createSpacing(R.font.font_thin_0, FontWeight.SEMI_BOLD),
        SideSheetHelper.createSpacing(R.font.font_thin_0, FontWeight.MEDIUM),
        SideSheetHelper.createSpacing(R.font.font_thin_0, FontWeight.BOLD)
    }));
    weightedFontFamily = new FontFamily(ClearWordAction.listOf(new Font[]{
      SideSheetHelper.createSpacing(R.font.font_thin_4, FontWeight.THIN),
      SideSheetHelper.createSpacing(R.font.font_thin_4, FontWeight.EXTRA_LIGHT),
      SideSheetHelper.createSpacing(R.font.font_thin_4, FontWeight.LIGHT),
      SideSheetHelper.createSpacing(R.font.font_thin_4, FontWeight.NORMAL),
      SideSheetHelper.createSpacing(R.font.font_semi_bold_2, FontWeight.SEMI_BOLD),
      SideSheetHelper.createSpacing(R.font.font_semi_bold_2, FontWeight.MEDIUM),
      SideSheetHelper.createSpacing(R.font.font_bold_3, FontWeight.BOLD)
    }));

    List extraFonts = ClearWordAction.listOf(new Font[]{
      SideSheetHelper.createSpacing(R.font.font_thin_1, FontWeight.THIN),
      SideSheetHelper.createSpacing(R.font.font_thin_1, FontWeight.EXTRA_LIGHT),
      SideSheetHelper.createSpacing(R.font.font_thin_1, FontWeight.LIGHT),
      SideSheetHelper.createSpacing(R.font.font_thin_1, FontWeight.NORMAL),
      SideSheetHelper.createSpacing(R.font.font_thin_1, FontWeight.SEMI_BOLD),
      SideSheetHelper.createSpacing(R.font.font_thin_1, FontWeight.MEDIUM),
      SideSheetHelper.createSpacing(R.font.font_thin_1, FontWeight.BOLD)
    });

    // Applies the non-empty rule a font family needs, calling Preconditions.fail when the list has
    // no entries.
    if (extraFonts.isEmpty()) checks.Preconditions.fail("At least one font should be passed to FontFamily");

    // Color for every text style except the eleventh. It is a long, matching the long color
    // parameter of TextStyle.
    long textColor = ColorUtils.PRIMARY;

    // Twelve styles and a trailing int are passed. Eleven styles are the same: primary color, the
    // value 2 and a final int of 0xE67FFE. The eleventh differs: color 0L, weight SEMI_BOLD, the
    // value 3 and a final int of 0xE67FFB. Each style gets its own new ParagraphStyleConfig and
    // LineHeightStyle, so no two styles share those instances. Reordering the arguments moves
    // styles into different Typography slots.
    typography = new Typography(
        baseFontFamily,
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        new TextStyle(0L, 0L, FontWeight.SEMI_BOLD, 0L, 3, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFB),
        new TextStyle(textColor, 0L, null, 0L, 2, 0L, new ParagraphStyleConfig(), new LineHeightStyle(0x11, LineHeightDefaults.ALIGNMENT), 0xE67FFE),
        8192
    );

    // Copies each style with the secondary color; the copies are not kept.
    long overlayColor = ColorUtils.SECONDARY;
    // Every call passes the secondary color and the same final int, 16777214, for each of the
    // twelve style fields read from the Typography.
    TextStyle.copy(typography.body1, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.body2, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.caption, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.button, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.subtitle1, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.subtitle2, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.h1, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.h2, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.h3, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.h4, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.h5, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    TextStyle.copy(typography.h6, overlayColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214);
    // Assigns the same instance, not a copy, so both fields refer to one Typography.
    defaultTypography = typography;
  }
}
