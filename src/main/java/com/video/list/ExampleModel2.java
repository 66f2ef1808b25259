/*
 * Holds one text value; ExampleViewHolder treats it as an image URI to load.
 */
package com.video.list;

public class ExampleModel2{

    private final String mText;

    public ExampleModel2(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
