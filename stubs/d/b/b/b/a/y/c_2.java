package d.b.b.b.a.y;

/** Stand-in for the Mobile Ads SDK's listener for the end of initialising. */
public interface c_2 {

    void a(b_2 initializationStatus);
}
