package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import com.xmxx.jjxsw.R;

/**
 * Creates a text appearance from the specified styles attributes. Text appearance
 * uses the following style attributes:
 * <ul>
 * <li>{@link android.R.attr#textColor}
 * <li>{@link android.R.attr#shadowColor}
 * <li>{@link android.R.attr#shadowDx}
 * <li>{@link android.R.attr#shadowDy}
 * <li>{@link android.R.attr#shadowRadius}
 * </ul>
 *
 */
public class TextAppearance {

    private static final String TAG = "TextAppearance";

    /** Text size and color. */
    public float textSize;
    public final ColorStateList textColor;

    /** Shadow color and position. */
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;

    public final int textStyle;
    public final String fontFamilyName;
    public final int fontFamily;
    public final int fontId;

    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public Typeface font;
    public boolean fontLoaded = false;

    // Constructs a text appearance by reading the needed attributes from the style resource ID,
    // styleResId.
    public TextAppearance(Context context, int styleResId) {
        TypedArray appearance = context.obtainStyledAttributes(styleResId, R.styleable.FontTextAppearance);
        textSize = appearance.getDimension(R.styleable.FontTextAppearance_android_textSize, 0);
        textColor = ResourceHelper.getColorStateList(context, appearance, R.styleable.FontTextAppearance_android_textColor);
        ResourceHelper.getColorStateList(context, appearance, R.styleable.FontTextAppearance_android_textColorHint);
        ResourceHelper.getColorStateList(context, appearance, R.styleable.FontTextAppearance_android_textColorLink);
        textStyle = appearance.getInt(R.styleable.FontTextAppearance_android_textStyle, Typeface.NORMAL);
        // Defaults to 1, which ensureTypeface maps to SANS_SERIF.
        fontFamily = appearance.getInt(R.styleable.FontTextAppearance_android_typeface, 1);

        int fontFamilyIndex = R.styleable.FontTextAppearance_fontFamily;
        // The app's fontFamily is preferred. When it holds no value, both the resource id and the
        // name come from android:fontFamily.
        if (!appearance.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = R.styleable.FontTextAppearance_android_fontFamily;
        }
        // This is 0 when the attribute is not a resource reference. fetchFont then has nothing to
        // load.
        fontId = appearance.getResourceId(fontFamilyIndex, 0);
        fontFamilyName = appearance.getString(fontFamilyIndex);
        appearance.getBoolean(R.styleable.FontTextAppearance_textAllCaps, false);
        shadowColor = ResourceHelper.getColorStateList(context, appearance, R.styleable.FontTextAppearance_android_shadowColor);
        shadowDx = appearance.getFloat(R.styleable.FontTextAppearance_android_shadowDx, 0);
        shadowDy = appearance.getFloat(R.styleable.FontTextAppearance_android_shadowDy, 0);
        shadowRadius = appearance.getFloat(R.styleable.FontTextAppearance_android_shadowRadius, 0);
        // Recycle before reusing the variable. The first array must not be read after this.
        appearance.recycle();
        appearance = context.obtainStyledAttributes(styleResId, R.styleable.FontLetterSpacing);
        // Presence is kept separately so applyToPaint overrides the paint's letter spacing only
        // when the style sets one.
        hasLetterSpacing = appearance.hasValue(R.styleable.FontLetterSpacing_android_letterSpacing);
        letterSpacing = appearance.getFloat(R.styleable.FontLetterSpacing_android_letterSpacing, 0);
        appearance.recycle();
    }

    /**
     * Returns the font associated with this TextAppearance. This call blocks until the font is
     * loaded. It bypasses the async loading logic. Use only if async loading is not needed.
     *
     * @param context The Context the widget is running in, through which it can access the current
     *     theme, resources, etc.
     */
    public Typeface getFont(Context context) {
        // fontLoaded is also set after a failed load, so a failure is not retried and the fallback
        // is returned.
        if (fontLoaded) {
            return font;
        }
        if (!context.isRestricted()) {
            try {
                if (context.isRestricted()) {
                    font = null;
                } else {
                    font = ResourcesCompat.getFont(context, fontId);
                }
                if (font != null) {
                    // textStyle is applied on top of the loaded font.
                    font = Typeface.create(font, textStyle);
                }
            } catch (UnsupportedOperationException
                     | Resources.NotFoundException e) {
                // Expected if it is not a font resource.
            } catch (Exception e) {
            	Log.d(TAG, "Error loading font " + fontFamilyName, e);
            }
        }
        // After this, font is never null: the loaded font, a family-name font or a system
        // fallback.
        ensureTypeface();
        fontLoaded = true;
        return font;
    }

    /**
     * Fetches the font associated with this text appearance, or starts a new fetch if it is not
     * currently available. The result is delivered to {@code fontCallback}.
     */
    public void fetchFont(Context context, TextAppearanceFontCallback fontCallback) {
        // A cached font is loaded synchronously. Otherwise a fallback is set so font is non-null
        // while the fetch runs.
        if (isFontAvailable(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }

        // With no font resource there is nothing to fetch, so the current font is delivered at
        // once as cached.
        if (fontId == 0) {
            fontLoaded = true;
        }

        if (fontLoaded) {
            fontCallback.onFontRetrieved(font, true);
            return;
        }

        try {
            ResourcesCompat.FontCallback callbackWrapper = new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrieved(Typeface typeface) {
                    // Async results get textStyle applied, like synchronous ones.
                    font = Typeface.create(typeface, textStyle);
                    fontLoaded = true;
                    fontCallback.onFontRetrieved(font, false /* fontWasLoadedSynchronously */);
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                    fontLoaded = true;
                    fontCallback.onFailed(reason);
                }
            };
            if (context.isRestricted()) {
                // Restricted contexts fail straight away and start no load.
                callbackWrapper.callbackFailAsync(FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
                ResourcesCompat.getFont(
                        context,
                        fontId,
                        callbackWrapper,
                         null);
            }
        } catch (Resources.NotFoundException e) {
            // TextAppearance is not a font resource.
            fontLoaded = true;
            fontCallback.onFailed(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamilyName, e);
            fontLoaded = true;
            fontCallback.onFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    /**
     * True only when fontId is nonzero, the context is unrestricted and the loader returns a
     * typeface with isCachedFont set.
     */
    public final boolean isFontAvailable(Context context) {
        Typeface tempFont = null;
        if (fontId != 0) {
            if (!context.isRestricted()) {
                tempFont = ResourcesCompat.getCachedFont(context, fontId);
            }
        }
        return tempFont != null;
    }

    /**
     * The paint gets a usable typeface right away. When the font is not cached, a fallback is
     * applied now and replaced when cb gets the result.
     */
    public void applyFontAsync(Context context, TextPaint textPaint,
                               TextAppearanceFontCallback delegate) {
        if (isFontAvailable(context)) {
            applyToPaint(textPaint, getFont(context));
        } else {
            ensureTypeface();
            applyToPaint(textPaint, font);

            AppearanceFontCallback cb = new AppearanceFontCallback(this, textPaint, delegate);
            fetchFont(context, cb);
        }
    }

    // Falls back to the font family name, then to a system typeface chosen by fontFamily.
    public final void ensureTypeface() {
        // The family name is tried first, with textStyle.
        if (font == null) {
            if (fontFamilyName != null) {
                font = Typeface.create(fontFamilyName, textStyle);
            }
        }
        if (font == null) {
            Typeface fallback;
            switch (fontFamily) {
                case 1:
                    fallback = Typeface.SANS_SERIF;
                    break;
                case 2:
                    fallback = Typeface.SERIF;
                    break;
                case 3:
                    fallback = Typeface.MONOSPACE;
                    break;
                default:
                    fallback = Typeface.DEFAULT;
                    break;
            }
            font = fallback;
            font = Typeface.create(font, textStyle);
        }
    }

    /**
     * Colors follow drawState.drawableState. A null textColor gives black, and a null shadowColor
     * gives a transparent shadow.
     */
    public void updateDrawState(Context context, TextPaint drawState, TextAppearanceFontCallback targetView) {
        applyFontAsync(context, drawState, targetView);
        int color;
        if (textColor != null) {
            color = textColor.getColorForState(drawState.drawableState,
                    textColor.getDefaultColor());
        } else {
            color = Color.BLACK;
        }
        drawState.setColor(color);

        int shadowColor;
        if (this.shadowColor != null) {
            shadowColor = this.shadowColor.getColorForState(drawState.drawableState,
                    this.shadowColor.getDefaultColor());
        } else {
            shadowColor = Color.TRANSPARENT;
        }
        drawState.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    // Makes textPaint reflect changes in this text appearance.
    public void applyToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);

        // typeface must be non-null. Only the style bits the typeface lacks are faked. Example:
        // textStyle BOLD_ITALIC (3) with a BOLD (1) typeface gives fakeStyle 2, so there is no
        // fake bold and the skew is -0.25.
        int typefaceStyle = typeface.getStyle();
        int fakeStyle = textStyle & ~typefaceStyle;
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        float skewX = (fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0;
        textPaint.setTextSkewX(skewX);
        textPaint.setTextSize(textSize);
        if(hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
