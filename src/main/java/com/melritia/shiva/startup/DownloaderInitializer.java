/*
 * An androidx.startup initializer with no prerequisite initializers that runs the downloader's
 * static setup and then stores the application-wide context in a shared static holder.
 */
package com.melritia.shiva.startup;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import download.Downloader;

import android.content.Context;

import androidx.startup.Initializer;

import common.AppContextHolder;

import java.util.List;

public final class DownloaderInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object create(Context context) {
        // Reading the field loads the class and runs its static setup.
        Object downloader = Downloader.shared;
        // The application context is stored rather than the given one, so the static holder does
        // not keep a shorter-lived context.
        AppContextHolder.appContext = context.getApplicationContext();
        return Unit.INSTANCE;
    }
}
