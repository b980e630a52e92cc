/*
 * Wraps another font callback so that a retrieved font is first applied to a given TextPaint
 * through its TextAppearance. The font and its cache flag are then passed to the delegate. A
 * failure skips the paint and goes straight to the delegate. TextAppearance.applyFontAsync creates
 * one when the font is not yet cached.
 */
package app.font;

import android.graphics.Typeface;
import android.text.TextPaint;

public class AppearanceFontCallback extends TextAppearanceFontCallback {

    public final TextAppearanceFontCallback delegate;
    public final TextAppearance appearance;
    public final TextPaint paint;

    public AppearanceFontCallback(TextAppearance appearance, TextPaint textPaint,
                                  TextAppearanceFontCallback delegate) {
        super(2);
        this.appearance = appearance;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
        appearance.applyToPaint(paint, typeface);
        delegate.onFontRetrieved(typeface, fromCache);
    }

    @Override
    public void onFailed(int reason) {
        delegate.onFailed(reason);
    }
}
