/*
 * Wraps a password field with a show/hide button, a strength bar and a status label, all inflated
 * from one layout into this LinearLayout. Each edit to the field runs the app's password
 * validator, then redraws the bar and label and notifies an optional listener. The show/hide state
 * lives in mShowPassword: callers set or flip it first, then toggleShowPassword applies it to the
 * field's input type and button text. That flag is saved and restored with the view's instance
 * state, so the chosen visibility survives recreation.
 */
package com.lanretro.rover.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.rover.AppModule;
import com.lanretro.rover.R;
import com.lanretro.rover.utils.PasswordStrength;

/**
 * A custom view that allows for input of passwords. Includes show/hide toggle and visual
 * feedback about password strength
 */
public class PasswordInputLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Progress values for the strength bar, read against the ProgressBar's default maximum of 100:
     * a weak password fills a third, a strong one fills it completely, and anything else empties
     * it.
     */
    private final static int NONE_PERCENTAGE = 0;
    private final static int WEAK_PERCENTAGE = 33;
    private final static int STRONG_PERCENTAGE = 100;

    /**
     * Bundle keys used to nest the parent view's saved state beside the show/hide flag.
     */
    private static final String SUPER_STATE = "super_state";
    private static final String PASSWORD_SHOW = "password_show";


    /**
     * Starts hidden; toggleShowPassword reads this field rather than flipping it, so it must
     * already hold the wanted state.
     */
    private boolean mShowPassword = false;

    private EditText mEditTextPassword;
    private TextView mBtnShow;

    private ProgressBar mProgressBarStrength;
    private TextView mLabelPasswordError;
    /**
     * Null until setPasswordChangeListener is called; every use checks for null first.
     */
    private PasswordChangeListener mPasswordChangeListener = null;

    public PasswordInputLayout(Context context) {
        super(context);

        initializeViews(context);
    }

    public PasswordInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initializeViews(context);
    }

    public PasswordInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initializeViews(context);
    }

    /**
     * Shared by all three constructors, so the layout and listeners are set up the same way
     * however the view is created.
     */
    private void initializeViews(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching the inflated children to this view is what lets the findViewById calls below
        // find them.
        inflater.inflate(R.layout.password_trending_layout, this);

        mEditTextPassword = findViewById(R.id.input_password);
        mBtnShow = findViewById(R.id.btn_show);
        mBtnShow.setOnClickListener(this);

        mProgressBarStrength = findViewById(R.id.input_password_strength);
        mLabelPasswordError = findViewById(R.id.txt_error);

        TextWatcher fieldValidatorTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every change, including text set through setPassword, so the bar, label
            // and listener always follow the field's current contents.
            @Override
            public void afterTextChanged(Editable s) {
                PasswordStrength strength = getPasswordStrength(context);
                drawStrengthBar(strength);
                drawStrengthLabel(strength);

                if (mPasswordChangeListener != null) {
                    mPasswordChangeListener.onPasswordChanged();
                }
            }
        };

        mEditTextPassword.addTextChangedListener(fieldValidatorTextWatcher);

    }

    /**
     * Goes through the TextWatcher, so the strength display updates and onPasswordChanged fires as
     * for typed input.
     */
    public void setPassword(final String password) {
        mEditTextPassword.setText(password);
    }

    public void setPasswordChangeListener(PasswordChangeListener passwordChangeListener) {
        mPasswordChangeListener = passwordChangeListener;
    }

    /**
     * Rates the field's current text with the validator from AppModule; the context is passed
     * through to that lookup only.
     */
    public PasswordStrength getPasswordStrength(final Context context) {
        return AppModule.getPasswordValidator(context)
                .getPasswordStrength(mEditTextPassword.getText().toString())
                .getStrength();
    }

    public String getPassword() {
        return mEditTextPassword.getText().toString();
    }

    /**
     * Only the show button is registered with this listener, so other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_show:
                // Flipped before calling toggleShowPassword, which applies the new value rather
                // than toggling it itself.
                mShowPassword = !mShowPassword;
                toggleShowPassword();
                break;
        }
    }

    /**
     * Despite its name, it applies mShowPassword as it stands: visible-password input type with a
     * hide label when true, masked input type with a show label when false. It also notifies the
     * listener each time, including on restore and on setShowPassword.
     */
    private void toggleShowPassword() {
        if (mShowPassword) {
            mEditTextPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mBtnShow.setText(R.string.password_hide);
        } else {
            mEditTextPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);

            mBtnShow.setText(R.string.password_show);
        }

        if (mPasswordChangeListener != null) {
            mPasswordChangeListener.onShowPasswordChanged(mShowPassword);
        }
    }

    /**
     * Picks progress, color and a fallback drawable for the strength. WEAK gives 33 in the weak
     * color, STRONG gives 100 in the strong color, and any other value gives 0 in the invalid
     * color.
     */
    @TargetApi(21)
    private void drawStrengthBar(PasswordStrength strength) {
        int color;
        int drawable;
        switch (strength) {
            case WEAK:
                mProgressBarStrength.setVisibility(View.VISIBLE);
                color = ContextCompat.getColor(getContext(), R.color.weak_password);
                mProgressBarStrength.setProgress(WEAK_PERCENTAGE);
                drawable = R.drawable.weak_layer_list;
                break;
            case STRONG:
                mProgressBarStrength.setVisibility(View.VISIBLE);
                color = ContextCompat.getColor(getContext(), R.color.strong_password);
                mProgressBarStrength.setProgress(STRONG_PERCENTAGE);
                drawable = R.drawable.strong_layer_list;
                break;
            // Unlike the other cases, this one does not set visibility, so the bar keeps whatever
            // visibility it already had.
            default:
                mProgressBarStrength.setProgress(NONE_PERCENTAGE);
                color = ContextCompat.getColor(getContext(), R.color.invalid_password);
                drawable = R.drawable.invalid_layer_list;
                break;
        }

        // Progress tint lists exist from API 21, so older devices get a whole layer-list drawable
        // instead of a tint.
        if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT) {
            mProgressBarStrength.setProgressTintList(
                    ColorStateList.valueOf(color)
            );
        } else {
            mProgressBarStrength.setProgressDrawable(ContextCompat.getDrawable(getContext(), drawable));
        }
    }

    /**
     * Shows the label in every case, with text and color matching the bar for the same strength.
     */
    private void drawStrengthLabel(PasswordStrength strength) {
        switch (strength) {
            case WEAK:
                mLabelPasswordError.setText(R.string.weak_password);
                mLabelPasswordError.setVisibility(View.VISIBLE);
                mLabelPasswordError.setTextColor(ContextCompat.getColor(getContext(), R.color.weak_password));
                break;
            case STRONG:
                mLabelPasswordError.setText(R.string.strong_password);
                mLabelPasswordError.setVisibility(View.VISIBLE);
                mLabelPasswordError.setTextColor(ContextCompat.getColor(getContext(), R.color.strong_password));
                break;
            default:
                mLabelPasswordError.setText(R.string.invalid_password);
                mLabelPasswordError.setVisibility(View.VISIBLE);
                mLabelPasswordError.setTextColor(ContextCompat.getColor(getContext(), R.color.invalid_password));
                break;
        }
    }

    /**
     * Nests the parent's state in a Bundle, so onRestoreInstanceState must receive this same
     * Bundle shape.
     */
    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();

        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState());
        bundle.putBoolean(PASSWORD_SHOW, mShowPassword);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        Bundle bundle = (Bundle) state;
        mShowPassword = bundle.getBoolean(PASSWORD_SHOW);
        // The parent gets back only its own nested state, not the wrapping Bundle.
        super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE));
        // Reapplies the restored flag to the field and button, and also reports it to the
        // listener.
        toggleShowPassword();
    }

    /**
     * Paints the label and an empty bar red with the given message. Any later edit reruns the
     * strength drawing and replaces this error display.
     */
    @TargetApi(21)
    public void setError(final @Nullable String error) {
        int color = ContextCompat.getColor(getContext(), R.color.red);
        mLabelPasswordError.setText(error);
        mLabelPasswordError.setVisibility(View.VISIBLE);
        mLabelPasswordError.setTextColor(color);

        mProgressBarStrength.setVisibility(View.VISIBLE);
        mProgressBarStrength.setProgress(NONE_PERCENTAGE);


        if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT) {
            mProgressBarStrength.setProgressTintList(ColorStateList.valueOf(color));
        } else {
            mProgressBarStrength.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.invalid_layer_list));
        }
    }


    /**
     * Sets the flag and then applies it, so the listener hears about the change even when the
     * value is the same as before.
     */
    public void setShowPassword(boolean showPassword) {
        mShowPassword = showPassword;
        toggleShowPassword();
    }

    /**
     * onPasswordChanged fires after each text change; onShowPasswordChanged reports the visibility
     * state each time it is applied.
     */
    public interface PasswordChangeListener {
        void onPasswordChanged();
        void onShowPasswordChanged(final boolean isVisible);
    }
}
