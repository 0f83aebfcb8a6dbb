/*
 * Draws a filled rounded rectangle in a colour that depends on the view state, with its own text
 * erased out of it, so the letters are transparent. The constructor reads the colour list, text
 * and text size from XML and prepares two paints. onDraw fills the rectangle and then draws the
 * text with the CLEAR transfer mode. The view measures to default dimensions unless the parent
 * imposes an exact or maximum size, and it redraws on state changes so the fill colour follows the
 * state.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.tortevo.mobile.base.R;

public class TextIconView extends AppCompatTextView {

    private Paint rectPaint;
    private Paint textPaint;
    private ColorStateList colorList;
    private String text;
    private int textSize;
    private float rectRadius;

    public TextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer gives the view its own off-screen buffer, so the CLEAR text erases
        // pixels of the rectangle just drawn into that buffer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        rectPaint = new Paint();
        textPaint  = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextIconView);

        colorList = typedArray.getColorStateList(R.styleable.TextIconView_ti_color);
        text = typedArray.getString(R.styleable.TextIconView_ti_text);

        int defaultSize = (int)getResources().getDimension(R.dimen.text_icon_text_size_default);

        // Falls back to the default dimension when ti_text_size is absent; either way the value is
        // in pixels.
        textSize = typedArray.getDimensionPixelSize(R.styleable.TextIconView_ti_text_size, defaultSize);

        rectRadius = getResources().getDimension(R.dimen.text_icon_rect_radius);

        initRectPaint(rectPaint);
        initTextPaint(textPaint);

        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        rectPaint.setColor(getBkColor());

        // Drawn after super.onDraw over the full canvas, so the rectangle covers anything the
        // TextView itself drew.
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, rectRadius, rectRadius,  rectPaint);

        if(text != null) {
            int xPos = (canvas.getWidth() / 2);
            // Shifts the baseline so the text's vertical middle sits at mid-height. Ascent is
            // negative, so ascent -30 and descent 8 place the baseline 11 below the centre. The
            // CENTER alignment centres the text on xPos.
            int yPos = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));

            canvas.drawText(text, xPos, yPos, textPaint);
        }
    }

    private void initRectPaint(Paint rectPaint) {
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(getBkColor());
        rectPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    private void initTextPaint(Paint textPaint) {
        // The colour has no visible effect, because CLEAR erases the destination whatever the
        // source colour is.
        textPaint.setARGB(0xff, 0, 0xff, 0);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        PorterDuffXfermode xfermode_Clear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        //Just empty out the text area.  Nothing else.
        textPaint.setXfermode(xfermode_Clear);
    }

    private int getBkColor() {
        // A null colour list gives white. Otherwise it returns the colour for the current drawable
        // state, or the list's default when no state matches.
        return colorList == null ? Color.WHITE : colorList.getColorForState(getDrawableState(), colorList.getDefaultColor());
    }

    /**
     * Does not invalidate, so a new colour appears only on the next redraw.
     */
    public void setTiColor(ColorStateList colorList) {
        this.colorList = colorList;
    }

    /**
     * Stores the text drawn by onDraw in this view's own field and redraws. A String argument
     * selects this overload, so the TextView's own text is not changed.
     */
    public void setText(String text) {
        this.text = text;

        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws so that getBkColor picks up the colour for the new state, such as pressed.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size comes from dimension resources; the text and its size do not affect
        // measurement.
        int desiredWidth = (int)getResources().getDimension(R.dimen.text_icon_width_default);
        int desiredHeight = (int)getResources().getDimension(R.dimen.text_icon_height_default);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            width = desiredWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            height = desiredHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }
}
