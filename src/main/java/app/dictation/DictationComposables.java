/*
 * Creates four composable lambda instances when the class loads, each under a fixed integer key:
 * one wraps SpacerItem.INSTANCE, one the kind 0 DictationScreenContent, and two wrap
 * AnimatedContentLambda instances.
 */
package app.dictation;

public abstract class DictationComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda$_1542715533 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1542715533, false, SpacerItem.INSTANCE);
    /**
     * Wraps PLAIN_INSTANCE, so invoking this lambda runs the icon-and-subtitle body of
     * DictationScreenContent.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$568203349 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(568203349, false, DictationScreenContent.PLAIN_INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$377283693 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(377283693, false, AnimatedContentLambda.CountInstance);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$_767634227 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-767634227, false, AnimatedContentLambda.HtmlInstance);

    static {
        // The answer-field variant, ALTERNATE_INSTANCE, is wrapped here in the static block.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(193194853, false, DictationScreenContent.ALTERNATE_INSTANCE);
    }
}
