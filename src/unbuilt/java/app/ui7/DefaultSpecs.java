package app.ui7;

public abstract class DefaultSpecs {

  /**
   * Built once at class load and shared by every caller that reads defaultSpec.
   */
  public static final k0.c_2 defaultSpec = new k0.c_2(
          AnimatedTextContent.INSTANCE,false,1831379233
  );
}
