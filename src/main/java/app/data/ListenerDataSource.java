/*
 * Declares an empty interface that adds no members for an implementing class to provide.
 */
package app.data;

public interface ListenerDataSource {
}
