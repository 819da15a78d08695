/*
 * Defines what a host app must provide: its context, network, monitor, availability checker and
 * settings, plus facts about debug mode, channel and process.
 */
package app.core3;

import android.content.Context;

import app.availability.AvailabilityChecker;
import app.onetap.token.Network;

import monitor.Monitor;

import settings.Settings;

public interface AppHost {
    Context getApplicationContext();

    Network getNetwork();

    Monitor getMonitor();

    AvailabilityChecker getStorage();

    Settings getSettings();

    boolean isDebuggable();

    String getChannel();

    boolean isTestChannel();

    boolean isMainProcess();
}
