/*
 * A function object that inflates ItemHumidityTooltipBinding by delegating to its generated
 * inflate(inflater, parent, attachToParent).
 */
package welratec.trakzee.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import welratec.trakzee.databinding.ItemHumidityTooltipBinding

object HumidityBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHumidityTooltipBinding by ItemHumidityTooltipBinding::inflate
