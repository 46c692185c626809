package com.google.firebase.perf.metrics;

import android.os.Parcel;

/** Stand-in for Firebase Performance's Counter (not served here): only the parcel constructor ParcelCreator calls; it reads the name and count. */
public class Counter {
    private final String name;
    private final long count;

    public Counter(Parcel parcel) {
        this.name = parcel.readString();
        this.count = parcel.readLong();
    }

    public String getName() {
        return name;
    }

    public long getCount() {
        return count;
    }
}
