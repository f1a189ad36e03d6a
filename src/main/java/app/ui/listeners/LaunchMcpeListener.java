/*
 * On click, looks up the launch intent for the package named below and starts it, or shows a long
 * toast with the mcpe_not_found string when the package manager returns none; any exception is
 * printed and otherwise ignored.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import modern.houses.map.mcpe.InstallProgressActivity;
import modern.houses.map.mcpe.R;

public class LaunchMcpeListener implements View.OnClickListener
{
    public final InstallProgressActivity activity;

    public LaunchMcpeListener(InstallProgressActivity installProgressActivity) {
            this.activity = installProgressActivity;
        }

    @Override
    public void onClick(View v) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, hence the check below.
        try
        {
            // get mcpe launch intent
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");

            // check if found
            if(launch != null)
            {
                // launch mcpe
                activity.startActivity(launch);
            }
            else
            {
                // show notification to player
                Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.mcpe_not_found),
                        Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e)
        {
            // print error
            e.printStackTrace();
        }
    }
}
