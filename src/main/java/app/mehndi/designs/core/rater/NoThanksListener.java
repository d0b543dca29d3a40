/*
 * Writes the dontshowagain flag through the given editor and then dismisses the dialog;
 * RateListener reuses it to stop prompts.
 */
package app.mehndi.designs.core.rater;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/** No Thanks in the launch prompt: the prompt is never shown again. */
public class NoThanksListener implements DialogInterface.OnClickListener {
    private final SharedPreferences.Editor editor;

    public NoThanksListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontshowagain", true);
        // commit writes synchronously, so the flag is stored before the dialog closes.
        editor.commit();
        dialog.dismiss();
    }
}
