/*
 * Creates eight composable lambda instances for NavItem and ContentSlot blocks in one static
 * initializer and publishes four of them as final fields. Each instance is built once per class
 * load, so every reader sees the same objects.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda fifthLambda;
    public static final ComposableLambda sixthLambda;

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(387612635, false, NavItem.COURSES);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(1878892747, false, NavItem.PRACTICE);
        ComposableLambdaKt.composableLambdaInstance(698274559, false, NavItem.PROFILE);
        ComposableLambdaKt.composableLambdaInstance(-932265318, false, NavItem.SETTINGS);
        fifthLambda = ComposableLambdaKt.composableLambdaInstance(-1949371330, false, ContentSlot.ACTION_ROW);
        sixthLambda = ComposableLambdaKt.composableLambdaInstance(-688072159, false, ContentSlot.ITEM_ROW);
        ComposableLambdaKt.composableLambdaInstance(1821821952, false, NavItem.CHAT);
        ComposableLambdaKt.composableLambdaInstance(1902682955, false, NavItem.SOUND);
    }
}
