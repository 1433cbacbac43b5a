package r3;

import com.privito.buddy.R;

/** The app's style ids under the shrunk name MainActivity reads. */
public final class g_2 {
    private g_2() {}

    public static final int beigeTheme = R.style.beigeTheme;
    public static final int blueTheme = R.style.blueTheme;
    public static final int greyTheme = R.style.greyTheme;
    public static final int lightBeigeTheme = R.style.lightBeigeTheme;
    public static final int lightBlueTheme = R.style.lightBlueTheme;
    public static final int lightGoldTheme = R.style.lightGoldTheme;
    public static final int lightGreyTheme = R.style.lightGreyTheme;
    public static final int lightMaroonTheme = R.style.lightMaroonTheme;
    public static final int lightTealTheme = R.style.lightTealTheme;
    public static final int maroonTheme = R.style.maroonTheme;
    public static final int systemTheme = R.style.systemTheme;
    public static final int tealTheme = R.style.tealTheme;
}
