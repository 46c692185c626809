/*
 * Gives Hilt's singleton component a local name, adding no members.
 */
package components

interface SingletonComponent : dagger.hilt.components.SingletonComponent
