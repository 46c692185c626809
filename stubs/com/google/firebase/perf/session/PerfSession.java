package com.google.firebase.perf.session;

import android.os.Parcel;

/** Stand-in for Firebase Performance's PerfSession (not served here): only the parcel constructor ParcelCreator calls; it reads the session id. */
public class PerfSession {
    private final String sessionId;

    public PerfSession(Parcel parcel) {
        this.sessionId = parcel.readString();
    }
}
