package res;

/**
 * Display types stored under PREFER_LIST_DISPLAY_TYPE and PREFER_BENEFITS_DISPLAY_TYPE, and the gender sent
 * when none is stored.
 */
public final class DisplayTypes {
    public static final int listType = 1;
    public static final int gridType = 2;
    public static final int bottomSheet = 3;
    public static final int DEFAULT_GENDER = 0;
}
