/*
 * Applies a typeface to a FontTextView reached through its host. A successful fetch applies the
 * retrieved font, and a failure applies the typeface given at construction. applyFont does nothing
 * once applied is set. Before switching, it marks the text view's current fontCallback as applied
 * so that pending callback ignores a later result.
 */
package app.font;

import android.graphics.Typeface;

import widget.FontHost;
import widget.FontTextView;

public final class TypefaceCallback extends TextAppearanceFontCallback {
    public final Host host;
    public final Typeface typeface;
    public boolean applied;

    public interface Host {
    }

    public TypefaceCallback(Host host, Typeface typeface) {
        super(2);
        this.typeface = typeface;
        this.host = host;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
        applyFont(typeface);
    }

    @Override
    public void onFailed(int reason) {
        applyFont(typeface);
    }

    public final void applyFont(Typeface typeface) {

        if (!applied) {
            // The host must be a FontHost, because this cast fails for any other Host.
            FontTextView textView = ((FontHost) host).textView;
            // Cancel the callback the text view is still waiting on
            if (textView.fontCallback != null) {
                textView.fontCallback.applied = true;
            }
            boolean updateLayout = true;

            // The comparison is by reference. Only a different Typeface object replaces the
            // current one and triggers updateLayout, which avoids a needless relayout.
            if (textView.currentTypeface != typeface) {
                textView.currentTypeface = typeface;
                updateLayout = true;
            } else
                updateLayout = false;

            if (updateLayout)
                textView.updateLayout();
        }
    }
}
