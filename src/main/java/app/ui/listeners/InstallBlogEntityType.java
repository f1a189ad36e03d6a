/*
 * Gson TypeToken subclass that captures the BlogEntity type.
 */
package app.ui.listeners;

import modern.houses.map.mcpe.InstallActivity;
import modern.houses.map.mcpe.model.BlogEntity;

public class InstallBlogEntityType extends com.google.gson.reflect.TypeToken<BlogEntity> {

    public InstallBlogEntityType(InstallActivity installActivity) {
        }

}
