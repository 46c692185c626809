/*
 * Fills two int arrays once, when the class is initialized, that turn an enum constant's ordinal
 * into a case number. One covers UserAnswer (1 to 3) and one covers BlockType (1 to 14), each
 * numbered in the order the constants appear here. A switch reads the array at the constant's
 * ordinal and branches on the number. Because the ordinals are read at run time, the tables stay
 * right even if the enums' declaration order changes.
 */
package app.ladder2;

import app.ladder.UserAnswer;
import app.content.BlockType;

/**
 * Ordinal lookup tables for switches over {@code UserAnswer} and {@code TileKind}.
 */
public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$answers$UserAnswer;
    public static final int[] $SwitchMap$tiles$TileKind;

    static {
        // Slots for constants not listed below keep 0, which no case number uses.
        int[] answerMap = new int[UserAnswer.values().length];
        // Each store sits in its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError for that slot only and the rest of the table still fills.
        try {
            answerMap[UserAnswer.QUESTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            answerMap[UserAnswer.CORRECT_ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            answerMap[UserAnswer.INCORRECT_ANSWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$answers$UserAnswer = answerMap;
        // Sized from BlockType; for example, GEM's slot holds 2 and FINISH's slot holds 10.
        int[] tileMap = new int[BlockType.values().length];
        try {
            tileMap[BlockType.WORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.GEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.SPRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.SNAKE_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.SNAKE_2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.SNAKE_3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.BEGIN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.WORD_SUCCESSFUL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.WORD_FAIL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.FINISH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.DICE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.DICE_PRIZE_2.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.DICE_PRIZE_3.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            tileMap[BlockType.DICE_PRIZE_4.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tiles$TileKind = tileMap;
    }
}
