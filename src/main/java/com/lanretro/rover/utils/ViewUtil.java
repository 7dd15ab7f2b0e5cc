/*
 * Static UI helpers: snackbars anchored to an activity's content view, a gradient drawable,
 * rotation animations for image views, swipe-refresh coloring, and spannable strings that style
 * one substring or send resource links to a listener. The action snackbar overloads chain down to
 * the six-argument form, and the plain String form ends in the four-argument one. None of the
 * helpers hold state, and the private constructor keeps the class from being instantiated.
 */
package com.lanretro.rover.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.rover.R;

import java.util.Locale;

public final class ViewUtil {
    private ViewUtil() {
        // Empty constructor
    }

    /**
     * Only this overload returns early for a null or finishing activity. The other overloads look
     * up the content view directly.
     */
    public static void showSnackBar(@NonNull Activity activity,
                                    @StringRes int text,
                                    int duration) {
        if (null == activity || activity.isFinishing()) {
            return;
        }

        // Snackbars anchor to the activity's content root. When that view is not found, nothing is
        // shown and no error is raised.
        View view = activity.findViewById(android.R.id.content);
        if (null != view) {
            Snackbar.make(view, text, duration).show();
        }
    }

    public static void showSnackBar(@NonNull Activity activity, @NonNull String str, int duration) {
        showSnackBar(activity, str, duration, null);
    }

    public static void showSnackBar(@NonNull Activity activity, @NonNull String str, int duration, @Nullable Snackbar.Callback callback) {
        View view = activity.findViewById(android.R.id.content);
        if (null != view) {
            Snackbar.make(view, str, duration)
                    .setCallback(callback)
                    .show();
        }
    }

    /**
     * Resolves the text resource first, then enters the action chain, which ends in the
     * six-argument form with a null callback.
     */
    public static void showSnackBar(@NonNull Activity activity,
                                    @StringRes int text,
                                    int duration,
                                    @StringRes int actionResId,
                                    @NonNull View.OnClickListener onClickListener) {
        showSnackBar(activity, activity.getString(text), duration, actionResId, onClickListener);
    }

    public static void showSnackBar(@NonNull Activity activity,
                                    @NonNull String str,
                                    int duration,
                                    @StringRes int actionResId,
                                    @NonNull View.OnClickListener onClickListener) {
        showSnackBar(activity, str, duration, actionResId, onClickListener, null);
    }

    public static void showSnackBar(@NonNull Activity activity,
                                    @NonNull String str,
                                    int duration,
                                    @StringRes int actionResId,
                                    @NonNull View.OnClickListener onClickListener,
                                    @Nullable Snackbar.Callback callback) {
        View view = activity.findViewById(android.R.id.content);
        if (null != view) {
            // The action label comes from actionResId and is tinted with the yellow color
            // resource, read without a theme.
            Snackbar.make(view, str, duration)
                    .setAction(actionResId, onClickListener)
                    .setActionTextColor(
                            ResourcesCompat.getColor(activity.getResources(), R.color.yellow, null))
                    .setCallback(callback)
                    .show();
        }
    }

    /**
     * Builds a drawable filled with a diagonal gradient that follows the drawable's size. The
     * shader factory runs on every resize, so the gradient spans from the top-left to the
     * bottom-right of the current bounds.
     */
    public static PaintDrawable getRainbowDrawable(Context context) {
        final ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The color and position arrays must have equal length, 14 here, or LinearGradient
                // throws.
                LinearGradient lg1 = new LinearGradient(0, 0, width, height,
                        new int[] {
                                0xFFFF321D,
                                0xFFFF321D,
                                0xFFFF321D,
                                0xFFFAB128,
                                0xFFFAB128,
                                0xFFFAB128,
                                0xFFFAB128,
                                0xFF62C9C6,
                                0xFF62C9C6,
                                0xFF62C9C6,
                                0xFF62C9C6,
                                0xFF4CAE5D,
                                0xFF4CAE5D,
                                0xFF4CAE5D,
                        },
                        new float[] {
                                0f,
                                0.19f,
                                0.185f,
                                0.215f,
                                0.21f,
                                0.59f,
                                0.585f,
                                0.615f,
                                0.61f,
                                0.89f,
                                0.885f,
                                0.905f,
                                0.9f,
                                1f,
                        },
                        Shader.TileMode.REPEAT);
                return lg1;
            }
        };

        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(sf);

        // The corner radius is read in whole pixels from a dimension resource.
        int dimen = context.getResources().getDimensionPixelSize(R.dimen.security_rainbow_radius);
        paint.setCornerRadius(dimen);

        return paint;
    }

    /**
     * Repeats the rotate animation resource forever, restarting from its start each time.
     * stopRotateImageView clears it.
     */
    public static void rotateImageView(@NonNull ImageView imageView) {
        Animation rotate = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.rotate);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        imageView.startAnimation(rotate);
    }

    /**
     * duration equals 1 second * durationInSeconds, -1 means forever
     */
    public static void rotateImageViewEx(@NonNull ImageView imageView, long durationInSeconds) {
        Animation rotate = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.rotate);
        // With -1, the animation keeps its resource duration and repeats forever. Any other value
        // sets the run length in milliseconds, so 3 gives 3000 ms, and the repeat count stays as
        // defined in the resource.
        if (durationInSeconds == -1) {
            rotate.setRepeatCount(Animation.INFINITE);
        } else {
            rotate.setDuration(1000 * durationInSeconds);
        }

        rotate.setRepeatMode(Animation.RESTART);
        imageView.startAnimation(rotate);
    }

    public static void stopRotateImageView(ImageView imageView) {
        imageView.clearAnimation();
    }

    /**
     * Sets a single yellow progress color on the given layout.
     */
    public static void setupSwipeRefreshLayout(Context context, SwipeRefreshLayout mSwipeRefreshLayout) {
        mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.yellow));
    }

    /**
     * Formats the tip template with the duration phrase, then styles that phrase with a medium
     * sans-serif face and a fixed pixel size. After formatting, the template must contain the
     * phrase; otherwise indexOf yields -1 and setSpan throws.
     */
    public static Spannable createStringForOnBoardingTip(Context context) {
        String foundTimeStr = context.getString(R.string.on_boarding_tip_5_to_10_mins);
        String tipStr = String.format(Locale.getDefault(), context.getString(R.string.on_boarding_tip_take_a_while), foundTimeStr);

        TypefaceSpan font = new TypefaceSpan("sans-serif-medium");
        int start = tipStr.indexOf(foundTimeStr);

        Spannable spannable = new SpannableString(tipStr);
        spannable.setSpan(font, start, foundTimeStr.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // getDimension returns pixels as a float, which is truncated here. AbsoluteSizeSpan with
        // one argument treats the value as pixels.
        int size = (int) context.getResources().getDimension(R.dimen.font_size_26);
        spannable.setSpan(new AbsoluteSizeSpan(size), start, foundTimeStr.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Colors only the first occurrence of the second string inside the first. For example, with
     * "Tap i for help" and "i", the span covers index 4 to 5. If the second string is absent, the
     * text is returned uncolored.
     */
    private static Spannable createStringWithIconAndColor(Context context, @StringRes int stringResId, @StringRes int textToBeColored, @ColorRes int textColorResId) {
        String str = context.getString(stringResId);
        String coloredStr = context.getString(textToBeColored);
        int start = str.indexOf(coloredStr);
        Spannable spannable = new SpannableString(str);

        if (start > -1) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColorResId)), start, coloredStr.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    public static Spannable getStringContainInfoIcon(Context context, @StringRes int stringResId) {
        return createStringWithIconAndColor(context, stringResId, R.string.icomoon_info, R.color.help_icon_color);
    }

    /**
     * Uses the same help_icon_color resource as getStringContainInfoIcon, applied to text the
     * caller chooses.
     */
    public static Spannable getStringWithYellow(Context context, @StringRes int stringResId, @StringRes int coloredTextId) {
        return createStringWithIconAndColor(context, stringResId, coloredTextId, R.color.help_icon_color);
    }

    /**
     * Colors the icon glyph string with blue3.
     */
    public static Spannable getStringContainColoredIcon(Context context, @StringRes int stringResId) {
        return createStringWithIconAndColor(context, stringResId, R.string.icomoon_global, R.color.blue3);
    }

    /**
     * Turns each link already present in the string resource into a span that calls the listener,
     * then shows the result. The auto-link mask is set before setText because the mask is applied
     * when text is set. Web URLs it detects become ordinary links that do not reach the listener.
     */
    public static void setTextViewHTML(@NonNull Context context, @NonNull TextView view, int stringId, @NonNull View.OnClickListener onClickListener) {
        // Auto-link web URLs in the text.
        view.setAutoLinkMask(Linkify.WEB_URLS);
        // getText keeps the resource's styling spans, which is where the URLSpans come from;
        // getString would drop them.
        CharSequence sequence = context.getText(stringId);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        final URLSpan[] spans = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : spans) {
            makeLinkClickable(strBuilder, span, onClickListener);
        }
        view.setText(strBuilder);
        // This is a must, otherwise url links cannot be clickable.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The replacement keeps the original span's range and flags but drops its URL. Every link in
     * the text therefore calls the same listener, which cannot tell which link was tapped.
     */
    private static void makeLinkClickable(@NonNull SpannableStringBuilder strBuilder, URLSpan span, @NonNull View.OnClickListener onClickListener) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickWrapper = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // the listener is invoked without a view
                onClickListener.onClick(null);
            }
        };
        strBuilder.setSpan(clickWrapper, start, end, flags);
        strBuilder.removeSpan(span);
    }
}
