package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play services' SMS Retriever client: without Play services no SMS is ever retrieved, so the start fails. */
public class SmsRetrieverClient {
    public Task<Void> startSmsRetriever() {
        return new Task<>(null, new UnsupportedOperationException("SMS Retriever is not available"));
    }
}
