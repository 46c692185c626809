/*
 * Defines rounded corner shapes and one Material Shapes set, each made by
 * RoundedCornerShapeKt.RoundedCornerShape with int percent values. One-argument calls round all
 * four corners alike. Four-argument calls give each corner its own percent, so a 0 leaves that
 * corner square.
 */
package app.fonts;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;

public abstract class ButtonSpacing {
    public static final RoundedCornerShape iconPadding;
    public static final RoundedCornerShape smallPadding;
    public static final RoundedCornerShape mediumPadding;
    /**
     * Shapes takes small, medium and large in that order; here the first two round by 4 percent
     * and large has square corners.
     */
    public static final Shapes contentPadding = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(4), RoundedCornerShapeKt.RoundedCornerShape(4), RoundedCornerShapeKt.RoundedCornerShape(0));
    public static final RoundedCornerShape tinyPadding = RoundedCornerShapeKt.RoundedCornerShape(6);
    public static final RoundedCornerShape groupPadding = RoundedCornerShapeKt.RoundedCornerShape(36);
    // Corner percents in the order top start, top end, bottom end, bottom start.
    public static final RoundedCornerShape labelPadding = RoundedCornerShapeKt.RoundedCornerShape(36, 36, 0, 0);
    /**
     * bottomPadding mirrors labelPadding, rounding only the two bottom corners. chipPadding rounds
     * only the two start corners. startPadding, endPadding and sectionPadding each leave one
     * corner square: bottom start, bottom end and top end.
     */
    public static final RoundedCornerShape bottomPadding = RoundedCornerShapeKt.RoundedCornerShape(0, 0, 36, 36);
    public static final RoundedCornerShape chipPadding = RoundedCornerShapeKt.RoundedCornerShape(12, 0, 0, 12);
    public static final RoundedCornerShape startPadding = RoundedCornerShapeKt.RoundedCornerShape(16, 16, 16, 0);
    public static final RoundedCornerShape endPadding = RoundedCornerShapeKt.RoundedCornerShape(16, 16, 0, 16);
    public static final RoundedCornerShape sectionPadding = RoundedCornerShapeKt.RoundedCornerShape(16, 0, 16, 16);
    public static final RoundedCornerShape cardPadding = RoundedCornerShapeKt.RoundedCornerShape(16);
    /**
     * defaultShape refers to the same shape object as cardPadding, so the two cannot differ.
     */
    public static final RoundedCornerShape defaultShape = cardPadding;

    static {
        // The three fields declared without an initialiser get their shapes here, after every
        // inline initialiser above has run, since static code runs in textual order.
        mediumPadding = RoundedCornerShapeKt.RoundedCornerShape(18);
        iconPadding = RoundedCornerShapeKt.RoundedCornerShape(24);
        smallPadding = RoundedCornerShapeKt.RoundedCornerShape(48);
    }
}
