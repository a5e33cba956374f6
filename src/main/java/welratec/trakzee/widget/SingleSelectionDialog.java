package welratec.trakzee.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Hashtable;

import welratec.trakzee.R;
import welratec.trakzee.databinding.DialogSingleSelectionBinding;
import welratec.trakzee.extra.Utility;
import welratec.trakzee.interfaces.DialogSelectionIntegration;
import welratec.trakzee.models.SpinnerItem;

/**
 * Full-screen single-choice list of SpinnerItems with an optional search field. Tapping a row
 * selects it, reports its id and name through the click integration and closes the dialog; the
 * back arrow closes it without a choice. The dialog keeps its items and selection between
 * showings, so callers fill it once and show it as often as needed.
 */
public class SingleSelectionDialog extends AppCompatDialog {

    private final DialogSingleSelectionBinding mBinding;
    /**
     * The adapter lives as long as the dialog, which is what keeps items and selection between
     * showings.
     */
    private final SingleSelectionDialogAdapter mAdapter = new SingleSelectionDialogAdapter();
    private DialogSelectionIntegration mClickIntegration;
    private String mTitle = "";

    public SingleSelectionDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mBinding = DialogSingleSelectionBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        mBinding.toolbar.toolbar.setNavigationOnClickListener(v -> dismiss());
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvData.setAdapter(mAdapter);
        // The search matches on the item's name, not its id.
        mAdapter.setFilterConsumer(SpinnerItem::getSpinnerText);
        // The choice is reported before dismiss, which clears the search.
        mAdapter.setOnItemSelected(item -> {
            if (mClickIntegration != null) {
                mClickIntegration.onApplyClick(item.getSpinnerId(), item.getSpinnerText());
            }
            dismiss();
            // The listener is a Kotlin function type, so it has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing focus after a submit takes the keyboard away; the list is already
                // filtered by onQueryTextChange.
                mAdapter.getFilter().filter(query);
                mBinding.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    public void setTitle(String title) {
        // Null is stored as "", so getTitle never returns null.
        mTitle = title == null ? "" : title;
        mBinding.toolbar.toolbar.setTitle(mTitle);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setClickIntegration(DialogSelectionIntegration clickIntegration) {
        mClickIntegration = clickIntegration;
    }

    /**
     * Replaces the rows and marks the row whose id is selectedId, scrolling to it.
     */
    public void addData(ArrayList<SpinnerItem> items, String selectedId) {
        // The id is set before the rows, so the new rows are bound with the mark already in place.
        mAdapter.setSelectedId(selectedId == null ? "" : selectedId);
        // The adapter gets its own list, so later changes to the caller's list do not change the
        // rows.
        mAdapter.addAll(new ArrayList<>(items));
        for (int i = 0; i < items.size(); i++) {
            // Matched ignoring case, as the adapter marks its rows, and only the first match is
            // scrolled to.
            if (items.get(i).getSpinnerId().equalsIgnoreCase(mAdapter.getSelectedId())) {
                mBinding.rvData.scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * Moves the mark to the row with this id without reporting a choice.
     */
    public void setSelection(String selectedId) {
        mAdapter.setSelectedId(selectedId == null ? "" : selectedId);
        // Every row is rebound so both the old and the new mark are redrawn.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The name of the selected row, or "" when there is none.
     */
    public String name() {
        return mAdapter.selectedName();
    }

    public String getName() {
        return name();
    }

    public void hideSearchView() {
        setSearchVisible(false);
    }

    public void setSearchVisible(boolean visible) {
        mBinding.searchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public SingleSelectionDialogAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * For picking a device port: the ports already taken, by sensor property id.
     */
    public void setAllCheckedPortHashTable(Hashtable<Integer, Integer> takenPorts) {
        mAdapter.setTakenPorts(takenPorts);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * For picking a device port: the sensor property the port is picked for; the port it already
     * holds stays available to it.
     */
    public void setCurrentSelectedId(String portSpecificationId) {
        mAdapter.setCurrentPortSpecificationId(portSpecificationId == null ? "" : portSpecificationId);
        mAdapter.notifyDataSetChanged();
    }

    public void setAnalogPortSelect(boolean isAnalogPortSelect) {
        mAdapter.setAnalogPortSelect(isAnalogPortSelect);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The search is cleared on every close, so the next showing starts with every row.
     */
    @Override
    public void dismiss() {
        // false: the cleared query is not submitted.
        mBinding.searchView.setQuery("", false);
        mBinding.searchView.clearFocus();
        // The keyboard is hidden while the dialog's views are still attached.
        Utility.Companion.hideKeyboard(getContext(), mBinding.rvData);
        super.dismiss();
    }
}
