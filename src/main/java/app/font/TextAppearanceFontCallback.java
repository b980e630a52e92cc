package app.font;

import android.graphics.Typeface;

/**
 * Told the result of a font fetch started by TextAppearance (fetchFont, applyFontAsync,
 * updateDrawState).
 */
public abstract class TextAppearanceFontCallback {

    /** The kind the subclass passes (AppearanceFontCallback and TypefaceCallback pass 2). */
    public final int type;

    public TextAppearanceFontCallback(int type) {
        this.type = type;
    }

    /** The font arrived; fromCache is true when it was at hand without a fetch. */
    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    /** The fetch failed for reason (a FontsContractCompat.FontRequestCallback reason). */
    public abstract void onFailed(int reason);
}
