/*
 * Subclass of LevelObserverJob with no members of its own, exposed through the shared INSTANCE.
 */
package app.defaults;

public final class DefaultState extends LevelObserverJob {
  public static final DefaultState INSTANCE = new DefaultState();
}
