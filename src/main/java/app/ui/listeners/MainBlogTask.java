package app.ui.listeners;

import modern.houses.map.mcpe.MainActivity;
import modern.houses.map.mcpe.model.BlogEntity;

/**
 * Typed on BlogEntity; the activity argument is not kept.
 */
public class MainBlogTask extends d.d.c.c.a_2<BlogEntity> {

    public MainBlogTask(MainActivity mainActivity) {
        }

}
