package welratec.trakzee.main

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityTableFormBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.FormData
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TableFormItem
import welratec.trakzee.viewmodel.TableFormViewModel
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * A form a dashboard table cell opens (for example an acknowledgement). The form arrives as
 * FormData: one input per element, built here in panelMain. An element with values is a choice
 * among them, any other element a text field (numeric when it has a max). Save sends each value
 * under its element's request key, together with the form's default request parameters, to the
 * server method the form names.
 */
class TableFormActivity :
    BaseActivity<ActivityTableFormBinding>(ActivityTableFormBinding::inflate) {

    private lateinit var mTableFormViewModel: TableFormViewModel
    private var mFormData: FormData? = null

    /**
     * One input view per form element, in the form's order.
     */
    private val alInputs = ArrayList<Pair<TableFormItem, View>>()

    /**
     * The chosen value of each choice element, by request key.
     */
    private val htSelectedValue = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        mTableFormViewModel = ViewModelProvider(this)[TableFormViewModel::class.java]
        // A missing extra or one of another type gives null; then no inputs are built, and
        // saveForm returns at once.
        mFormData = intent.getSerializableExtra(Constants.TABLE_FORM_DATA) as? FormData
        mFormData?.let {
            setToolbarTitle(it.mainHeader)
            it.tableFormItems.forEach { item -> addFormElement(item) }
        }

        mTableFormViewModel.mSaveTableFormData.observe(this) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    if (result.data.isNotEmpty()) makeToast(result.data)
                    // Lets the opener know that the form was saved.
                    setResult(RESULT_OK)
                    finish()
                }
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        }
    }

    private fun addFormElement(item: TableFormItem) {
        val view: View = if (item.values.isNotEmpty()) {
            ReportDetailTextView(this, null).apply {
                setLabelText(item.label)
                // The default value is used if set, otherwise the first value, so every choice has
                // a value stored before Save.
                val selected = item.defaultValue.ifEmpty { item.values[0] }
                htSelectedValue[item.requestKey] = selected
                setValueText(selected)
                val dialog = SingleSelectionDialog(this@TableFormActivity, R.style.FullScreenDialogFilter)
                dialog.setTitle(item.label)
                dialog.hideSearchView()
                dialog.setClickIntegration(object : DialogSelectionIntegration {
                    override fun onApplyClick(checkId: String, checkName: String) {
                        // Id and text are the same value here (see the list built below), so
                        // storing the name stores the value itself.
                        htSelectedValue[item.requestKey] = checkName
                        setValueText(checkName)
                    }
                })
                setOnValueTextViewClick {
                    // The list is rebuilt on each open, with the current choice preselected.
                    val list = ArrayList(item.values.map { value -> SpinnerItem(value, value) })
                    dialog.addData(list, htSelectedValue[item.requestKey] ?: "")
                    dialog.show()
                }
            }
        } else {
            ReportDetailEditText(this, null).apply {
                setLabelText(item.label)
                setValueText(item.defaultValue)
                getValueEditText()?.let { editText ->
                    editText.hint = item.hint
                    // A max above 0 marks the field as numeric; this input type takes digits only,
                    // with no sign or decimal point.
                    if (item.max > 0) {
                        editText.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    if (item.maxLength > 0) {
                        editText.filters = arrayOf(InputFilter.LengthFilter(item.maxLength))
                    }
                }
            }
        }
        view.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.panelMain.addView(view)
        // The insertion order is kept, so the request parameters follow the form's order.
        alInputs.add(Pair(item, view))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_setting_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            saveForm()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks every element in order and stops at the first one that fails: an element with
     * validation rules must be filled, and a numeric one must lie between its min and max.
     */
    private fun saveForm() {
        val formData = mFormData ?: return
        val alRequestParameter = ArrayList<Pair<String, String>>()
        getDefaultRequestParameter(formData.defaultSaveRequestParam).entrySet().forEach {
            // Primitives are sent as their plain text, and objects or arrays as JSON text, for
            // example {"id":5,"x":[1]} gives ("id","5") and ("x","[1]").
            alRequestParameter.add(Pair(it.key, if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()))
        }
        for ((item, view) in alInputs) {
            // Text fields give their trimmed text, and choice elements give the value stored in
            // htSelectedValue.
            val value = if (view is ReportDetailEditText) {
                view.getValueText()?.trim() ?: ""
            } else {
                htSelectedValue[item.requestKey] ?: ""
            }
            // Any rule at all makes the element required; only emptiness is checked here.
            if (item.validation.isNotEmpty() && value.isEmpty()) {
                makeToast(String.format(getString(R.string.please_enter_value), item.label))
                return
            }
            // An empty optional field skips the range check. With min 1 and max 100, "0", "150"
            // and "12.5" are rejected and "12" passes.
            if (item.max > 0 && value.isNotEmpty()) {
                val number = value.toLongOrNull()
                if (number == null || number < item.min || number > item.max) {
                    makeToast(String.format(getString(R.string.value_range_validation), item.label, item.min, item.max))
                    return
                }
            }
            // Element values come after the default parameters; a key found in both is sent twice.
            alRequestParameter.add(Pair(item.requestKey, value))
        }
        Utility.hideKeyboard(this, binding.panelMain)
        if (isInternetAvailable) {
            showLoading()
            mTableFormViewModel.saveTableFormData(formData.methodName, alRequestParameter)
        } else {
            openSettingDialog()
        }
    }

    /**
     * The default parameters come as a JSON object in text; an empty text gives no parameters.
     */
    private fun getDefaultRequestParameter(defaultSaveRequestParam: String): JsonObject {
        // Text that is not JSON, or JSON that is not an object, also gives an empty object through
        // the catch below.
        if (defaultSaveRequestParam.isBlank()) return JsonObject()
        return try {
            JsonParser.parseString(defaultSaveRequestParam).asJsonObject
        } catch (e: Exception) {
            e.printStackTrace()
            JsonObject()
        }
    }
}
