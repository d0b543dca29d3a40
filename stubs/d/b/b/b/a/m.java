package d.b.b.b.a;

/** Stand-in for the Mobile Ads SDK's load error; b is its message. */
public class m {
    public final String b;

    public m(String message) {
        b = message;
    }
}
