// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// one legend item: a coloured form and its label.
package com.github.mikephil.charting.components;

/**
 * Lacks the library's per-entry form size and line width.
 */
public class LegendEntry {

    public String label;
    public Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    public int formColor;

    public LegendEntry() {
    }

    public LegendEntry(String label, Legend.LegendForm form, int formColor) {
        this.label = label;
        this.form = form;
        this.formColor = formColor;
    }
}
