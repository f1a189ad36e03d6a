package app.ui.listeners;

import modern.houses.map.mcpe.MainActivity;
import modern.houses.map.mcpe.model.BlogEntity;

/**
 * Typed on BlogEntity; the activity argument is not kept.
 */
public class MainBlogTask extends com.google.gson.reflect.TypeToken<BlogEntity> {

    public MainBlogTask(MainActivity mainActivity) {
        }

}
