/*
 * Gives Hilt's activity-retained component a local name, adding no members.
 */
package components

interface RetainedComponent : dagger.hilt.android.components.ActivityRetainedComponent
