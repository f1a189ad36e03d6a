/*
 * Gson TypeToken subclass that captures the BlogEntity type for the install progress screen.
 */
package app.ui.listeners;

import modern.houses.map.mcpe.InstallProgressActivity;
import modern.houses.map.mcpe.model.BlogEntity;

public class InstallProgressBlogEntityType extends com.google.gson.reflect.TypeToken<BlogEntity>
{
    public InstallProgressBlogEntityType(InstallProgressActivity installProgressActivity) {
        }

}
