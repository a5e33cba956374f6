/*
 * Lists the errors of a HealthIssueItem passed under healthIssue and opens ErrorCodeDetailActivity
 * for a tapped error, passing it under errorDetail. With no extras, the list stays empty.
 */
package welratec.trakzee.main.healthissue

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.HealthIssueErrorAdapter
import welratec.trakzee.databinding.ActivityErrorCodeListBinding
import welratec.trakzee.models.Error
import welratec.trakzee.models.HealthIssueItem
import welratec.trakzee.widget.BaseActivity

class ErrorCodeListActivity :
	BaseActivity<ActivityErrorCodeListBinding>(ActivityErrorCodeListBinding::inflate) {

	private lateinit var item: HealthIssueItem
	private var errors = arrayListOf<Error>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		init()
	}

	private fun init() {
		bindToolBar()
		displayHomeButton()
		title = getString(R.string.error_code)
		val adapter = HealthIssueErrorAdapter()
		binding.rvErrorCodeList.layoutManager = LinearLayoutManager(this)
		binding.rvErrorCodeList.adapter = adapter
		if (intent.extras != null) {
			item = intent.getSerializableExtra("healthIssue") as HealthIssueItem
			// The !! throws when the item has no health issue or its error list is null.
			errors = item.healthIssue?.errors!!
		}
		adapter.addData(errors)
		// The handler ignores the position and forwards the tapped Error itself as a Serializable.
		adapter.onItemClick = { position: Int, data: Error ->
			startActivity(
				Intent(this, ErrorCodeDetailActivity::class.java)
					.putExtra("errorDetail", data as Serializable)
			)
		}
	}
}
