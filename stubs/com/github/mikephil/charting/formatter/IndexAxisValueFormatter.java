// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// axis labels taken from an array by axis value (label i at x = i, nothing between whole values).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {

    private String[] mValues = new String[0];

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) mValues = values;
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) mValues = values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // Library labels 2.3 as index 2; this stub only within 0.01.
        if (index < 0 || index >= mValues.length || Math.abs(value - index) > 0.01f) return "";
        String label = mValues[index];
        return label != null ? label : "";
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String[] getValues() {
        return mValues;
    }

    public void setValues(String[] values) {
        mValues = values != null ? values : new String[0];
    }
}
