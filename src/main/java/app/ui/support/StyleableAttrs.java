/*
 * Final holder of six fixed int arrays exposed as public static fields, with no methods. Sizes are
 * 3, 3, 18, 22, 37 and 2. Every array is in ascending order, and some values appear in several
 * arrays. Positions within an array are its only index, so inserting or removing a value shifts
 * every later entry, and the elements are shared by every reader of a field.
 */
package app.ui.support;

public final class StyleableAttrs {
    public static final int[] headerAttrs = {2130904007, 2130904008, 2130904055};
    public static final int[] footerAttrs = {2130904006, 2130904025, 2130904056};
    public static final int[] refreshHeaderAttrs = {2130904006, 2130904008, 2130904012, 2130904013, 2130904014, 2130904015, 2130904016,
            2130904017, 2130904039, 2130904056, 2130904059, 2130904060, 2130904061, 2130904062, 2130904063, 2130904064,
            2130904065, 2130904068};
    public static final int[] refreshFooterAttrs = {2130904006, 2130904008, 2130904012, 2130904013, 2130904014, 2130904015, 2130904016,
            2130904017, 2130904026, 2130904039, 2130904056, 2130904059, 2130904060, 2130904061, 2130904063, 2130904064,
            2130904065, 2130904066, 2130904067, 2130904068, 2130904069, 2130904070};
    public static final int[] layoutAttrs = {16842986, 16842987, 2130904006, 2130904009, 2130904010, 2130904011, 2130904018,
            2130904019, 2130904020, 2130904021, 2130904022, 2130904023, 2130904024, 2130904027, 2130904028, 2130904029,
            2130904030, 2130904031, 2130904032, 2130904034, 2130904035, 2130904036, 2130904037, 2130904040, 2130904041,
            2130904044, 2130904045, 2130904046, 2130904047, 2130904048, 2130904049, 2130904050, 2130904051, 2130904052,
            2130904053, 2130904056, 2130904057};
    public static final int[] indicatorAttrs = {2130903724, 2130903725};
}
