/*
 * On click, asks HowToActivity.goToNext to advance; if that throws, the error is printed and
 * startNext is called instead.
 */
package app.ui.listeners;

import android.view.View;

import modern.houses.map.mcpe.HowToActivity;

public class HowToClickListener implements View.OnClickListener {

    public final HowToActivity activity;

    public HowToClickListener(HowToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try
        {
            HowToActivity.goToNext(activity);
        }
        catch (Exception e)
        {
            // print error
            e.printStackTrace();

            // move to next
            HowToActivity.startNext(activity);
        }
    }
}
