/*
 * Shows a bottom sheet where the user picks a sort direction and a sort column, then passes both
 * back through onApplySort. Each choice is made in its own SingleSelectionDialog, whose apply
 * callback updates the shown text and the local isASC or keyItem state. The Apply button reads
 * that state, calls onApplySort with the direction and column key, and dismisses the sheet.
 */
package welratec.trakzee.reports

import android.content.Context
import android.os.Bundle
import android.view.View

import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.databinding.ActivitySortBinding
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseBottomSheetFragment
import welratec.trakzee.widget.SingleSelectionDialog

class SortDialog(val mContext: Context,
                 val name: String,
                 isOderByASC: Boolean?,
                 private val mKeyItem: String,
                 val mTitle: ArrayList<TitleItem>,
                 private val onApplySort: (Boolean, String) -> Unit
) : BaseBottomSheetFragment<ActivitySortBinding>(ActivitySortBinding::inflate){

    private var mFieldDialog: SingleSelectionDialog? = null
    private var mOderByDialog: SingleSelectionDialog? = null
    /**
     * A null direction from the caller is treated as ascending.
     */
    private var isASC = isOderByASC ?: true
    /**
     * Stays empty until onViewCreated sets it, so Apply is blocked until a column key is known.
     */
    private var keyItem: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment's normal style, with the report bottom-sheet theme on top.
        setStyle(0, R.style.ReportBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(isASC){
            binding.rdSortBy.setValueText(mContext.getString(R.string.asc))
        }else{
            binding.rdSortBy.setValueText(mContext.getString(R.string.desc))
        }

        // If the given name matches a title, the caller's key is kept; otherwise the first title
        // is used, so mTitle needs at least one item in that case.
        val item = mTitle.firstOrNull { it.name == name };

        if (item != null){
            binding.rdSortColum.setValueText(name)
            keyItem = mKeyItem
        }else{
            binding.rdSortColum.setValueText(mTitle[0].name)
            keyItem = mTitle[0].keyItem
        }
        mOderByDialog = SingleSelectionDialog(mContext, R.style.FullScreenDialogFilter)
        mFieldDialog = SingleSelectionDialog(mContext, R.style.FullScreenDialogFilter)
        binding.tvTitle.text = mContext.getText(R.string.sort)
        mOderByDialog?.setTitle(mContext.getString(R.string.sort))
        mFieldDialog?.setTitle(mContext.getString(R.string.sort_column));
        val listOderBy = ArrayList<SpinnerItem>()
        listOderBy.add(SpinnerItem("1", mContext.getString(R.string.asc)))
        listOderBy.add(SpinnerItem("2", mContext.getString(R.string.desc)))
        // Ids "1" and "2" stand for ascending and descending, matching the check in the direction
        // callback.
        mOderByDialog?.addData(listOderBy, if(isASC == false ) "2" else "1")
        val listColumn = ArrayList<SpinnerItem>()
        for ( item in mTitle){
            listColumn.add(SpinnerItem(item.keyItem, item.name, item.fieldName))
        }
        mFieldDialog?.addData(listColumn, mKeyItem)
        mOderByDialog?.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                binding.rdSortBy.setValueText(checkName)
                // Only id "1" gives ascending; "2" gives descending.
                isASC = checkId.toInt() == 1
            }
        })

        mFieldDialog?.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                binding.rdSortColum.setValueText(checkName)
                keyItem = checkId
            }
        })


        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnAdd.setOnClickListener {
            if (keyItem.isNotEmpty()){
                // Passes the key only if a title still has it, else an empty string; for example,
                // a key "x" that no title has sends "".
                onApplySort.invoke(isASC, mTitle.firstOrNull { it.keyItem == keyItem }?.keyItem ?:  "")
                dismiss()
            }else{
                // Shown when no column key is set, such as when the caller's key was empty.
                makeToast(getString(R.string.select_column))
            }
        }
        // Each dialog opens only when its list has items.
        binding.rdSortBy.setOnValueTextViewClick { if (listOderBy.isNotEmpty()) { mOderByDialog?.show() } }
        binding.rdSortColum.setOnValueTextViewClick { if (listColumn.isNotEmpty()) {mFieldDialog?.show() } }
    }
}
