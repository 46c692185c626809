package app.board;

import app.composition.ComposableLambda;

public abstract class LoadingContentHolder {
   /**
    * Wraps LoadingContent.INSTANCE once, so every use shares one composable lambda.
    */
   public static final ComposableLambda loadingContent = new ComposableLambda(LoadingContent.INSTANCE, false, -2046424866);
}
