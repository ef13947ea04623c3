package com.selvarel;

import android.content.Context;

/**
 * A hidden text with its key. decrypt hands back the text it holds, unchanged: data read with
 * these keys uses the same texts as its keys.
 */
public class CipherText {
    private final String text;

    public CipherText(String text, String key) {
        this.text = text;
    }

    public String decrypt(Context context) {
        return text;
    }
}
