package com.google.android.gms.auth.api.phone;

import android.content.Context;

/** Stand-in for Play services' SMS Retriever (not served here): its client. */
public final class SmsRetriever {
    private SmsRetriever() {}

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
