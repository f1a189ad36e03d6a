/*
 * Gson TypeToken subclass that captures the BlogEntity type.
 */
package app.ui.listeners;

import modern.houses.map.mcpe.SplashActivity;
import modern.houses.map.mcpe.model.BlogEntity;

public class SplashBlogEntityType extends com.google.gson.reflect.TypeToken<BlogEntity>
{
    public SplashBlogEntityType(SplashActivity.ConfigTask configTask) {
        }

}
