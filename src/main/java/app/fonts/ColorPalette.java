/*
 * Holds colour constants as long values, each produced by passing a literal to ColorKt.d, together
 * with translucent variants made by ColorUtils.withAlpha and ordered lists of boxed colours. Every
 * field is static final and is set once, top to bottom, when the class is first initialised, so an
 * initialiser can only read fields declared above it. An alias such as black or titleColor copies
 * the long at that moment. The long fields cannot change afterwards, and the class has no instance
 * members, so it is read only through its static fields.
 */
package app.fonts;

import java.util.List;

import app.graphics.ColorKt;
import app.graphics.ColorUtils;
import kotlin.collections.CollectionsKt;

public abstract class ColorPalette {
    /**
     * Several literals recur under other names: blue's literal is also passed by toneB, toneX,
     * gradientH0's second entry and gradientU1's first entry. Those places read the literal, not
     * this field, so changing blue here leaves them as they are.
     */
    public static final long blue = ColorKt.d(4285929684L);
    /**
     * green's literal recurs as gradientU1's second entry, while gradientY reads the green field
     * itself, so only gradientY follows a change to this line.
     */
    public static final long green = ColorKt.d(4285140171L);
    public static final long teal = ColorKt.d(4283893163L);
    public static final long orange = ColorKt.d(4294953984L);
    public static final long red = ColorKt.d(4294494017L);
    /**
     * amber and colorE0 pass the same literal to ColorKt.d but are separate fields, so editing one
     * leaves the other unchanged; colorZ0 also repeats this literal.
     */
    public static final long amber = ColorKt.d(4294545953L);
    public static final long gray = ColorKt.d(4284071037L);
    public static final long pink = ColorKt.d(4293717247L);
    public static final long lime = ColorKt.d(4292359722L);
    /**
     * white and colorL pass the same literal. loadingTextColor aliases white, so it takes white's
     * value, not colorL's.
     */
    public static final long white = ColorKt.d(4294967295L);
    public static final long redLight = ColorKt.d(4294937216L);
    /**
     * overlayColor is this class's own field. colorT below reads ColorUtils.overlayColor instead,
     * so changing this line does not affect colorT.
     */
    public static final long overlayColor = ColorKt.d(2147483648L);
    /**
     * Each list entry is a long boxed by ColorUtils.box, and list position is the order a reader
     * gets the colours in. gradientY repeats green, so its two entries are identical and both
     * follow any change to green.
     */
    public static final List gradientY = CollectionsKt.listOf(new Object[]{ColorUtils.box(green), ColorUtils.box(green)});
    public static final List gradientZ = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4294937344L)), ColorUtils.box(ColorKt.d(4294958425L))});
    public static final long colorK = ColorKt.d(4294440699L);
    /** The track behind app.ui7.ProgressCanvasDrawer's fill: the palette's light grey colorK (a guess; the name is missing from the tree). */
    public static final long progressBackgroundColor = colorK;
    public static final long colorL = ColorKt.d(4294967295L);
    public static final long colorM = ColorKt.d(4278190080L);
    /** Opaque black (the same value as colorM), under the name app.shiva.chat reads. */
    public static final long black = colorM;
    /** The ladder game's loading text (app.game.screen.ContentLambda, over the board's gradient): white (a guess; the name is missing from the tree). */
    public static final long loadingTextColor = white;
    /** The colour a masked word is drawn in (app.ui.compose2.ComposeLambda, at 40% alpha): black, as colorM. */
    public static final long mask = colorM;
    public static final long colorN = ColorKt.d(4288782760L);
    public static final long colorO = ColorKt.d(4294618164L);
    public static final long colorP = ColorKt.d(4282482424L);
    public static final long colorQ = ColorKt.d(4282468947L);
    /**
     * colorR is read by three aliases below (titleColor, headlineColor, bodyTextColor) and through
     * withAlpha in colorU. gradientF0, gradientG0 and colorY0 repeat its literal instead of
     * reading the field, so they do not follow a change here.
     */
    public static final long colorR = ColorKt.d(4281216574L);
    public static final long titleColor = colorR; // titles (app.callbacks.ScreenComposables kind 0)
    public static final long headlineColor = colorR; // headlines: the dark text colour (AppColors.onSurface)
    public static final long bodyTextColor = colorR; // body text: the same dark text colour (app.callbacks.TextComposables kind 1; a guess)
    public static final long accentColor = blue; // accent text (app.callbacks.TextComposables kind 0; a guess)
    /**
     * withAlpha takes a base colour and a float fraction: colorS applies 0.7 to a literal, colorT
     * applies 0.7 to ColorUtils.overlayColor, and colorU applies 0.5 to colorR's value.
     */
    public static final long colorS = ColorUtils.withAlpha(ColorKt.d(4278190171L), 0.7f);
    public static final long colorT = ColorUtils.withAlpha(ColorUtils.overlayColor, 0.7f);
    public static final long colorU = ColorUtils.withAlpha(colorR, 0.5f);
    public static final long colorV = ColorKt.d(4281940283L);
    public static final long colorW = ColorKt.d(4282663752L);
    public static final long colorX = ColorKt.d(4284110941L);
    public static final long toneA = ColorKt.d(4282532418L);
    public static final long toneB = ColorKt.d(4285929684L);
    public static final long toneC = ColorKt.d(4294493001L);
    public static final long toneD = ColorKt.d(4294461817L);
    public static final long toneE = ColorKt.d(4281647580L);
    public static final long toneF = ColorKt.d(4282964134L);
    public static final long toneG = ColorKt.d(4286609068L);
    public static final long toneH = ColorKt.d(4291681337L);
    /**
     * toneI and toneP pass the same literal but stay separate fields.
     */
    public static final long toneI = ColorKt.d(4294960613L);
    public static final long toneJ = ColorKt.d(4294960635L);
    public static final long toneK = ColorKt.d(4293846527L);
    public static final long toneL = ColorKt.d(4293257983L);
    public static final long toneM = ColorKt.d(4293261823L);
    public static final long toneN = ColorKt.d(4293263344L);
    public static final long toneO = ColorKt.d(4294901733L);
    public static final long toneP = ColorKt.d(4294960613L);
    public static final long toneQ = ColorKt.d(4294769916L);
    public static final long toneR = ColorKt.d(4283553188L);
    public static final long toneS = ColorKt.d(4282820336L);
    public static final long toneT = ColorKt.d(4294491738L);
    public static final long toneU = ColorKt.d(4289167359L);
    public static final long toneV = ColorKt.d(4283071725L);
    /**
     * toneW and toneX apply a 0.15 fraction to the literals of toneT and blue, not to those
     * fields, so the pairs must be edited together to stay in step.
     */
    public static final long toneW = ColorUtils.withAlpha(ColorKt.d(4294491738L), 0.15f);
    public static final long toneX = ColorUtils.withAlpha(ColorKt.d(4285929684L), 0.15f);
    public static final long toneY = ColorKt.d(4294309119L);
    public static final long toneZ = ColorKt.d(4294964980L);
    public static final long colorA0 = ColorKt.d(4294159767L);
    public static final long colorB0 = ColorKt.d(4280461287L);
    public static final long colorC0 = ColorKt.d(4279192980L);
    public static final long colorD0 = ColorKt.d(4282434385L);
    public static final long colorE0 = ColorKt.d(4294545953L);
    public static final long colorF0 = ColorKt.d(4285124981L);
    public static final long colorG0 = ColorKt.d(4282484991L);
    public static final long colorH0 = ColorKt.d(4287329023L);
    public static final long colorI0 = ColorKt.d(4294960384L);
    public static final long colorJ0 = ColorKt.d(4294943488L);
    public static final long colorK0 = ColorKt.d(4280923864L);
    public static final long colorL0 = ColorKt.d(4294310143L);
    public static final long colorM0 = ColorKt.d(4294891589L);
    public static final long colorN0 = ColorKt.d(4278242779L);
    public static final long colorO0 = ColorKt.d(4294783821L);
    public static final long colorP0 = ColorKt.d(4278375995L);
    public static final long colorQ0 = ColorKt.d(4279166344L);
    /**
     * gradientD0, gradientE0 and gradientF0 each hold three entries that begin and end with the
     * same value around a different middle one. gradientD0's middle literal equals colorO0's, and
     * gradientF0 applies 0.7, 0.4 and 0.7 to colorR's literal.
     */
    public static final List gradientD0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4294860887L)), ColorUtils.box(ColorKt.d(4294783821L)), ColorUtils.box(ColorKt.d(4294860887L))});
    public static final List gradientE0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4278230842L)), ColorUtils.box(ColorKt.d(4278885232L)), ColorUtils.box(ColorKt.d(4278230842L))});
    public static final List gradientF0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorUtils.withAlpha(ColorKt.d(4281216574L), 0.7f)), ColorUtils.box(ColorUtils.withAlpha(ColorKt.d(4281216574L), 0.4f)), ColorUtils.box(ColorUtils.withAlpha(ColorKt.d(4281216574L), 0.7f))});
    /**
     * gradientG0, gradientJ0 and gradientL0 each hold one colour twice: gradientG0 repeats
     * colorR's literal, gradientJ0 repeats colorW's literal, and gradientL0 reads
     * ColorUtils.plainColor.
     */
    public static final List gradientG0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4281216574L)), ColorUtils.box(ColorKt.d(4281216574L))});
    public static final List gradientH0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4288680434L)), ColorUtils.box(ColorKt.d(4285929684L))});
    public static final List gradientI0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4294506751L)), ColorUtils.box(ColorKt.d(4294964726L))});
    public static final List gradientJ0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4282663752L)), ColorUtils.box(ColorKt.d(4282663752L))});
    /**
     * gradientK0 and gradientV1 are built from the same two literals in the same order, but they
     * are distinct list objects.
     */
    public static final List gradientK0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4283631284L)), ColorUtils.box(ColorKt.d(4289009380L))});
    public static final List gradientL0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorUtils.plainColor), ColorUtils.box(ColorUtils.plainColor)});
    public static final List gradientR0 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4287289855L)), ColorUtils.box(ColorKt.d(4278236671L))});
    public static final long colorS0 = ColorKt.d(4293257214L);
    public static final long colorT0 = ColorKt.d(4290969566L);
    public static final long colorU0 = ColorKt.d(4290967551L);
    public static final long colorV0 = ColorKt.d(4287986623L);
    public static final long colorW0 = ColorKt.d(4281671254L);
    public static final long colorX0 = ColorKt.d(4290964479L);
    /**
     * colorY0 and colorZ0 are faint variants: 0.05 of colorR's literal and 0.1 of amber's literal.
     */
    public static final long colorY0 = ColorUtils.withAlpha(ColorKt.d(4281216574L), 0.05f);
    public static final long colorZ0 = ColorUtils.withAlpha(ColorKt.d(4294545953L), 0.1f);
    public static final long toneA0 = ColorKt.d(4294965740L);
    public static final long toneB0 = ColorKt.d(4293260031L);
    public static final long toneC0 = ColorKt.d(4294964709L);
    /**
     * toneM0 and toneN0 apply 0.1 and 0.2 to literals that appear nowhere else in this class.
     */
    public static final long toneM0 = ColorUtils.withAlpha(ColorKt.d(4286971206L), 0.1f);
    public static final long toneN0 = ColorUtils.withAlpha(ColorKt.d(4294941844L), 0.2f);
    public static final long toneO0 = ColorKt.d(4293262335L);
    public static final long toneP0 = ColorKt.d(4278231785L);
    public static final long toneQ0 = ColorKt.d(4294966245L);
    public static final long toneR0 = ColorKt.d(4293895936L);
    public static final long toneS0 = ColorKt.d(4293780991L);
    public static final long toneT0 = ColorKt.d(4283238336L);
    public static final long toneU0 = ColorKt.d(4294964453L);
    public static final long toneV0 = ColorKt.d(4294955484L);
    public static final long toneW0 = ColorKt.d(4294948328L);
    public static final long toneX0 = ColorKt.d(4290633982L);
    public static final long toneY0 = ColorKt.d(4289722587L);
    public static final long toneZ0 = ColorKt.d(4293181945L);
    public static final long colorA1 = ColorKt.d(4294899125L);
    public static final long colorB1 = ColorKt.d(4290901189L);
    public static final long colorC1 = ColorKt.d(4294963649L);
    public static final long colorD1 = ColorKt.d(4294951616L);
    public static final long colorE1 = ColorKt.d(4294957250L);
    public static final long colorF1 = ColorKt.d(4292605095L);
    public static final long colorG1 = ColorKt.d(4292918244L);
    public static final long colorH1 = ColorKt.d(4294036479L);
    public static final long colorI1 = ColorKt.d(4294955956L);
    public static final long colorJ1 = ColorKt.d(4291490040L);
    public static final long colorK1 = ColorKt.d(4294961313L);
    public static final long colorL1 = ColorKt.d(4289918959L);
    public static final long colorM1 = ColorKt.d(4292076749L);
    public static final long colorN1 = ColorKt.d(4294019747L);
    public static final long colorO1 = ColorKt.d(4294943559L);
    public static final long colorP1 = ColorKt.d(4294957373L);
    public static final long colorQ1 = ColorKt.d(4294165442L);
    public static final long colorR1 = ColorKt.d(4288672210L);
    /**
     * gradientS1 has 12 entries: seven literals interleaved with colorN1, colorO1, colorP1,
     * colorQ1 and colorR1. Those five fields must stay declared above this line, since
     * initialisers run top to bottom.
     */
    public static final List gradientS1 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4294929259L)), ColorUtils.box(ColorKt.d(4285254519L)), ColorUtils.box(ColorKt.d(4283275007L)), ColorUtils.box(ColorKt.d(4282176457L)), ColorUtils.box(colorN1), ColorUtils.box(colorO1), ColorUtils.box(colorP1), ColorUtils.box(ColorKt.d(4290046353L)), ColorUtils.box(colorQ1), ColorUtils.box(ColorKt.d(4294960252L)), ColorUtils.box(colorR1), ColorUtils.box(ColorKt.d(4290175736L))});
    public static final long colorT1 = ColorKt.d(4294965738L);
    /**
     * gradientU1 repeats the literals of blue and green, in that order, instead of reading those
     * fields.
     */
    public static final List gradientU1 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4285929684L)), ColorUtils.box(ColorKt.d(4285140171L))});
    public static final List gradientV1 = CollectionsKt.listOf(new Object[]{ColorUtils.box(ColorKt.d(4283631284L)), ColorUtils.box(ColorKt.d(4289009380L))});
    /**
     * gradientW1 reads toneR0 and colorA1, both declared above, so it follows any change to them.
     */
    public static final List gradientW1 = CollectionsKt.listOf(new Object[]{ColorUtils.box(toneR0), ColorUtils.box(colorA1)});
    /**
     * colorX1, toneA1 and toneC1 each have a partner (colorY1, toneB1, toneD1) that applies 0.08
     * to the same literal. The partner is built from the literal, not the field, so each pair must
     * be edited together.
     */
    public static final long colorX1 = ColorKt.d(4278428158L);
    public static final long colorY1 = ColorUtils.withAlpha(ColorKt.d(4278428158L), 0.08f);
    public static final long colorZ1 = ColorKt.d(4293853157L);
    public static final long toneA1 = ColorKt.d(4283211098L);
    public static final long toneB1 = ColorUtils.withAlpha(ColorKt.d(4283211098L), 0.08f);
    public static final long toneC1 = ColorKt.d(4294836995L);
    public static final long toneD1 = ColorUtils.withAlpha(ColorKt.d(4294836995L), 0.08f);
    /**
     * gradientE1 has 18 entries, all read from fields declared above: toneV0 through toneZ0, then
     * colorA1 through colorM1, in declaration order. Those fields must remain above this line.
     */
    public static final List gradientE1 = CollectionsKt.listOf(new Object[]{ColorUtils.box(toneV0), ColorUtils.box(toneW0), ColorUtils.box(toneX0), ColorUtils.box(toneY0), ColorUtils.box(toneZ0), ColorUtils.box(colorA1), ColorUtils.box(colorB1), ColorUtils.box(colorC1), ColorUtils.box(colorD1), ColorUtils.box(colorE1), ColorUtils.box(colorF1), ColorUtils.box(colorG1), ColorUtils.box(colorH1), ColorUtils.box(colorI1), ColorUtils.box(colorJ1), ColorUtils.box(colorK1), ColorUtils.box(colorL1), ColorUtils.box(colorM1)});

    static {
        // Computed but never stored.
        ColorKt.d(4293718271L);
        ColorUtils.withAlpha(colorL, 0.7f);
        ColorKt.d(4294948354L);
        ColorKt.d(4294949959L);
        ColorUtils.withAlpha(ColorKt.d(4283059041L), 0.1f);
        ColorKt.d(4279967282L);
        ColorUtils.withAlpha(colorE0, 0.2f);
        ColorKt.d(4293853157L);
        ColorKt.d(4293257727L);
        ColorKt.d(4294436351L);
        ColorKt.d(4293263355L);
        ColorUtils.withAlpha(colorP, 0.2f);
        ColorUtils.withAlpha(colorP, 0.1f);
        ColorUtils.withAlpha(colorP, 0.3f);
        ColorUtils.withAlpha(ColorKt.d(4288076787L), 0.2f);
    }
}
