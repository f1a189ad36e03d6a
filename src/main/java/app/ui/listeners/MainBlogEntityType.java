/*
 * Gson TypeToken subclass that captures the BlogEntity type.
 */
package app.ui.listeners;

import modern.houses.map.mcpe.MainActivity;
import modern.houses.map.mcpe.model.BlogEntity;

public class MainBlogEntityType extends com.google.gson.reflect.TypeToken<BlogEntity> {

    public MainBlogEntityType(MainActivity mainActivity) {
        }

}
