/*
 * Starts an ACTION_VIEW intent for a market details URI built from the running package's name,
 * whatever button was pressed; RateListener extends it to stop the launch prompt first.
 */
package app.mehndi.designs.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page. Used alone by the drawer's Rate dialog, where it touches no
 * preference.
 */
public class RateButtonListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public RateButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
