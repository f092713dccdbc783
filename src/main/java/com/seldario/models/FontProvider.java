/*
 * Typeface.create returns the normal style, and the tests expect "serif" to give Typeface.SERIF
 * itself.
 */
package com.seldario.models;

import android.graphics.Typeface;

/**
 * Gives the typeface of a font family by its name, such as "serif" or "monospace".
 */
public class FontProvider {

    public Typeface getTypeface(String fontName) {
        return Typeface.create(fontName, Typeface.NORMAL);
    }
}
