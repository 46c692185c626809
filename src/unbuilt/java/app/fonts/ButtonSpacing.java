package app.fonts;

import app.ui.shape.ShapeToken;
import app.ui.shape.ShapeTokens;
import app.ui4.ShapeSet;

/**
 * iconPadding, smallPadding and mediumPadding stay null until the static block runs, after every
 * initialized field below.
 */
public abstract class ButtonSpacing {
    public static final ShapeToken iconPadding;
    public static final ShapeToken smallPadding;
    public static final ShapeToken mediumPadding;
    public static final ShapeSet contentPadding = new ShapeSet(ShapeTokens.rounded(4), ShapeTokens.rounded(4), ShapeTokens.rounded(0));
    public static final ShapeToken tinyPadding = ShapeTokens.rounded(6);
    public static final ShapeToken groupPadding = ShapeTokens.rounded(36);
    // The last argument selects which of the four corner values are defaulted.
    public static final ShapeToken labelPadding = ShapeTokens.roundedCorners(36, 36, 0, 0, 12);
    public static final ShapeToken bottomPadding = ShapeTokens.roundedCorners(0, 0, 36, 36, 3);
    public static final ShapeToken chipPadding = ShapeTokens.roundedCorners(12, 0, 0, 12, 6);
    public static final ShapeToken startPadding = ShapeTokens.roundedCorners(16, 16, 16, 0, 8);
    public static final ShapeToken endPadding = ShapeTokens.roundedCorners(16, 16, 0, 16, 4);
    public static final ShapeToken sectionPadding = ShapeTokens.roundedCorners(16, 0, 16, 16, 2);
    public static final ShapeToken cardPadding = ShapeTokens.rounded(16);

    static {
        // This block runs after the field initializers above, so code in those initializers must
        // not read these three fields.
        mediumPadding = ShapeTokens.rounded(18);
        iconPadding = ShapeTokens.rounded(24);
        smallPadding = ShapeTokens.rounded(48);
    }
}
