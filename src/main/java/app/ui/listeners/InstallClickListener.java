/*
 * Click handler for InstallActivity: it calls goToNext, and if that throws, it prints the error
 * and falls back to startNext.
 */
package app.ui.listeners;

import android.view.View;

import modern.houses.map.mcpe.InstallActivity;

public class InstallClickListener implements View.OnClickListener
{
    public final InstallActivity activity;

    public InstallClickListener(InstallActivity activity) {
            this.activity = activity;
        }

    @Override
    public void onClick(View v) {
        // Any Exception from goToNext triggers the fallback, while Errors still propagate.
        try
        {
            // show current ad
            InstallActivity.goToNext(activity);
        }
        catch (Exception e)
        {
            // print error
            e.printStackTrace();

            // move to next
            InstallActivity.startNext(activity);
        }
    }
}
