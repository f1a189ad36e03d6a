package app.ui.listeners;

import modern.houses.map.mcpe.InstallActivity;
import modern.houses.map.mcpe.model.BlogEntity;

/**
 * Typed on BlogEntity; the constructor ignores the activity and keeps no state.
 */
public class InstallBlogTask extends com.google.gson.reflect.TypeToken<BlogEntity> {

    public InstallBlogTask(InstallActivity installActivity) {
        }

}
