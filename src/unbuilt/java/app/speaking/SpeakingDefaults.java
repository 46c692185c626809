/*
 * Holds one composable lambda, created once at class load around CommitTextCommand.INSTANCE with
 * tracking turned off.
 */
package app.speaking;

public abstract class SpeakingDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultState = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-791389779, false, CommitTextCommand.INSTANCE);
}
