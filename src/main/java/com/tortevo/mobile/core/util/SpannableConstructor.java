/*
 * Collects a main text and a list of words, then builds the result on demand. Each word is placed
 * into the text or found in it, and becomes a clickable span drawn in its own colour. Words are
 * applied in the order they were added, so the first word fills the first "%s". A word that is
 * looked up gets a link only on its first occurrence, and a word found nowhere gets no link.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a text in which given words are coloured links. Each word takes the place of the next "%s" of the main
 * string, or, where none is left, is looked up in it.
 */
public class SpannableConstructor {

    /**
     * One linked word: its string resource, the action run on a tap, and its colour.
     */
    public static class WordRes {
        final int wordRes;
        final Runnable onClick;
        final int color;

        public WordRes(int wordRes, Runnable onClick, int color) {
            this.wordRes = wordRes;
            this.onClick = onClick;
            this.color = color;
        }
    }

    private final Context context;
    /**
     * Starts empty, so build before setMainString yields an empty text with no links.
     */
    private String mainString = "";
    private final List<WordRes> words = new ArrayList<>();

    public SpannableConstructor(Context context) {
        this.context = context;
    }

    public SpannableConstructor setMainString(String mainString) {
        this.mainString = mainString;
        return this;
    }

    public SpannableConstructor setMainString(int mainStringRes) {
        return setMainString(context.getString(mainStringRes));
    }

    public SpannableConstructor addReplaceWorldRes(WordRes word) {
        words.add(word);
        return this;
    }

    public CharSequence build() {
        SpannableStringBuilder text = new SpannableStringBuilder(mainString);
        for (WordRes word : words) {
            String wordText = context.getString(word.wordRes);
            // Searches the current text after earlier replacements, so placeholders are used up
            // from left to right; "Read %s and %s" with the words Terms then Privacy gives "Read
            // Terms and Privacy".
            int start = text.toString().indexOf("%s");
            if (start >= 0) {
                text.replace(start, start + 2, wordText);
            } else {
                start = text.toString().indexOf(wordText);
            }
            if (start >= 0) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        word.onClick.run();
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        super.updateDrawState(paint);
                        paint.setColor(word.color);
                    }
                }, start, start + wordText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
