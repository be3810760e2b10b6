/*
 * Three int constants with consecutive values, 2131296258 to 2131296260, one per name.
 */
package app.res2;

public final class FontIds {

    public static final int relative_bold = 2131296258;

    public static final int relative_medium = 2131296259;

    public static final int relative_regular = 2131296260;

}
