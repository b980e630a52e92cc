package widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.font.TypefaceCallback;

/**
 * A text view whose typeface comes from a TypefaceCallback. The caller keeps the callback the view
 * waits on in fontCallback; a newer callback that applies a font cancels it.
 */
public class FontTextView extends TextView {
    public TypefaceCallback fontCallback;
    public Typeface currentTypeface;

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows currentTypeface and lays the text out again for it.
     */
    public void updateLayout() {
        setTypeface(currentTypeface);
        requestLayout();
    }
}
