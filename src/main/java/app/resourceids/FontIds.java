/*
 * Five int identifiers numbered 2131296256 to 2131296260 in declaration order; the static block
 * sets two of them.
 */
package app.resourceids;

public final class FontIds {
    public static final int font_relative_medium = 2131296256;
    public static final int font_relative_regular;
    public static final int relative_bold = 2131296258;
    public static final int relative_medium = 2131296259;
    public static final int relative_regular;

    static {
        font_relative_regular = 2131296257;
        relative_regular = 2131296260;
    }
}
