/*
 * Filled once during class initialisation, so each later lookup is a single array read.
 */
package app.coroutine2;

import app.norsario.WordState;
import app.norsario.models.BoardState;

// Ordinal lookup tables for switches over enum values.
public abstract class ResultSwitchMaps {

    /**
     * Indexed by WordState ordinal: CORRECT gives 1, GUIDE 2, INCORRECT 3, and any other constant
     * 0, so a switch on the mapped number needs no enum comparisons.
     */
    public static final int[] answerResultMap;

    static {
        int[] mapping = new int[WordState.values().length];
        // Each entry has its own catch, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialisation and skipping the remaining entries.
        try {
            mapping[WordState.CORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WordState.GUIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WordState.INCORRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        answerResultMap = mapping;
        int[] boardStateMapping = new int[BoardState.values().length];
        try {
            boardStateMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BoardState state = BoardState.NOT_LOADED;
            boardStateMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BoardState state = BoardState.NOT_LOADED;
            boardStateMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BoardState state = BoardState.NOT_LOADED;
            boardStateMapping[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
