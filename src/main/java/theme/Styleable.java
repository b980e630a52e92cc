package theme;

import com.xmxx.jjxsw.R;

/**
 * Attribute arrays of app.font.TextAppearance, declared in res/values/attrs_text_appearance.xml.
 * TextAppearance reads them by index, so the order aapt2 gives them must stay as documented there.
 */
public final class Styleable {
    /** textSize 0, typeface 1, textStyle 2, colours 3-5, shadow 6-9, font family 10 and 12, all-caps 14. */
    public static final int[] TEXT_APPEARANCE = R.styleable.FontTextAppearance;
    /** letterSpacing 0. */
    public static final int[] LETTER_SPACING = R.styleable.FontLetterSpacing;

    private Styleable() {
    }
}
