/*
 * Replacement for the mukesh OtpView, written for this app: an edit field for a one-time code,
 * digits only, spaced out, and no longer than its item count.
 */
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    /**
     * Fixed here; the library reads OtpItemCount from XML.
     */
    private static final int ITEM_COUNT = 4;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(1f);
        setSingleLine(true);
    }
}
