/*
 * A non-cancelable dialog for building a list of mobile numbers or email addresses before applying
 * it. The add button validates the typed query and passes it to the list adapter. Apply copies the
 * adapter's items into alTemp and reports the list and a short label to the integration callback.
 * Closing through navigation or back hands alTemp to the adapter's setCancelData. setSmsValidation
 * decides both the validation branch and, on the next show, the field's hint and input type.
 */
package welratec.trakzee.widget

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.AlertAddActionAdapter
import welratec.trakzee.databinding.LayDialogAddDataBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogAddDataIntegration

class AddDataDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    private val binding: LayDialogAddDataBinding
    private var mContext: Context? = null
    var adapter: AlertAddActionAdapter? = null
        private set
    private var integration: DialogAddDataIntegration? = null
    private var isSms = false
    /**
     * Copy of the items at the last apply, handed to the adapter on navigation or back.
     */
    var alTemp: ArrayList<String>

    init {
        binding = LayDialogAddDataBinding.inflate(LayoutInflater.from(context))
        setCancelable(false)
        setContentView(binding.getRoot())
        mContext = context
        alTemp = ArrayList()

        // The adapter is created at the end of init, before any click can reach this listener.
        binding.btnAdd.setOnClickListener(View.OnClickListener {
            // A query is added only if it is non-empty, not already in the adapter and valid for
            // the mode; only success clears the field.
            if (isSms) {
                val smsNumber: String =
                    binding.searchDataDialog.getQuery().toString()
                if (TextUtils.isEmpty(smsNumber)) {
                    Utility.makeToast(context, context.getString(R.string.please_enter_mobile_number))
                    return@OnClickListener
                }

                if (adapter?.isContainData(smsNumber)!!) {
                    Utility.makeToast(context, context.getString(R.string.mobile_number_already_added))
                    return@OnClickListener
                }

                if (Utility.isValidNumber(smsNumber)) {
                    adapter?.add(smsNumber)
                    binding.searchDataDialog.setQuery("", false)
                } else

 Utility.makeToast(
                    context, context.getString(
                        R.string.mobile_number_must_be_between_10_to_15
                    )
                )
            } else {
                val email: String =
                    binding.searchDataDialog.getQuery().toString()
                if (email.equals("", ignoreCase = true)) {
                    Utility.makeToast(context, context.getString(R.string.please_enter_email))
                    return@OnClickListener
                }

                if (adapter?.isContainData(email)!!) {
                    Utility.makeToast(context, context.getString(R.string.email_already_added))
                    return@OnClickListener
                }

                if (Utility.isValidEmail(email)) {
                    adapter?.add(email)
                    binding.searchDataDialog.setQuery("", false)
                } else
 Utility.makeToast(context, context.getString(R.string.enter_valid_email))
            }
        })

        binding.panelToolbar.toolbar.setNavigationOnClickListener(View.OnClickListener {
            adapter?.setCancelData(alTemp)

            dismiss()
        })

        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener { item: MenuItem? ->
            if (item!!.itemId == R.id.menu_apply) {
                if (isShowing) {
                    binding.searchDataDialog.clearFocus()
                    // The items are copied one by one, so alTemp is its own list and not the
                    // adapter's list.
                    alTemp.clear()
                    for (value in adapter!!.getAll()!!) {
                        alTemp.add(value)
                    }
                    run {
                        if (integration != null) {
                            integration!!.onApplyClick(
                                adapter!!.getAll()!!,
                                getName(adapter!!.getAll()!!)
                            )
                        }
                    }

                    // Unlike the other resets, this one passes true for the submit flag.
                    binding.searchDataDialog.setQuery("", true)
                    dismiss()
                }
            }
            // Returning false tells the toolbar the click was not consumed.
            false
        })

        adapter = AlertAddActionAdapter()
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = LinearLayoutManager(context)
        // Removing a row also scrolls to the removed row's position.
        adapter?.onRemoveItemClick = {
            adapter?.removeItemAtPosition(it)
            binding.rvData.smoothScrollToPosition(it)
        }
    }

    override fun onBackPressed() {
        // dismiss is called directly, since setCancelable(false) is set in init.
        adapter?.setCancelData(alTemp)

        dismiss()
        super.onBackPressed()
    }

    /**
     * Every close path runs through here: the query and focus are cleared and the keyboard is
     * hidden.
     */
    override fun dismiss() {
        binding.searchDataDialog.setQuery("", false)
        binding.searchDataDialog.clearFocus()
        Utility.hideKeyboard(mContext, binding.btnAdd)
        super.dismiss()
    }

    override fun show() {
        super.show()
        // The hint and input type are read from isSms on each show, so setSmsValidation must be
        // called before show to take effect.
        if (isSms) {
            binding.searchDataDialog.setQueryHint(mContext!!.getString(R.string.mobile_number))
            binding.searchDataDialog.setInputType(InputType.TYPE_CLASS_NUMBER)
        } else {
            binding.searchDataDialog.setQueryHint(mContext!!.getString(R.string.email))
            binding.searchDataDialog.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }
        binding.rvData.smoothScrollToPosition(0)
    }

    fun setTitle(title: String) {
        binding.panelToolbar.toolbar.setTitle(title)
    }

    fun setClickIntegration(integration: DialogAddDataIntegration) {
        this.integration = integration
    }

    fun setSmsValidation(isSms: Boolean) {
        this.isSms = isSms
    }

    /**
     * More than two items give the first item plus a count of the rest, so ["a","b","c"] gives "a
     * +2". Otherwise the items are joined with commas, so ["a","b"] gives "a,b" and an empty list
     * gives an empty string.
     */
    fun getName(checkItemList: ArrayList<String>): String {
        var name = ""
        if (checkItemList.size > 2) {
            name = checkItemList[0] + " +" + (checkItemList.size - 1)
        } else {
            val builder = StringBuilder()
            for (i in checkItemList) {
                if (builder.isNotEmpty()) {
                    builder.append("," + i)
                } else {
                    builder.append(i)
                }
            }
            val names = builder.toString()
            name = names
        }
        return name
    }
}
