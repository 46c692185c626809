/*
 * Holds two shared composable lambdas built once when the class loads. Each comes from
 * composableLambdaInstance with a fixed key, tracking off, and a singleton content object.
 */
package app.comments.ui;

public abstract class PanelDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(269924069, false, PrimaryStyleContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1953718147, false, CardPaymentInfo.INSTANCE);
}
