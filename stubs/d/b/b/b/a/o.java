package d.b.b.b.a;

import android.content.Context;

import d.b.b.b.a.y.b_2;
import d.b.b.b.a.y.c_2;

/** Stand-in for the Mobile Ads SDK's entry point: initialising reports completion at once. */
public class o {

    public static void l(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
