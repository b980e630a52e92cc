/*
 * Robolectric tests, with native graphics, of how TextAppearance turns a framework text style into
 * paint settings and a font. The first test checks that updateDrawState copies size, color, shadow
 * and font to a TextPaint and to the FontHost's view. The second checks the fallback font for a
 * family and style, and that bold is faked only when the font lacks it. The third checks that a
 * failed async fetch keeps the fallback, and that a newer TypefaceCallback on the same view
 * overrides an earlier one.
 */
package app.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import widget.FontHost;
import widget.FontTextView;

/** A text appearance styles a paint and hands its font to a FontHost's text view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextAppearanceTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private int style(String name) {
        // Looks up a framework style in the "android" package by name; getIdentifier returns 0
        // when no style has that name.
        return ctx.getResources().getIdentifier(name, "style", "android");
    }

    @Test
    public void updateDrawStateStylesPaintAndHostView() {
        TextAppearance appearance = new TextAppearance(ctx, style("TextAppearance.SlidingTabNormal"));
        FontTextView view = new FontTextView(ctx);
        TextPaint paint = new TextPaint();
        appearance.updateDrawState(ctx, paint, new TypefaceCallback(new FontHost(view), Typeface.MONOSPACE));
        // The expected size is 28 sp turned into pixels with the display metrics; the 0.01 allows
        // for float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
                ctx.getResources().getDisplayMetrics()), paint.getTextSize(), 0.01f);
        assertEquals(appearance.textColor.getDefaultColor(), paint.getColor());
        assertEquals(5f, paint.getShadowLayerRadius(), 0f);
        assertEquals(1f, paint.getShadowLayerDy(), 0f);
        assertEquals(appearance.shadowColor.getDefaultColor(), paint.getShadowLayerColor());
        assertSame(appearance.font, paint.getTypeface());
        // The same font instance reaches both the paint and the host's view, so the callback
        // applied it to the view as well.
        assertSame(appearance.font, view.getTypeface());
    }

    @Test
    public void fallbackTypefaceAndFakeStyle() {
        TextAppearance bold = new TextAppearance(ctx, android.R.style.TextAppearance_WindowTitle);
        Typeface font = bold.getFont(ctx);
        // assertSame relies on Typeface.create returning the same instance for the same family and
        // style.
        assertSame(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), font);
        assertSame(Typeface.create("sans-serif-light", Typeface.BOLD), new TextAppearance(ctx,
                android.R.style.TextAppearance_StatusBar_EventContent_Title).getFont(ctx));

        TextPaint paint = new TextPaint();
        paint.setLetterSpacing(0.3f);
        // DEFAULT is not bold, so the bold that the style asks for must be faked. Skew stays 0,
        // and the letter spacing set beforehand is kept.
        bold.applyToPaint(paint, Typeface.DEFAULT);
        assertTrue(paint.isFakeBoldText());
        assertEquals(0f, paint.getTextSkewX(), 0f);
        assertEquals(0.3f, paint.getLetterSpacing(), 0f);
        // This font already carries the bold, so fake bold is switched off again.
        bold.applyToPaint(paint, font);
        assertFalse(paint.isFakeBoldText());
    }

    @Test
    public void failedFetchKeepsFallbackAndTellsDelegate() {
        TextAppearance appearance = new TextAppearance(ctx, android.R.style.TextAppearance_Material_Body1);
        // Guards the premise: the style names a font id, so applyFontAsync has a fetch to run.
        assertTrue(appearance.fontId != 0);
        int[] layouts = {0};
        FontTextView view = new FontTextView(ctx) {
            @Override
            public void updateLayout() {
                layouts[0]++;
                super.updateLayout();
            }
        };
        TypefaceCallback earlier = new TypefaceCallback(new FontHost(view), Typeface.SERIF);
        // This is a callback the view was still waiting on when the newer one below starts.
        view.fontCallback = earlier;
        TextPaint paint = new TextPaint();
        appearance.applyFontAsync(ctx, paint, new TypefaceCallback(new FontHost(view), Typeface.MONOSPACE));
        Typeface fallback = paint.getTypeface();
        // Before the fetch completes, the paint already holds the named family in normal style as
        // its fallback.
        assertSame(Typeface.create(appearance.fontFamilyName, Typeface.NORMAL), fallback);
        // Runs the queued main-looper work, which is where the fetch result is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fallback, paint.getTypeface());
        assertSame(fallback, appearance.font);
        // After the failed fetch, the view shows the newer callback's own typeface, not the
        // fallback.
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        assertTrue(earlier.applied);
        // The earlier callback is marked applied, so this late success leaves the view unchanged.
        earlier.onFontRetrieved(Typeface.DEFAULT, false);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        new TypefaceCallback(new FontHost(view), Typeface.SERIF).onFontRetrieved(Typeface.MONOSPACE, true);
        // Across all the deliveries above, the view was laid out again exactly once.
        assertEquals(1, layouts[0]);
    }
}
