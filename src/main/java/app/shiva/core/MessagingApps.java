/*
 * Holds a read-only list of three Android package names of messaging apps, in the order shown.
 */
package app.shiva.core;

import java.util.List;

public abstract class MessagingApps {
    public static final List<String> messagingPackages =
            kotlin.collections.CollectionsKt.listOf(new String[]{"org.telegram.messenger", "org.thunderdog.challegram", "org.telegram.plus"});
}
