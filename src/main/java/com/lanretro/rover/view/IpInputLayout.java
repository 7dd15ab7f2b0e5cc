/*
 * Four-field IPv4 input that checks each keystroke, moves focus between fields and reports
 * changes. setupView gives every field the same input filter, text watcher and key listener, and
 * these shared handlers work out which field fired by comparing it with the binding's fields. The
 * filter rejects non-digits and values above 255 and moves an overflowing keystroke into an empty
 * next field. The watcher trims leading zeros, advances focus after three digits and notifies the
 * listener, and the key listener steps back on backspace in an empty field.
 */
package com.lanretro.rover.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigInteger;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.LayoutIpInputBinding;

public class IpInputLayout extends LinearLayout {

  private LayoutIpInputBinding mBinding;
  /**
   * Only passed through to onAllFieldFilled, so the listener can tell a subnet-mask layout from an
   * address layout.
   */
  private boolean mIsSubnetMask = false;

  private final InputFilter mInputFilter = new InputFilter() {

    @Override
    public CharSequence filter(final CharSequence source,
                               final int start,
                               final int end,
                               final Spanned dest,
                               final int dstart,
                               final int dend) {

      if (end > start) {        // if deleting, won't be replacing text

        final String mdified;
        // Builds the field's text as it would read after the edit, e.g. dest "25" with the cursor
        // at the end and "6" typed gives "256".
        mdified = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
        //check if there is an non-numerical input
        for (int i = 0; i < mdified.length(); i++) {
          // Returning an empty string drops the whole insertion, so a pasted "1a" is rejected as a
          // unit; the BigInteger compare below cannot overflow on a long run of digits.
          if (!Character.isDigit(mdified.charAt(i))) return "";
        }
        //check if number is greater than 255
        if (new BigInteger(mdified).compareTo(BigInteger.valueOf(255)) > 0) {
          //must skip to next field
          if (mBinding.firstField.getText().hashCode() == dest.hashCode() && mBinding.secondField.length() == 0) {
            // Following the example, "256" is refused in the first field and the typed "6" starts
            // the second field, if that field is empty; the fourth field has no next field, so
            // overflow there is just dropped.
            setNextTextValue(mBinding.secondField, source);
          } else if (mBinding.secondField.getText().hashCode() == dest.hashCode() && mBinding.thirdField.length() == 0) {
            setNextTextValue(mBinding.thirdField, source);
          } else if (mBinding.thirdField.getText().hashCode() == dest.hashCode() && mBinding.fourthField.length() == 0) {
            setNextTextValue(mBinding.fourthField, source);
          }
          // The overflowing text is never kept in the current field, whether or not it could be
          // moved on.
          return "";
        }
      }
      // null means, continue as requested
      return null;
    }
  };

  /**
   * Only afterTextChanged acts; the other two callbacks are required by the interface.
   */
  private final TextWatcher mTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
      //// EXAMPLE: 192.001.001.001 -> 192.1.1.1 IS EXPECTED
      if (s.toString().startsWith("0") && s.toString().length() > 1) {
        // Drops one leading zero, e.g. "05" becomes "5", while a lone "0" is kept because of the
        // length check. Writing the result back with setText runs this watcher again, so "001"
        // loses one zero per pass until it reads "1".
        final String replaced = s.replace(0, 1, "").toString();
        // The cursor goes to the end of the trimmed text so typing continues after it.
        final int position = replaced.length();
        if (mBinding.firstField.getText().hashCode() == s.hashCode()) {
          mBinding.firstField.setText(replaced);
          mBinding.firstField.setSelection(position);
        } else if (mBinding.secondField.getText().hashCode() == s.hashCode()) {
          mBinding.secondField.setText(replaced);
          mBinding.secondField.setSelection(position);
        } else if (mBinding.thirdField.getText().hashCode() == s.hashCode()) {
          mBinding.thirdField.setText(replaced);
          mBinding.thirdField.setSelection(position);
        } else if (mBinding.fourthField.getText().hashCode() == s.hashCode()) {
          mBinding.fourthField.setText(replaced);
          mBinding.fourthField.setSelection(position);
        }
      } else if (s.toString().length() > 2) {
        //a field with three digits is complete, move focus to the next field
        if (mBinding.firstField.getText().hashCode() == s.hashCode()) {
          // The fourth field has no next field, so three digits there leave focus where it is.
          mBinding.secondField.requestFocus();
        } else if (mBinding.secondField.getText().hashCode() == s.hashCode()) {
          mBinding.thirdField.requestFocus();
        } else if (mBinding.thirdField.getText().hashCode() == s.hashCode()) {
          mBinding.fourthField.requestFocus();
        }
      }

      // The listener hears about every change, including those made by the trimming above;
      // onAllFieldFilled fires on every change made while all four fields are non-empty, not just
      // the first one.
      if (mValueChangedListener != null) {
        mValueChangedListener.onValueChanged(IpInputLayout.this);
        if (allFieldsFilled()) {
          mValueChangedListener.onAllFieldFilled(mIsSubnetMask);
        }
      }
    }
  };

  private final OnKeyListener mOnKeyListener = new OnKeyListener() {

    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
      boolean consumed = false;
      // Only the key-down of backspace is handled, so the matching key-up does not move focus a
      // second time.
      if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
        // Backspace in an empty field moves the cursor to the end of the previous field, where the
        // next backspace deletes a digit; the first field has no previous field and keeps the
        // default handling.
        if (mBinding.fourthField == v && mBinding.fourthField.getText().length() == 0) {
          goToLastText(mBinding.thirdField);
          consumed = true;
        } else if (mBinding.thirdField == v && mBinding.thirdField.getText().length() == 0) {
          goToLastText(mBinding.secondField);
          consumed = true;
        } else if (mBinding.secondField == v && mBinding.secondField.getText().length() == 0) {
          goToLastText(mBinding.firstField);
          consumed = true;
        }
      }
      // The outside listener is consulted for every event. The event counts as consumed if either
      // this layout or the outside listener handled it.
      return mOutsideListener != null ?
              (mOutsideListener.onKey(v, keyCode, event) || consumed) : consumed;
    }
  };

  private OnIpInputLayoutValueChanged mValueChangedListener;
  /**
   * Set through the overridden setOnKeyListener and consulted by mOnKeyListener for every key
   * event on the fields.
   */
  private OnKeyListener mOutsideListener;

  public IpInputLayout(final Context context) {
    this(context, null);
  }

  public IpInputLayout(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IpInputLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The layout editor preview gets an empty layout; mBinding is only created outside edit mode.
    if (isInEditMode()) {
      return;
    }
    setupView(context);
  }

  private void setupView(final Context context) {
    final LayoutInflater inflater = LayoutInflater.from(context);
    // Inflates the four fields, three dots, title and small error message and attaches them to
    // this layout.
    mBinding = LayoutIpInputBinding.inflate(inflater, this, true);
    setupEditTextView(mBinding.firstField);
    setupEditTextView(mBinding.secondField);
    setupEditTextView(mBinding.thirdField);
    setupEditTextView(mBinding.fourthField);
    // Starts in normal colours with the small error message hidden.
    setError(false);
  }

  public void setTitle(@StringRes final int titleResId) {
    mBinding.ipInputTitle.setText(getResources().getString(titleResId));
  }

  public void setTitle(@NonNull final String title) {
    mBinding.ipInputTitle.setText(title);
  }

  /**
   * Splits on a literal dot and fills the fields in order, e.g. "10.0.0" writes the first three
   * and leaves the fourth as it was. Each setText goes through the field's filter and watcher, so
   * a part such as "010" ends up as "10".
   */
  public void setValue(@NonNull final String value) {
    if (!TextUtils.isEmpty(value)) {
      String[] ipAddressSplit = value.split("\\.");
      TextView inputView = null;
      for (int i = 0; i < ipAddressSplit.length; i++) {
        switch (i) {
          case 0:
            inputView = mBinding.firstField;
            break;
          case 1:
            inputView = mBinding.secondField;
            break;
          case 2:
            inputView = mBinding.thirdField;
            break;
          case 3:
            inputView = mBinding.fourthField;
            break;
          default:
            break;
        }

        if (inputView != null) {
          inputView.setText(ipAddressSplit[i]);
        }
      }
    }
  }

  public String getValue() {
    String value = null;
    // Returns null when every field is empty, or when any field is empty, non-numeric or above
    // 255; otherwise it joins the four fields with the divider string resource.
    if (!isAllFieldsEmpty() && hasValidInputValues()) {
      value = mBinding.firstField.getText().toString() + getResources().
              getString(R.string.ip_address_edit_text_divider) + mBinding.secondField.getText().
              toString() + getResources().getString(R.string.ip_address_edit_text_divider)
              + mBinding.thirdField.getText().toString() + getResources().
              getString(R.string.ip_address_edit_text_divider) + mBinding.fourthField.getText()
              .toString();
    }

    return value;
  }

  /**
   * Colours one of the dots. In error mode the small message is shown only if it already has text,
   * while normal mode hides it but keeps its space.
   */
  private void setTextViewColor(final Context context, final AppCompatTextView textView, final boolean error) {

    if (error) {
      textView.setTextColor(ContextCompat.getColor(context, R.color.ip_address_edit_text_color_error));
      if (mBinding.smallErrorMessage.getText().length() > 0) {
        mBinding.smallErrorMessage.setVisibility(VISIBLE);
      }
    } else {
      textView.setTextColor(ContextCompat.getColor(context, R.color.ip_address_edit_text_color_normal));
      mBinding.smallErrorMessage.setVisibility(INVISIBLE);
    }
  }

  /**
   * A partly filled layout is neither all empty nor all filled, so this is not the negation of
   * allFieldsFilled.
   */
  public boolean isAllFieldsEmpty() {
    return mBinding.firstField.getText().length() == 0 &&
            mBinding.secondField.getText().length() == 0 &&
            mBinding.thirdField.getText().length() == 0 &&
            mBinding.fourthField.getText().length() == 0;

  }

  public boolean allFieldsFilled () {
    return mBinding.firstField.getText().length() > 0 &&
            mBinding.secondField.getText().length() > 0 &&
            mBinding.thirdField.getText().length() > 0 &&
            mBinding.fourthField.getText().length() > 0;
  }

  /**
   * True only when each field holds a number from 0 to 255; getValue relies on it.
   */
  public boolean hasValidInputValues() {
    return fieldIsValid(mBinding.firstField) &&
            fieldIsValid(mBinding.secondField) &&
            fieldIsValid(mBinding.thirdField) &&
            fieldIsValid(mBinding.fourthField);
  }

  private void setupEditTextView(final EditText editText) {
    // Replaces any filters set from XML with the shared range filter.
    editText.setFilters(new InputFilter[]{mInputFilter});
    editText.addTextChangedListener(mTextWatcher);
    editText.setOnKeyListener(mOnKeyListener);
  }

  private void setError(final Context context, final boolean error) {
    setEditTextViewColor(context, mBinding.firstField, error);
    setEditTextViewColor(context, mBinding.secondField, error);
    setEditTextViewColor(context, mBinding.thirdField, error);
    setEditTextViewColor(context, mBinding.fourthField, error);
    setTextViewColor(context, mBinding.dot1, error);
    setTextViewColor(context, mBinding.dot2, error);
    setTextViewColor(context, mBinding.dot3, error);
  }

  private void setEditTextViewColor(final Context context, final AppCompatEditText editText, final boolean error) {
    if (error) {
      editText.setTextColor(ContextCompat.getColor(context, R.color.ip_address_edit_text_color_error));
    } else {
      editText.setTextColor(ContextCompat.getColor(context, R.color.ip_address_edit_text_color_normal));
    }
  }

  /**
   * Empty counts as invalid, and the digits are checked before parseInt so that non-numeric text
   * returns false instead of throwing.
   */
  private boolean fieldIsValid(final AppCompatEditText field) {
    Editable editable = field.getText();
    if (editable.length() < 1) {
      return false;
    }

    // Check if there is a non-numerical in the editable?
    for (int i = 0; i < editable.length(); i++) {
      if (!Character.isDigit(editable.charAt(i))) {
        return false;
      }
    }

    // Check if the number greater than 255?
    int number = Integer.parseInt(editable.toString());
    return number >= 0 && number <= 255;
  }

  /**
   * Counts the '1' characters in a binary string, e.g. "11111111" gives 8 and "11000000" gives 2.
   */
  private int sumOfBits(String bits){
    int sum =0;
    for(int i = 0; i < bits.length(); i++){
      if(bits.charAt(i) == '1'){
        sum +=1;
      }
    }

    return sum;
  }

  public void setError(final boolean error) {
    setError(getContext(), error);
  }

  /**
   * Colours everything as an error first, then makes the message visible explicitly, because
   * setError(true) shows it only when it already had text.
   */
  public void setSmallErrorMessage(@StringRes final int messageResId) {
    setError(true);
    mBinding.smallErrorMessage.setVisibility(VISIBLE);
    mBinding.smallErrorMessage.setText(messageResId);
  }

  /**
   * Used by the filter to move an overflowing keystroke: focus first, then the text, which passes
   * through that field's own filter, then the cursor at the end.
   */
  private void setNextTextValue(final EditText editText, final CharSequence value) {
    editText.requestFocus();
    editText.setText(value);
    editText.setSelection(editText.length());
  }

  private void goToLastText(final EditText editText) {
    final Editable editable = editText.getText();
    editText.requestFocus();
    editText.setSelection(editable.length());
  }

  public void setOnValueChangedListener(final OnIpInputLayoutValueChanged listener) {
    mValueChangedListener = listener;
  }

  @Override
  public void setOnKeyListener(final OnKeyListener listener) {
    // Does not attach to the layout itself; the fields' shared key listener forwards every event
    // to this one.
    mOutsideListener = listener;
  }

  /*
   * Subnet mask is a 32-bit number that masks an IP address
   * sum of bits should equal:
   * - octet 1 == 8
   * - octet 2 == 8 if octet 3 is full, otherwise 8 or 0
   * - octet 3 == 8 or 0
   * - octet 4 == 0
   */
  public boolean isValidSubnetMask() {
    if (!allFieldsFilled()) {
      return false;
    }

    //get the 8 bits in binary
    String o1 = Integer.toBinaryString(Integer.parseInt(mBinding.firstField.getText().toString()));
    String o2 = Integer.toBinaryString(Integer.parseInt(mBinding.secondField.getText().toString()));
    String o3 = Integer.toBinaryString(Integer.parseInt(mBinding.thirdField.getText().toString()));
    String o4 = Integer.toBinaryString(Integer.parseInt(mBinding.fourthField.getText().toString()));

    //check if octet 4 has any one bits
    if(sumOfBits(o4) > 0) return false;

    //check if octet 3 follows the rules
    int bitsTotalO3 = sumOfBits(o3);
    if(bitsTotalO3 != 0 && bitsTotalO3 != 8) return false;

    //check if octet 2  follows the rules
    boolean o3Full = bitsTotalO3 == 8;
    int bitsTotalO2 = sumOfBits(o2);
    // A full third octet needs a full second one, which rules out 255.0.255.0.
    if(o3Full && bitsTotalO2 != 8) return false;
    if(!o3Full && bitsTotalO2 != 8 && bitsTotalO2 != 0) return false;

    //check if octet 1 is valid
    return sumOfBits(o1) == 8;
  }

  public void setIsSubnetMask(boolean isSubnetMask) {
    mIsSubnetMask = isSubnetMask;
  }

  public interface OnIpInputLayoutValueChanged {

    void onValueChanged(IpInputLayout v);

    /**
     * triggered when all the fields are filled
     * @param isSubnetMask indicates if the layout is one that is used for inputting a subnet mask
     */
    void onAllFieldFilled(boolean isSubnetMask);
  }
}
