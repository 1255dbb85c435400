package com.talrotra.widget.imageview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talrotra.R;
import com.talrotra.utils.DeviceVersion;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IronCircularImageView extends ImageView {

    private Paint imagePaint = new Paint();
    private Paint borderPaint;
    private int borderWidth;
    private int diameter;
    private Bitmap sourceBitmap;
    private int measuredWidth;
    private int measuredHeight;
    private int placeholderColor;

    public IronCircularImageView(Context context) {
        this(context, null);
    }

    public IronCircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.circularImageViewStyle);
    }

    public IronCircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        imagePaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IronCircularImageView, defStyle, 0);

        placeholderColor = attributes.getColor(R.styleable.IronCircularImageView_placeholder, Color.WHITE);

        if (attributes.getBoolean(R.styleable.IronCircularImageView_border, true)) {
            final int defaultBorderSize = (int)(2 * getContext().getResources().getDisplayMetrics().density + 0.5f);
            setBorderWidth(attributes.getDimensionPixelOffset(R.styleable.IronCircularImageView_border_width, defaultBorderSize));
            setBorderColor(attributes.getColor(R.styleable.IronCircularImageView_border_color, Color.WHITE));
        }

        if (attributes.getBoolean(R.styleable.IronCircularImageView_shadow, false)) {
            enableShadow();
        }

        attributes.recycle();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        this.requestLayout();
        this.invalidate();
    }

    public void setBorderColor(int borderColor) {
        if (borderPaint != null) {
            borderPaint.setColor(borderColor);
        }

        this.invalidate();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void enableShadow() {
        if (DeviceVersion.isHoneycombOrLater()) {
            this.setLayerType(LAYER_TYPE_SOFTWARE, borderPaint);
        } else {
            setLayerTypeReflectively();
        }

        borderPaint.setShadowLayer(4.0f, 0.0f, 2.0f, Color.BLACK);
    }

    private void setLayerTypeReflectively() {
        try {
            final Method method = this.getClass().getMethod("setLayerType", new Class[] { int.class, Paint.class });

            if (method != null) {
                method.invoke(this, LAYER_TYPE_SOFTWARE, null);
            }
        } catch (NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBackground(canvas);
        sourceBitmap = getBitmapFromDrawable(getDrawable());

        if (sourceBitmap != null) {
            diameter = canvas.getWidth();
            if (canvas.getHeight() < diameter) {
                diameter = canvas.getHeight();
            }

            final Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, diameter, diameter, false);
            final BitmapShader shader = new BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            imagePaint.setShader(shader);

            final int centerX = (diameter - (borderWidth * 2)) / 2;
            final int centerY = (diameter - (borderWidth * 2)) / 2;

            canvas.drawCircle(borderWidth + centerX,
                    borderWidth + centerY,
                    ((diameter - (borderWidth * 2)) / 2) + borderWidth - 4.0f,
                    borderPaint);

            canvas.drawCircle(borderWidth + centerX,
                    borderWidth  + centerY,
                    ((diameter - (borderWidth * 2)) / 2) - 4.0f,
                    imagePaint);
        }
    }

    private void drawBackground(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(placeholderColor);
        canvas.drawCircle(measuredWidth / 2, measuredHeight / 2, measuredWidth / 2, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = measureWidth(widthMeasureSpec);
        measuredHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int measureWidth(int measureSpec) {
        int result;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        } else {
            result = diameter;
        }

        return result;
    }

    private int measureHeight(int measureSpec) {
        int result;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        } else {
            result = diameter;
        }

        result = result + 2;

        return result;
    }

    public Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        final int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, getWidth());
        final int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
