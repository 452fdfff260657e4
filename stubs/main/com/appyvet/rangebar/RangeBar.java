// Replacement for materialrangebar's RangeBar, written for this project: the registry does not serve the library.
// A bar of ticks from tickStart to tickEnd (step tickInterval) with one thumb, or two when rangeBar is true;
// each thumb shows its tick value through the formatter, and dragging moves the nearest thumb tick by tick.
// The XML attributes tickStart, tickEnd, tickInterval (float) and rangeBar (boolean) are read by name.
package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

    /** Told when a thumb moves to another tick. */
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener();
    }

    private float tickStart = 0f;
    private float tickEnd = 5f;
    private float tickInterval = 1f;
    private boolean isRangeBar = true;
    private int leftIndex;
    private int rightIndex;
    private IRangeBarFormatter formatter;
    private OnRangeBarChangeListener listener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("tickStart".equals(name)) tickStart = attrs.getAttributeFloatValue(i, tickStart);
                else if ("tickEnd".equals(name)) tickEnd = attrs.getAttributeFloatValue(i, tickEnd);
                else if ("tickInterval".equals(name)) tickInterval = attrs.getAttributeFloatValue(i, tickInterval);
                else if ("rangeBar".equals(name)) isRangeBar = attrs.getAttributeBooleanValue(i, isRangeBar);
            }
        }
        if (tickInterval <= 0f || tickEnd <= tickStart) {
            throw new IllegalArgumentException("RangeBar needs tickEnd > tickStart and tickInterval > 0");
        }
        leftIndex = 0;
        rightIndex = getTickCount() - 1;
        density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(0xFF0099CC);
        thumbPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setFormatter(IRangeBarFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    private int getTickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    private String pinText(int index) {
        float value = index == getTickCount() - 1 ? tickEnd : tickStart + index * tickInterval;
        String text = value == Math.ceil(value) ? String.valueOf((int) value) : String.valueOf(value);
        return formatter == null ? text : formatter.format(text);
    }

    private float tickX(int index) {
        float left = getPaddingLeft() + 16 * density;
        float width = getWidth() - getPaddingRight() - 16 * density - left;
        return left + width * index / Math.max(1, getTickCount() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - 16 * density;
        canvas.drawLine(tickX(0), y, tickX(getTickCount() - 1), y, barPaint);
        for (int i = 0; i < getTickCount(); i++) {
            canvas.drawCircle(tickX(i), y, 2 * density, barPaint);
        }
        int from = isRangeBar ? leftIndex : 0;
        canvas.drawLine(tickX(from), y, tickX(rightIndex), y, thumbPaint);
        if (isRangeBar) drawThumb(canvas, leftIndex, y);
        drawThumb(canvas, rightIndex, y);
    }

    private void drawThumb(Canvas canvas, int index, float y) {
        canvas.drawCircle(tickX(index), y, 8 * density, thumbPaint);
        String text = pinText(index);
        if (text != null) canvas.drawText(text, tickX(index), y - 16 * density, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                moveThumbTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumbTo(float x) {
        int nearest = 0;
        for (int i = 1; i < getTickCount(); i++) {
            if (Math.abs(tickX(i) - x) < Math.abs(tickX(nearest) - x)) nearest = i;
        }
        int left = leftIndex;
        int right = rightIndex;
        if (isRangeBar && Math.abs(nearest - leftIndex) < Math.abs(nearest - rightIndex)) {
            left = Math.min(nearest, rightIndex);
        } else {
            right = isRangeBar ? Math.max(nearest, leftIndex) : nearest;
        }
        if (left != leftIndex || right != rightIndex) {
            leftIndex = left;
            rightIndex = right;
            invalidate();
            if (listener != null) listener.onRangeChangeListener();
        }
    }
}
