/*
 * Base class for clickable text spans whose subclasses only have to supply onClick.
 */
package com.brivavex.golf.weight;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * Clickable span drawn without the underline and without the link colour, so the colour of the
 * text's own ForegroundColorSpan shows.
 */
public abstract class NoLineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super.updateDrawState is never called, and that is what keeps ClickableSpan's link
        // colour off the text.
        ds.setUnderlineText(false);
    }
}
