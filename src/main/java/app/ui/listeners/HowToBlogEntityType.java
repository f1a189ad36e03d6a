/*
 * Gson TypeToken subclass that captures the BlogEntity type.
 */
package app.ui.listeners;

import modern.houses.map.mcpe.HowToActivity;
import modern.houses.map.mcpe.model.BlogEntity;

public class HowToBlogEntityType extends com.google.gson.reflect.TypeToken<BlogEntity> {

    public HowToBlogEntityType(HowToActivity howToActivity) {
    }

}
