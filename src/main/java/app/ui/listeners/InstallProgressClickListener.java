/*
 * Click handler that hands the stored InstallProgressActivity to its static installMap; unlike the
 * other screen click listeners, it has no exception fallback.
 */
package app.ui.listeners;

import android.view.View;

import modern.houses.map.mcpe.InstallProgressActivity;

public class InstallProgressClickListener implements View.OnClickListener
{
    public final InstallProgressActivity activity;

    public InstallProgressClickListener(InstallProgressActivity activity) {
            this.activity = activity;
        }

    @Override
    public void onClick(View v) {
        InstallProgressActivity.installMap(activity);
    }
}
