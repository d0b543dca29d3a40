/*
 * Owns a NoThanksListener built on the same editor and runs it before the inherited store intent.
 */
package app.mehndi.designs.core.rater;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.mehndi.designs.core.RateButtonListener;

/** Rate in the launch prompt: stops future prompts, then opens the app's store page. */
public class RateListener extends RateButtonListener {
    private final NoThanksListener stopPrompts;

    public RateListener(Activity activity, SharedPreferences.Editor editor) {
        super(activity);
        stopPrompts = new NoThanksListener(editor);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is committed first, so if starting the store page throws, prompts are still
        // stopped.
        stopPrompts.onClick(dialog, which);
        super.onClick(dialog, which);
    }
}
