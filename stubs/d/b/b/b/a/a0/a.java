package d.b.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import d.b.b.b.a.f_2;
import d.b.b.b.a.k;
import d.b.b.b.a.m;

/**
 * Stand-in for the Mobile Ads SDK's interstitial ad. No ad network is reached: a load hands a
 * plain ad to the callback when the unit id has the form of a real one, else a load error.
 * Showing only reports to the content callback that the ad was shown, then dismissed.
 */
public class a {
    private k contentCallback;

    public static void a(Context context, String unitId, f_2 request, b_2 callback) {
        load(unitId, callback, new a());
    }

    protected static void load(String unitId, b_2 callback, a ad) {
        if (unitId.startsWith("ca-app-pub-")) {
            callback.b(ad);
        } else {
            callback.a(new m("Invalid ad unit id: " + unitId));
        }
    }

    public void b(k callback) {
        contentCallback = callback;
    }

    public void d(Activity activity) {
        Log.i("Ads", "Ad shown on " + activity.getLocalClassName());
        if (contentCallback != null) {
            contentCallback.a();
            contentCallback.b();
        }
    }
}
