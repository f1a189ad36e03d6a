package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import modern.houses.map.mcpe.SplashActivity;
import modern.houses.map.mcpe.model.BlogEntity;

/**
 * Opens the store page for the package named by the entity, with a web fallback.
 */
public class SplashMarketClickListener implements View.OnClickListener
{
    public final SplashActivity.ConfigTask splash;
    public final BlogEntity entity;

    public SplashMarketClickListener(SplashActivity.ConfigTask configTask, BlogEntity blogEntity) {
            this.splash = configTask;
            this.entity = blogEntity;
        }

    @Override
    public void onClick(View v) {
        // The market URI is tried first; if starting it throws, for example when no store app
        // handles it, the web URL is used.
        try
        {
            // open google play
            Uri uri = Uri.parse("market://details?id=" + entity.getAppPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            splash.activity.startActivity(intent);
        }
        catch (Exception e)
        {
            // open google play website
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + entity.getAppPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // This second start is not guarded, so a failure here propagates.
            splash.activity.startActivity(intent);
        }
    }
}
