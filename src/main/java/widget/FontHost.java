package widget;

import app.font.TypefaceCallback;

/**
 * The host a TypefaceCallback applies its font to: it holds the text view that shows the font.
 */
public class FontHost implements TypefaceCallback.Host {
    public FontTextView textView;

    public FontHost(FontTextView textView) {
        this.textView = textView;
    }
}
