/*
 * Shows a list of addresses as rows, each with a title, body text and a radio button, and keeps at
 * most one row selected. Tapping a radio button records that row's position and redraws every row,
 * so only that position stays checked; it also tells the optional listener that edit mode is
 * active. addAddressList replaces the contents. getAddressModel returns the selected address, or
 * null when nothing is selected.
 */
package com.caltaro.app.fragments.addressList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.app.network.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressListViewHolder> {
    /**
     * Assigned in onCreateViewHolder; view holders read it to load typefaces.
     */
    Context context;
    /**
     * Index into list of the selected row; -1 means no row is selected.
     */
    private int lastSelectedPosition = -1;
    List<AddressModel> list = new ArrayList<>();
    private OnEditModeActiveListener onEditModeActiveListener;

    public AddressListAdapter( ) {

    }

    @Override
    public AddressListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored before the holder is built because the holder's constructor uses context to load
        // its typefaces.
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_address_list_row_item, parent, false);
        return new AddressListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(AddressListViewHolder holder, int position) {
        AddressModel model = list.get(position);
        if (model != null) {
            // Concatenating with an empty string converts the value to a String, so a null
            // nickname or address appears as the text null.
            holder.tvAddressTitle.setText("" + model.getNickName());
            holder.tvAddressContent.setText("" + model.getAddressText());
            // The checked state is recomputed on every bind, so a recycled holder never keeps a
            // check from the row it showed before.
            holder.radioButton.setChecked(lastSelectedPosition == position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addAddressList(List<AddressModel> list) {
        // Clears and then copies, so the adapter keeps its own list and later changes to the
        // caller's list don't show until the next call. lastSelectedPosition is left as it is, so
        // it keeps pointing at the same index in the new contents.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public AddressModel getAddressModel() {
        // Nothing selected yet, so there is no address to return.
        if (lastSelectedPosition == -1)
            return null;

        return list.get(lastSelectedPosition);

    }


    public class AddressListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAddressTitle_LayoutAddressRowItem)
        TextView tvAddressTitle;

        @BindView(R.id.tvAddressContent_LayoutAddressRowItem)
        TextView tvAddressContent;

        @BindView(R.id.radioButton_LayoutAddressListRowItem)
        RadioButton radioButton;

        public AddressListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvAddressTitle.setTypeface(BaseView.getOrgonBold(context));
            tvAddressContent.setTypeface(BaseView.getOrgonExtraLight(context));

            radioButton.setOnClickListener(v -> {
                // notifyDataSetChanged rebinds every row, which clears the previously checked
                // button, because each row's checked state comes only from lastSelectedPosition.
                lastSelectedPosition = getAdapterPosition();
                notifyDataSetChanged();

                // The listener is optional and is always passed true.
                if (onEditModeActiveListener != null) {
                    onEditModeActiveListener.onEditActive(true);
                }
            });
        }
    }


    public void setOnEditModeActiveListener(OnEditModeActiveListener onEditModeActiveListener) {
        this.onEditModeActiveListener = onEditModeActiveListener;
    }

    public interface OnEditModeActiveListener {
        void onEditActive(boolean isActive);
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    /**
     * The value must be -1 or a valid index into the current list, because getAddressModel and
     * onBindViewHolder use it directly.
     */
    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }
}
