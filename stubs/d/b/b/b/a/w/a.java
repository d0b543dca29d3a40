package d.b.b.b.a.w;

import android.content.Context;

import d.b.b.b.a.a0.b_2;
import d.b.b.b.a.f_2;

/** Stand-in for the Mobile Ads SDK's app-open ad: loads and shows as the interstitial stand-in. */
public class a extends d.b.b.b.a.a0.a {

    public static void a(Context context, String unitId, f_2 request, b_2 callback) {
        load(unitId, callback, new a());
    }
}
