/*
 * Dialog button handler that cancels the dialog it was clicked in, whichever button was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import modern.houses.map.mcpe.InstallProgressActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener
{
    public CancelDialogListener(InstallProgressActivity installProgressActivity) {
        }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
