package app.ui.listeners;

import modern.houses.map.mcpe.InstallProgressActivity;
import modern.houses.map.mcpe.model.BlogEntity;

/**
 * Typed on BlogEntity; the constructor ignores its argument and keeps no state.
 */
public class InstallProgressBlogTask extends com.google.gson.reflect.TypeToken<BlogEntity>
{
    public InstallProgressBlogTask(InstallProgressActivity installProgressActivity) {
        }

}
