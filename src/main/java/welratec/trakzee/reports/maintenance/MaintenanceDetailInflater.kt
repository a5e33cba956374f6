/*
 * Inflates the maintenance detail layout's view binding from the given LayoutInflater.
 */
package welratec.trakzee.reports.maintenance

import android.view.LayoutInflater
import welratec.trakzee.databinding.LayMaintenanceDetailBinding

fun inflateMaintenanceDetail(inflater: LayoutInflater) =
    LayMaintenanceDetailBinding.inflate(inflater)
