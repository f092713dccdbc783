package com.c.a.g;

/**
 * Stand-in for the image loader library's request options: a(resId) sets the placeholder, i()
 * one more option; each returns the options.
 */
public class e {
    private int placeholder;

    public e a(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public e i() {
        return this;
    }
}
