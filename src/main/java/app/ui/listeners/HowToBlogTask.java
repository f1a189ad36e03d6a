package app.ui.listeners;

import modern.houses.map.mcpe.HowToActivity;
import modern.houses.map.mcpe.model.BlogEntity;

/**
 * Typed on BlogEntity; the constructor ignores the activity it is given.
 */
public class HowToBlogTask extends d.d.c.c.a_2<BlogEntity> {

    public HowToBlogTask(HowToActivity howToActivity) {
    }

}
