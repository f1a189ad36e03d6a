package app.ui.listeners;

import android.view.View;

import modern.houses.map.mcpe.MainActivity;

/**
 * Same fallback as the other activities: a throwing ad display moves to the next step.
 */
public class MainClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
            this.activity = activity;
        }

    @Override
    public void onClick(View v) {
        // startNext runs only when goToNext throws.
        try
        {
            // show current ad
            MainActivity.goToNext(activity);
        }
        catch (Exception e)
        {
            // print error
            e.printStackTrace();

            // move to next
            MainActivity.startNext(activity);
        }
    }
}
