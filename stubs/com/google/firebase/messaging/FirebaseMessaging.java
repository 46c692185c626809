package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Firebase Messaging's topic calls (not served here): keeps the subscribed topics in memory. */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public void subscribeToTopic(String topic) { topics.add(topic); }

    public void unsubscribeFromTopic(String topic) { topics.remove(topic); }

    /** No messaging service here: the token fetch fails. */
    public com.google.android.gms.tasks.Task<String> getToken() {
        return com.google.android.gms.tasks.Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** The topics subscribed now. */
    public Set<String> getTopics() { return new LinkedHashSet<>(topics); }
}
