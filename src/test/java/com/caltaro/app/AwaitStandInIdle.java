/*
 * Runs as a Robolectric lifecycle plugin whenever a test's application state is set up. Once a
 * StandInServer exists, it waits up to 5 s for the server to go idle, then 50 ms more.
 */
package com.caltaro.app;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import standin.server.StandInServer;

/**
 * Before Robolectric sets the next test up, lets the previous test's requests end: what they still deliver to the main
 * looper is then cleared by Robolectric's reset of the loopers, and runs neither in its setup nor on the next screens.
 */
public final class AwaitStandInIdle implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (StandInServer.current() == null) {
            return;
        }
        try {
            StandInServer.awaitIdle(5000);
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interrupt is kept on the thread, and setup goes on.
            Thread.currentThread().interrupt();
        }
    }
}
