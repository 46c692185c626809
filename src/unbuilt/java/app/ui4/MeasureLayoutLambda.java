/*
 * Placement step for a layout with five groups of placeables. It works out an x and y for the
 * floating group and for the centered group from sizes captured during measuring. It then passes
 * every placeable to PlacementScope.k in a fixed order: shifted, background, overlay, floating and
 * centered last. The anchor offset and sheet state are read when invoke runs, not when the lambda
 * is built.
 */
package app.ui4;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeasureLayoutLambda implements Function1 {
    public final Function0 $anchorOffset;
    public final int $horizontalAlignment;
    public final androidx.compose.ui.layout.MeasureScope $measureScope;
    public final int $layoutWidth;
    public final int $floatingWidth;
    public final float $minAnchorOffset;
    public final int $floatingHeight;
    public final int $centeredWidth;
    public final androidx.compose.material.BottomSheetState $state;
    public final int $centeredHeight;
    public final int $layoutHeight;
    public final ArrayList $shiftedPlaceables;
    public final ArrayList $backgroundPlaceables;
    public final ArrayList $overlayPlaceables;
    public final ArrayList $floatingPlaceables;
    public final ArrayList $centeredPlaceables;
    public final int $shiftY;

    public MeasureLayoutLambda(Function0 anchorOffset, int horizontalAlignment, androidx.compose.ui.layout.MeasureScope measureScope, int layoutWidth,
            int floatingWidth, float minAnchorOffset, int floatingHeight, int centeredWidth, androidx.compose.material.BottomSheetState state,
            int centeredHeight, int layoutHeight, ArrayList shiftedPlaceables, ArrayList backgroundPlaceables,
            ArrayList overlayPlaceables, ArrayList floatingPlaceables, ArrayList centeredPlaceables, int shiftY) {
        // The lists are stored by reference, so items added to them before invoke runs are still
        // visited.
        this.$anchorOffset = anchorOffset;
        this.$horizontalAlignment = horizontalAlignment;
        this.$measureScope = measureScope;
        this.$layoutWidth = layoutWidth;
        this.$floatingWidth = floatingWidth;
        this.$minAnchorOffset = minAnchorOffset;
        this.$floatingHeight = floatingHeight;
        this.$centeredWidth = centeredWidth;
        this.$state = state;
        this.$centeredHeight = centeredHeight;
        this.$layoutHeight = layoutHeight;
        this.$shiftedPlaceables = shiftedPlaceables;
        this.$backgroundPlaceables = backgroundPlaceables;
        this.$overlayPlaceables = overlayPlaceables;
        this.$floatingPlaceables = floatingPlaceables;
        this.$centeredPlaceables = centeredPlaceables;
        this.$shiftY = shiftY;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)p0;
        // The anchor is fetched on each invoke, so a changed offset moves the floating group on
        // the next placement without a new instance, and moves the centered group too when it is
        // stacked on the floating one.
        int anchorY = ic.a.R(((Number)this.$anchorOffset.invoke()).floatValue());
        int alignment = this.$horizontalAlignment;
        androidx.compose.ui.unit.Density density = this.$measureScope;
        int layoutWidth = this.$layoutWidth;
        // 0: start edge, 1: centered, otherwise end edge
        int floatingX;
        // With alignment 1, a layout width of 400 and a floating width of 100 give x 150. Any
        // other non-zero value ends the group the same density.f0 inset short of the layout width
        // that case 0 starts from.
        if(alignment == 0) {
            floatingX = density.f0(androidx.compose.material.a.a_5);
        } else {
            int floatingWidth = this.$floatingWidth;
            floatingX = alignment == 1 ? (layoutWidth - floatingWidth) / 2 : layoutWidth - floatingWidth - density.f0(androidx.compose.material.a.a_5);
        }
        float minOffsetPx = density.X(this.$minAnchorOffset);
        int floatingHeight = this.$floatingHeight;
        // Integer division truncates, so a height of 57 gives a half of 28.
        int halfHeight = floatingHeight / 2;
        int floatingY;
        // When minOffsetPx is below half the floating height, the group sits wholly above the
        // anchor with the inset as a gap. Otherwise it is centered on the anchor; for example,
        // anchor 500 and height 56 give y 472.
        if(minOffsetPx < halfHeight) {
            floatingY = anchorY - floatingHeight - density.f0(androidx.compose.material.a.a_5);
        } else {
            floatingY = anchorY - halfHeight;
        }
        // Negative when centeredWidth exceeds layoutWidth; for example, 300 in 200 gives -50.
        int centeredX = (layoutWidth - this.$centeredWidth) / 2;
        int ordinal = ((androidx.compose.material.BottomSheetValue)((c0.i0_2)this.$state.a_5.g).getValue()).ordinal();
        int centeredHeight = this.$centeredHeight;
        int centeredY;
        // Ordinal 0 sets y so the centered group ends at floatingY, and ordinal 1 so it ends at
        // layoutHeight. Any other ordinal throws NoWhenBranchMatchedException.
        if(ordinal != 0) {
            if(ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            centeredY = this.$layoutHeight - centeredHeight;
        } else {
            centeredY = floatingY - centeredHeight;
        }
        ArrayList shifted = this.$shiftedPlaceables;
        int shiftedCount = shifted.size();
        for(int index = 0; index < shiftedCount; index++) {
            // Shifted placeables get x 0 and the captured shiftY, while background and overlay
            // ones get 0, 0.
            androidx.compose.ui.layout.Placeable.PlacementScope.k(scope, ((androidx.compose.ui.layout.Placeable)shifted.get(index)), 0, this.$shiftY);
        }
        ArrayList background = this.$backgroundPlaceables;
        int backgroundCount = background.size();
        for(int index = 0; index < backgroundCount; index++) {
            androidx.compose.ui.layout.Placeable.PlacementScope.k(scope, ((androidx.compose.ui.layout.Placeable)background.get(index)), 0, 0);
        }
        ArrayList overlay = this.$overlayPlaceables;
        int overlayCount = overlay.size();
        for(int index = 0; index < overlayCount; index++) {
            androidx.compose.ui.layout.Placeable.PlacementScope.k(scope, ((androidx.compose.ui.layout.Placeable)overlay.get(index)), 0, 0);
        }
        // Every floating placeable shares one position, as does every centered one, so items
        // within a group are not spread apart.
        ArrayList floating = this.$floatingPlaceables;
        int floatingCount = floating.size();
        for(int index = 0; index < floatingCount; index++) {
            androidx.compose.ui.layout.Placeable.PlacementScope.k(scope, ((androidx.compose.ui.layout.Placeable)floating.get(index)), floatingX, floatingY);
        }
        ArrayList centered = this.$centeredPlaceables;
        int centeredCount = centered.size();
        for(int index = 0; index < centeredCount; index++) {
            androidx.compose.ui.layout.Placeable.PlacementScope.k(scope, ((androidx.compose.ui.layout.Placeable)centered.get(index)), centeredX, centeredY);
        }
        return Unit.INSTANCE;
    }
}
