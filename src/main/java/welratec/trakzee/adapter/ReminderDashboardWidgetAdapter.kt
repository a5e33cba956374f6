/*
 * Draws reminder dashboard widgets, one row per entry in alDefaultWidgetId, and fills each row
 * from the WidgetBean stored under its widgetId in htWidgetBean. addDefaultAlertData sets the
 * rows, and addData later supplies the loaded beans. Until a row's bean arrives, it shows a
 * progress bar, or a retry button once onError clears its isProgress flag. Retry sets the flag
 * again and passes the widget id to onRetryClick so the caller can reload. Every change redraws
 * all rows.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Hashtable
import welratec.trakzee.databinding.LayWidgetReminderItemBinding
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DashboardSubWidgetStatus
import welratec.trakzee.models.WidgetBean

class ReminderDashboardWidgetAdapter(
    val context: Context
) : RecyclerView.Adapter<ReminderDashboardWidgetAdapter.ReminderDashboardWidgetViewHolder>() {
	companion object {
		/**
		 * Entry 0 of widgetData fills the Due panel and entry 1 the Overdue panel. Any further
		 * entries are skipped by the when.
		 */
		private const val INDEX_DUE = 0
		private const val INDEX_OVERDUE = 1
	}
	
	/**
	 * Receives the widgetId of the row whose retry button was tapped.
	 */
	var onRetryClick: ((id: Int) -> Unit)? = null
	private var alDefaultWidgetId: ArrayList<DashboardSubWidgetStatus> = arrayListOf()
	private var htWidgetBean = Hashtable<Int, WidgetBean>()
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderDashboardWidgetViewHolder {
		val binding: LayWidgetReminderItemBinding = LayWidgetReminderItemBinding
			.inflate(LayoutInflater.from(parent.context), parent, false)
		return ReminderDashboardWidgetViewHolder(binding)
	}
	
	override fun onBindViewHolder(holder: ReminderDashboardWidgetViewHolder, position: Int) {
		holder.bindView()
	}
	
	override fun getItemCount(): Int = alDefaultWidgetId.size
	
	fun addData(alWidgetBean: ArrayList<WidgetBean>) {
		// A bean whose widgetId is already present replaces the earlier one. Beans with ids that
		// have no row are stored but never drawn.
		for (bean in alWidgetBean) htWidgetBean[bean.widgetId] = bean
		notifyDataSetChanged()
	}
	
	fun clear() {
		// The rows stay, so each one falls back to the progress bar or the retry button, depending
		// on its isProgress flag.
		htWidgetBean.clear()
		notifyDataSetChanged()
	}
	
	fun addDefaultAlertData(alDefaultWidgetId: ArrayList<DashboardSubWidgetStatus>) {
		// The list is kept by reference, and onError, bindView and retry change isProgress on
		// these same objects.
		this.alDefaultWidgetId = alDefaultWidgetId
		notifyDataSetChanged()
	}
	
	/**
	 * Only rows still waiting for a bean show the change, switching from the progress bar to the
	 * retry button.
	 */
	fun onError(widgetId: Int) {
		alDefaultWidgetId.forEach {
			if (it.widgetId == widgetId) {
				it.isProgress = false
			}
		}
		notifyDataSetChanged()
	}
	
	inner class ReminderDashboardWidgetViewHolder(
		val binding: LayWidgetReminderItemBinding
	) : RecyclerView.ViewHolder(binding.root) {
		
		fun bindView() {
			
			// Data is shown only once a bean exists for this row's widgetId; otherwise the else
			// branch draws the loading state.
			if (htWidgetBean.containsKey(alDefaultWidgetId[bindingAdapterPosition].widgetId)) {
				val bean = htWidgetBean[alDefaultWidgetId[bindingAdapterPosition].widgetId]
				if (bean != null) {
					binding.panelProgress.root.visibility = View.GONE
					// Setting isProgress here means that, if clear() later drops the bean, the row
					// shows the progress bar instead of the retry button.
					alDefaultWidgetId[bindingAdapterPosition].isProgress = true
					
					binding.tvTitle.text = bean.widgetHeader
					for (index in 0 until bean.widgetData.size) {
						val data = bean.widgetData[index]
						
						when (index) {
							INDEX_DUE -> {
								if (data.labels.isNotEmpty()) {
									binding.tvDueTitle.text = data.labels[0]
								}
								binding.tvDueValue.text = data.value
								// The click listener is set or cleared on every bind, so a reused
								// holder does not keep a listener from an earlier bind.
								if (data.isClickable) {
									binding.panelDue.setOnClickListener {
										Utility.openDashboardTable(context, data.table, data.value)
										FirebaseScreenName.logFirebaseAppFeaturesEvent(
											context,
											"dashboard_widget_detail",
											bean.widgetHeader
										)
									}
								} else {
									binding.panelDue.setOnClickListener(null)
								}
							}
							
							INDEX_OVERDUE -> {
								if (data.labels.isNotEmpty()) {
									binding.tvOverDueTitle.text = data.labels[0]
								}
								binding.tvOverDueValue.text = data.value
								if (data.isClickable) {
									binding.panelOverDue.setOnClickListener {
										Utility.openDashboardTable(context, data.table, data.value)
										FirebaseScreenName.logFirebaseAppFeaturesEvent(
											context,
											"dashboard_widget_detail",
											bean.widgetHeader
										)
									}
								} else {
									binding.panelOverDue.setOnClickListener(null)
								}
							}
						}
					}
				}
			} else {
				binding.panelProgress.root.visibility = View.VISIBLE
				binding.panelProgress.panelRetry.visibility =
					if (alDefaultWidgetId[bindingAdapterPosition].isProgress) View.GONE else View.VISIBLE
				binding.panelProgress.progressBar.visibility =
					if (alDefaultWidgetId[bindingAdapterPosition].isProgress) View.VISIBLE else View.GONE
			}
			
			binding.panelProgress.btnRetry.setOnClickListener {
				val pos = bindingAdapterPosition
				// A tap can arrive after the row was removed or while the list is being rebuilt;
				// NO_POSITION would make the list lookup fail.
				if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
				alDefaultWidgetId[pos].isProgress = true
				onRetryClick?.invoke(alDefaultWidgetId[pos].widgetId)
				// The redraw makes the tapped row swap its retry button for the progress bar.
				notifyDataSetChanged()
			}
		}
	}
}
