package d.b.b.b.a.a0;

import d.b.b.b.a.m;

/** Stand-in for the Mobile Ads SDK's ad load callback: a(error) failed, b(ad) loaded. */
public abstract class b_2 {

    public abstract void a(m loadAdError);

    public abstract void b(Object loadedAd);
}
