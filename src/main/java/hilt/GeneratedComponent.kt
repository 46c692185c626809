/*
 * A marker interface that extends Hilt's internal GeneratedComponent and declares no members.
 */
package hilt

interface GeneratedComponent : dagger.hilt.internal.GeneratedComponent
