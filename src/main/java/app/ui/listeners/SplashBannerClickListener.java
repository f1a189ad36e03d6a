/*
 * Click handler for the splash notice: it hides the given layout, then applies the BlogEntity's
 * config to the activity held by the ConfigTask.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import modern.houses.map.mcpe.SplashActivity;
import modern.houses.map.mcpe.model.BlogEntity;

public class SplashBannerClickListener implements View.OnClickListener
{
    public final RelativeLayout layout;
    public final BlogEntity entity;
    /**
     * Only its activity field is read.
     */
    public final SplashActivity.ConfigTask splash;

    public SplashBannerClickListener(SplashActivity.ConfigTask splash, RelativeLayout layout, BlogEntity blogEntity) {
            this.splash = splash;
            this.layout = layout;
            this.entity = blogEntity;
        }

    /**
     * The layout is hidden first, so the notice is gone even if applyConfig throws.
     */
    @Override
    public void onClick(View v) {
        // hide notice
        layout.setVisibility(View.GONE);

        // apply config changes
        SplashActivity.applyConfig(splash.activity, entity);
    }
}
