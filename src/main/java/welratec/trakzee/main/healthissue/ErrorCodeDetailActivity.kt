/*
 * Shows the details of one Error passed in the intent under errorDetail, using its title as the
 * screen title and showing its subtitle. An Error without a DTC description fills two lists,
 * symptoms and possible causes. One with a description shows it in a single DTC list instead, and
 * only the matching layout is visible.
 */
package welratec.trakzee.main.healthissue

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.adapter.DtcErrorDetailAdapter
import welratec.trakzee.adapter.HealthIssueDTCAdapter
import welratec.trakzee.databinding.ActivityErrorCodeDetailBinding
import welratec.trakzee.models.Error
import welratec.trakzee.widget.BaseActivity

class ErrorCodeDetailActivity :
	BaseActivity<ActivityErrorCodeDetailBinding>(ActivityErrorCodeDetailBinding::inflate) {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		init()
	}

	private fun init() {
		bindToolBar()
		displayHomeButton()
		if (intent.extras != null) {
			// The cast throws if errorDetail is absent or not an Error, even when other extras are
			// present.
			val error: Error =
				intent.getSerializableExtra("errorDetail") as Error
			title = error.title
			binding.tvErrorSubTitle.text = error.subtitle
			val dtcDescription = error.dtcDescription
			if (dtcDescription == null) {
				binding.layNormal.isVisible = true
				binding.layDTC.isVisible = false
				binding.rvSymptoms.layoutManager = LinearLayoutManager(this)
				binding.rvCauses.layoutManager = LinearLayoutManager(this)
				val symptomsAdapter = DtcErrorDetailAdapter(this)
				binding.rvSymptoms.adapter = symptomsAdapter
				val causesAdapter = DtcErrorDetailAdapter(this)
				binding.rvCauses.adapter = causesAdapter
				// A null symptom or cause list is skipped, leaving that list empty.
				error.symptoms?.let { symptomsAdapter.addData(it) }
				error.possibleCauses?.let { causesAdapter.addData(it) }
			} else {
				binding.layNormal.isVisible = false
				binding.layDTC.isVisible = true
				val healthIssueDTCAdapter = HealthIssueDTCAdapter()
				binding.rvDTC.layoutManager = LinearLayoutManager(this)
				binding.rvDTC.adapter = healthIssueDTCAdapter
				healthIssueDTCAdapter.addData(dtcDescription)
			}
		}
	}
}
