package app.ui7;

public abstract class DefaultSpecs {

  /**
   * Built once at class load and shared by every caller that reads defaultSpec.
   */
  public static final androidx.compose.runtime.internal.ComposableLambda defaultSpec = new androidx.compose.runtime.internal.ComposableLambda(
          AnimatedTextContent.INSTANCE,false,1831379233
  );
}
