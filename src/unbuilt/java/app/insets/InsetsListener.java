/*
 * Reduces window insets during an insets animation by the space between a view and the edges
 * around it. The kind field, fixed at construction, picks one of two behaviors. Kind 0 treats the
 * group as an InteropView and compares its layout node's window position with the root size. Any
 * other kind treats the group as a PagerLayout and measures the gap around its first child.
 * onStart shrinks both insets of the animation bounds pair by those gaps. onProgress shrinks the
 * live insets for pagers and hands them to the view for kind 0.
 */
package app.insets;

import app.ui.util.TaggedPair;

import layout.LayoutHelpers;

import app.util.DownloadProgress;

import viewcompat.InsetsAnimation;
import viewcompat.WindowInsetsWrapper;

import app.ui6.ComposeUiUtils;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsListener extends animation.AnimationCallback {
    public final int kind;
    public final ViewGroup group;

    /**
     * The group's class must match kind, InteropView for 0 and PagerLayout for any other value, or
     * the casts below throw ClassCastException.
     */
    public InsetsListener(ViewGroup group, int i) {
        super(1);
        this.kind = i;
        this.group = group;
    }

    @Override
    public final WindowInsetsWrapper onProgress(WindowInsetsWrapper windowInsets, List list) {
        switch (this.kind) {
            case 0:
                {
                    return ((InteropView) this.group).applyInsets(windowInsets);
                }
            default:
                {
                    pager.PagerLayout viewPager2 = (pager.PagerLayout) this.group;
                    // When inset adjustment is disabled on the pager, the insets pass through
                    // unchanged.
                    if (!viewPager2.insetAdjustDisabled) {
                        // Expects at least one child. Gaps are clamped at zero. For a 1080x1920
                        // pager whose full-width child runs from top 100 to bottom 1820, left and
                        // right are 0, and top and bottom are 100.
                        View childAt = viewPager2.getChildAt(0);
                        int left = Math.max(0, childAt.getLeft());
                        int top = Math.max(0, childAt.getTop());
                        int right = Math.max(0, viewPager2.getWidth() - childAt.getRight());
                        int bottom = Math.max(0, viewPager2.getHeight() - childAt.getBottom());
                        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                            windowInsets = windowInsets.impl.inset(left, top, right, bottom);
                        }
                    }
                    break;
                }
        }
        return windowInsets;
    }

    @Override
    public final TaggedPair onStart(InsetsAnimation animation, TaggedPair bounds) {
        switch (this.kind) {
            case 0:
                {
                    DownloadProgress coordinator =
                            (DownloadProgress)
                                    ((InteropView) this.group).layoutNode.nodes.outerCoordinator;
                    // If the tail node is not attached, bounds are returned unchanged.
                    if (coordinator.tail.attached) {
                        // roundPackedFloats gives the window position of the local origin as two
                        // ints in a long, x in the high 32 bits and y in the low 32 bits, as
                        // unpacked below.
                        long topLeft =
                                ComposeUiUtils.roundPackedFloats(
                                        coordinator.localToWindow(0L));
                        int left = (int) (topLeft >> 32);
                        if (left < 0) {
                            left = 0;
                        }
                        int top = (int) (topLeft & 0xFFFFFFFFL);
                        if (top < 0) {
                            top = 0;
                        }

                        // The root size is packed the same way, with width high and height low.
                        long rootSize = LayoutHelpers.rootOf(coordinator).getSize();
                        int rootHeight = (int) (rootSize & 0xFFFFFFFFL);
                        long size = coordinator.size;
                        // Converts the node's integer width and height to floats and packs their
                        // bits, width high and height low, so localToWindow maps the bottom-right
                        // corner. Example: a root of 1080x2400 and a node at window (0, 200) sized
                        // 1080x2000 give a corner of (1080, 2200), so left is 0, top 200, right 0
                        // and bottom 200.
                        long bottomRight =
                                ComposeUiUtils.roundPackedFloats(
                                        coordinator.localToWindow(
                                                (Float.floatToRawIntBits(
                                                                (int) (size & 0xFFFFFFFFL))
                                                        & 0xFFFFFFFFL)
                                                        | ((long) Float.floatToRawIntBits(
                                                                        (int) (size >> 32))
                                                                << 32)));

                        int rootWidth = (int) (rootSize >> 32);
                        int rightEdge = (int) (bottomRight >> 32);
                        int right = rootWidth - rightEdge;
                        if (right < 0) {
                            right = 0;
                        }

                        int bottomEdge = (int) (4294967295L & bottomRight);
                        int bottom = rootHeight - bottomEdge;
                        if (bottom < 0) {
                            bottom = 0;
                        }

                        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                            bounds =
                                    new TaggedPair(
                                            8,
                                            EditCommand.insetBy(
                                                    (geometry.EdgeInsets) bounds.first,
                                                    left,
                                                    top,
                                                    right,
                                                    bottom),
                                            EditCommand.insetBy(
                                                    (geometry.EdgeInsets) bounds.second,
                                                    left,
                                                    top,
                                                    right,
                                                    bottom));
                        }
                    }

                    return bounds;
                }
            default:
                {
                    pager.PagerLayout viewPager2 = (pager.PagerLayout) this.group;
                    if (!viewPager2.insetAdjustDisabled) {
                        View childAt = viewPager2.getChildAt(0);
                        int left = Math.max(0, childAt.getLeft());
                        int top = Math.max(0, childAt.getTop());
                        int right = Math.max(0, viewPager2.getWidth() - childAt.getRight());
                        int bottom = Math.max(0, viewPager2.getHeight() - childAt.getBottom());
                        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                            // The gaps pass through EdgeInsets.of and are read back from its
                            // fields before both members of the pair are inset.
                            geometry.EdgeInsets offsets = geometry.EdgeInsets.of(left, top, right, bottom);
                            int insetLeft = offsets.left;
                            int insetTop;
                            int insetRight;
                            int insetBottom;
                            // insetTop, insetRight and insetBottom are assigned inside the first
                            // call's arguments. Java evaluates arguments left to right, so they
                            // hold their values before the second call reads them.
                            bounds = new TaggedPair(8, WindowInsetsWrapper.insetInsets((geometry.EdgeInsets) bounds.first, insetLeft, insetTop = offsets.top, insetRight = offsets.right, insetBottom = offsets.bottom),
                                    WindowInsetsWrapper.insetInsets((geometry.EdgeInsets) bounds.second, insetLeft, insetTop, insetRight, insetBottom));
                        }
                    }
                    break;
                }
        }
        return bounds;
    }
}
