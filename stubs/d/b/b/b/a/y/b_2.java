package d.b.b.b.a.y;

/** Stand-in for the Mobile Ads SDK's initialisation status. */
public class b_2 {
}
