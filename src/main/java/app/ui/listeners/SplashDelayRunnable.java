/*
 * Background job that sleeps for delayMillis, then posts a SplashSwitchRunnable to the activity's
 * UI thread.
 */
package app.ui.listeners;

import modern.houses.map.mcpe.SplashActivity;

public class SplashDelayRunnable implements Runnable
{
    public final SplashActivity.DelayTask owner;
    public final int delayMillis;

    public SplashDelayRunnable(SplashActivity.DelayTask task, int delay) {
        this.owner = task;
        this.delayMillis = delay;
    }

    @Override
    public void run() {

        // An interrupted or failed sleep is only printed, so the switch still happens, just
        // earlier.
        try {
            // sleep thread
            Thread.sleep(delayMillis);
        } catch (Exception e) {
            // print error
            e.printStackTrace();
        }

        // update on ui thread
        owner.activity.runOnUiThread(new SplashSwitchRunnable(this));
    }
}
