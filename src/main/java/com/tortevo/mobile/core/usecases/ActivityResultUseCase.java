package com.tortevo.mobile.core.usecases;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.core.ui.ActivityBase2;
import com.tortevo.mobile.core.util.Consumer;
import com.tortevo.mobile.core.util.activity_result.Converter;

/**
 * Starts a screen for its result and keeps the result that screen returns with RESULT_OK until it
 * is retrieved.
 *
 * @param <I> what the started screen is given
 * @param <O> what it returns
 */
public class ActivityResultUseCase<I, O> {

    private final ActivityBase2 activity;
    private final int requestCode;
    private final Converter<I, Intent> intentFactory;
    private final Converter<Intent, O> resultConverter;
    private O result;

    /**
     * @param intentFactory   makes the Intent that starts the screen
     * @param resultConverter reads the result from the Intent the screen returns; null for none
     */
    public ActivityResultUseCase(ActivityBase2 activity, int requestCode, Converter<I, Intent> intentFactory,
                                 Converter<Intent, O> resultConverter) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.intentFactory = intentFactory;
        this.resultConverter = resultConverter;
        activity.addActivityResultUseCase(this);
    }

    public void startForResult(I input) {
        activity.startActivityForResult(intentFactory.convert(input), requestCode);
    }

    /**
     * Keeps the result of this use case's request; the activity hands on every result it gets.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            result = resultConverter.convert(data);
        }
    }

    /**
     * Hands the kept result, if there is one, to the consumer, once.
     */
    public void retrieveResult(Consumer<O> consumer) {
        O kept = result;
        result = null;
        if (kept != null) {
            consumer.accept(kept);
        }
    }
}
