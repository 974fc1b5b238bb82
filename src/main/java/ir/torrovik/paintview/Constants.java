package ir.torrovik.paintview;

/**
 * NONE, DRAG and ZOOM are touch modes. The zoom bounds are not final, so they can be changed at
 * runtime.
 */
public class Constants {
    //values for finger touch
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;

    //static value for logs
    public static final String TAG = "TOUCH";

    //value for statically set the MIN and MAX to the scaling
    public static float MIN_ZOOM = 1f;
    public static float MAX_ZOOM = 5f;
}
