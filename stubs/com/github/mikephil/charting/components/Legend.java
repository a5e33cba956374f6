// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// the legend below the chart: one coloured form and label per data set, or a custom list.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private List<LegendEntry> mEntries = new ArrayList<>();
    private List<LegendEntry> mCustomEntries = null;
    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormSize = Utils.convertDpToPixel(8f);
    private float mXEntrySpace = Utils.convertDpToPixel(6f);
    /**
     * 2dp here; the library's Legend defaults to no vertical space between lines.
     */
    private float mYEntrySpace = Utils.convertDpToPixel(2f);
    private float mFormToTextSpace = Utils.convertDpToPixel(5f);
    private boolean mWordWrapEnabled = false;

    /** Layout from the last measuring: entry indexes of each line. */
    private final List<List<Integer>> mLines = new ArrayList<>();
    private float mLineHeight = 0f;
    public float mNeededHeight = 0f;

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    /** Entries the chart computed from its data sets. */
    public void setEntries(List<LegendEntry> entries) {
        mEntries = entries;
    }

    /** Entries to show instead of the ones computed from the data. */
    public void setCustom(List<LegendEntry> entries) {
        mCustomEntries = new ArrayList<>(entries);
    }

    public List<LegendEntry> getEntries() {
        return mCustomEntries != null ? mCustomEntries : mEntries;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }

    public List<List<Integer>> getLines() {
        return mLines;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    /** Splits the entries into lines no wider than maxWidth (one line without word wrap). */
    public void calculateDimensions(Paint labelPaint, float maxWidth) {
        labelPaint.setTextSize(mTextSize);
        labelPaint.setTypeface(mTypeface);
        mLineHeight = Math.max(mFormSize, Utils.getLineHeight(labelPaint));
        mLines.clear();
        List<LegendEntry> entries = getEntries();
        List<Integer> line = new ArrayList<>();
        float lineWidth = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float width = entryWidth(entries.get(i), labelPaint);
            if (mWordWrapEnabled && !line.isEmpty() && lineWidth + mXEntrySpace + width > maxWidth) {
                mLines.add(line);
                line = new ArrayList<>();
                lineWidth = 0f;
            }
            lineWidth += (line.isEmpty() ? 0f : mXEntrySpace) + width;
            line.add(i);
        }
        if (!line.isEmpty()) mLines.add(line);
        mNeededHeight = mLines.isEmpty() ? 0f
                : mLines.size() * mLineHeight + (mLines.size() - 1) * mYEntrySpace;
    }

    public float entryWidth(LegendEntry entry, Paint labelPaint) {
        float width = 0f;
        if (entry.form != LegendForm.NONE) width += mFormSize + mFormToTextSpace;
        if (entry.label != null) width += labelPaint.measureText(entry.label);
        return width;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }
}
