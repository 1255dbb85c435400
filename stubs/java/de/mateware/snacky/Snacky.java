// Stand-in for the Snacky library: a builder that builds a material Snackbar with the given texts, colours, fonts, action and duration.
package de.mateware.snacky;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public class Snacky {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Activity activity;
        private Integer backgroundColor, textColor, actionTextColor;
        private Typeface textTypeface, actionTextTypeface;
        private int actionTextTypefaceStyle = Typeface.NORMAL;
        private int textResId, actionTextResId;
        private View.OnClickListener actionClickListener;
        private int duration = Snackbar.LENGTH_SHORT;

        public Builder setActivity(Activity activity) { this.activity = activity; return this; }
        public Builder setBackgroundColor(int color) { backgroundColor = color; return this; }
        public Builder setTextColor(int color) { textColor = color; return this; }
        public Builder setTextTypeface(Typeface typeface) { textTypeface = typeface; return this; }
        public Builder setActionTextColor(int color) { actionTextColor = color; return this; }
        public Builder setActionTextTypeface(Typeface typeface) { actionTextTypeface = typeface; return this; }
        public Builder setActionTextTypefaceStyle(int style) { actionTextTypefaceStyle = style; return this; }
        public Builder setText(int resId) { textResId = resId; return this; }
        public Builder setActionText(int resId) { actionTextResId = resId; return this; }
        public Builder setActionClickListener(View.OnClickListener listener) { actionClickListener = listener; return this; }
        public Builder setDuration(int duration) { this.duration = duration; return this; }

        public Snackbar build() {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), textResId, duration);
            View view = snackbar.getView();
            if (backgroundColor != null) view.setBackgroundColor(backgroundColor);
            TextView text = view.findViewById(com.google.android.material.R.id.snackbar_text);
            if (textColor != null) text.setTextColor(textColor);
            if (textTypeface != null) text.setTypeface(textTypeface);
            if (actionTextResId != 0) snackbar.setAction(actionTextResId, actionClickListener);
            if (actionTextColor != null) snackbar.setActionTextColor(actionTextColor);
            TextView action = view.findViewById(com.google.android.material.R.id.snackbar_action);
            action.setTypeface(actionTextTypeface, actionTextTypefaceStyle);
            return snackbar;
        }
    }
}
