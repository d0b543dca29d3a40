/*
 * Dismisses the dialog and writes nothing, leaving the stored count and date as they were.
 */
package app.mehndi.designs.core.rater;

import android.content.DialogInterface;

/** Later in the launch prompt: only closes the dialog, so the next launch counts on. */
public class LaterListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
