package com.google.firebase.perf.metrics;

import android.os.Parcel;

/** Stand-in for Firebase Performance's Trace (not served here): only the parcel constructor ParcelCreator calls; it reads the name. */
public class Trace {
    private final String name;

    public Trace(Parcel parcel, boolean isDataOnly) {
        this.name = parcel.readString();
    }

    public String getName() {
        return name;
    }
}
