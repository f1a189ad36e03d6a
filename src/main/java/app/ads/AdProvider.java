/*
 * Base for ad networks; the subclasses' SDK listeners report through the shared listener field.
 */
package app.ads;

import android.app.Activity;

public abstract class AdProvider
{

    public AdCallbacks listener = null;

    public abstract void show();

    public abstract void load(Activity context, String id);

}
