package d.b.b.b.a;

/** Stand-in for the Mobile Ads SDK's full-screen content callback: a() shown, b() dismissed. */
public abstract class k {

    public void a() {
    }

    public void b() {
    }
}
