package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import modern.houses.map.mcpe.InstallProgressActivity;

public class MarketDialogListener implements DialogInterface.OnClickListener
{
    public final InstallProgressActivity activity;

    public MarketDialogListener(InstallProgressActivity activity) {
            this.activity = activity;
        }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Unlike SplashMarketClickListener there is no web fallback here; startActivity throws
        // ActivityNotFoundException if nothing handles the URI.
        activity.startActivity(intent);
    }
}
