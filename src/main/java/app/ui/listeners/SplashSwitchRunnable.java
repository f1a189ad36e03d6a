/*
 * Runs on the UI thread after the splash delay: it picks the network name at SplashActivity's
 * current index and asks showAd to display that network's ad.
 */
package app.ui.listeners;

import modern.houses.map.mcpe.SplashActivity;

public class SplashSwitchRunnable implements Runnable {

    public final SplashDelayRunnable task;

    public SplashSwitchRunnable(SplashDelayRunnable splashDelayRunnable) {
        this.task = splashDelayRunnable;
    }

    @Override
    public void run() {

        // get next network
        String name = SplashActivity.getNetworkNames(task.owner.activity)[SplashActivity.getNetworkIndex(task.owner.activity)];

        // show it
        SplashActivity.showAd(task.owner.activity, name);
    }
}
