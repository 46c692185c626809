/*
 * Builds, at class initialization, an array that maps a BlockType ordinal to case numbers 1 to 8
 * for eight block kinds and leaves every other kind at 0.
 */
package app.ladder2;

import app.content.BlockType;

// Ordinal lookup table for switches over TileKind.
public abstract class TileKindMap {
    public static final int[] $SwitchMap$tiles$TileKind;

    static {
        // Numbered independently of EnumSwitchMaps: GEM is 1 here but 2 there, so the two tile
        // tables can't be read against each other.
        int[] map = new int[BlockType.values().length];
        // Each store is guarded on its own, so a constant absent at run time only leaves its slot
        // at 0.
        try {
            map[BlockType.GEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlockType.SPRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlockType.SNAKE_1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlockType.SNAKE_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlockType.SNAKE_3.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlockType.DICE_PRIZE_2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlockType.DICE_PRIZE_3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlockType.DICE_PRIZE_4.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tiles$TileKind = map;
    }
}
