package welratec.trakzee.widget.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Axis labels written with English digits and separators whatever the app language is, so the
 * numbers on the charts read the same in every locale. Whole values show no decimals; others show
 * up to two.
 */
class YAxisValueFormatterInEnglish : ValueFormatter() {

    /**
     * Thousands grouping and at most two decimals: 1234.5 reads "1,234.5", 3.0 reads "3", 0.456
     * reads "0.46".
     */
    private val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ENGLISH))

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble())
}
