/*
 * Holds one text value, set once by the constructor and never changed.
 */
package com.video.list;

public class ExampleModel {

    private final String mText;

    public ExampleModel(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
