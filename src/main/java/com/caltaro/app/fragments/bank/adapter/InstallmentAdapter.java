/*
 * Shows installment options as rows with a count label, a monthly payment and a grand total, and
 * lets the user keep at most one row checked. addItems replaces the data and resets the selection.
 * onBindViewHolder fills in the text and then sets each checkbox from the shared checkboxPosition.
 * The checkbox listener in the view holder writes checkboxPosition back and rebinds every row. The
 * onBind flag tells checks made during binding apart from taps by the user, and getItem reads the
 * selected model.
 */
package com.caltaro.app.fragments.bank.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.InstallmentModel;
import com.caltaro.app.ext.Utility;

import java.util.ArrayList;
import java.util.List;

public class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.InstallmentViewHolder> {
    private List<InstallmentModel> list = new ArrayList<>();
    // True while rows are being bound, so programmatic check changes are ignored by the listener
    private boolean onBind;
    /**
     * Index of the selected row, or -1 when none is selected; shared by binding, the checkbox
     * listener, addItems and getItem.
     */
    private int checkboxPosition = -1;
    /**
     * Set in onCreateViewHolder before a holder is built, because the holder's constructor loads
     * its fonts through it.
     */
    private Context context;

    @NonNull
    @Override
    public InstallmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new InstallmentViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_installment_table_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InstallmentViewHolder holder, int position) {
        InstallmentModel model = list.get(position);
        // Row 0 is the single-payment row: its total is not formatted and its monthly price drops
        // the fraction through intValue (149.9 becomes "149 TL"). Other rows go through
        // Utility.formatMoney. When the model is null the row's views keep whatever a recycled
        // holder last showed.
        if (position == 0) {
            if (model != null) {
                holder.tvTaksit.setText("TEK ÇEKİM");
                holder.tvToplam.setText(model.getGrandTotal() + " TL");
                holder.tvAylikOdeme.setText(model.getInstallmentPrice().intValue() + " TL");

                // The flag stays set around the call so the setChecked calls inside it neither
                // move checkboxPosition nor trigger another notifyDataSetChanged while binding.
                onBind = true;
                checkboxCheckStatusChange(position, holder);
                onBind = false;
            }
        } else {
            if (model != null) {
                holder.tvTaksit.setText(model.getInstallment() + "");
                holder.tvToplam.setText(Utility.formatMoney(model.getGrandTotal()) + " TL");
                holder.tvAylikOdeme.setText(Utility.formatMoney(Double.valueOf(model.getInstallmentPrice().doubleValue())) + " TL");
                onBind = true;
                checkboxCheckStatusChange(position, holder);
                onBind = false;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Checks the row at checkboxPosition and clears every other row's check; selects row 0 by
     * default when nothing is checked.
     */
    private void checkboxCheckStatusChange(int position, InstallmentViewHolder holder) {
        // With checkboxPosition 2 and rows 0 to 3 bound, only row 2 ends up checked and every
        // other row is cleared.
        if (checkboxPosition != -1) {
            if (checkboxPosition != position) {
                holder.checkBox.setChecked(false);
            } else {
                holder.checkBox.setChecked(true);
            }
        } else {
            // With no selection, row 0 is checked and becomes the selection, so getItem returns
            // item 0 once row 0 has been bound.
            if (position == 0) {
                holder.checkBox.setChecked(true);
                checkboxPosition = 0;
            } else {
                holder.checkBox.setChecked(false);
            }
        }
    }

    class InstallmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox_LayoutInstallmentRowItem)
        CheckBox checkBox;
        @BindView(R.id.tvTaksit_LayoutInstallmentTableRowItem)
        TextView tvTaksit;
        @BindView(R.id.tvAylikOdeme_LayoutInstallmentTableRowItem)
        TextView tvAylikOdeme;
        @BindView(R.id.tvToplam_LayoutInstallmentTableRowItem)
        TextView tvToplam;

        public InstallmentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The same font asset is loaded three times per holder. context is already set here
            // because onCreateViewHolder assigns it before calling this constructor.
            tvTaksit.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));
            tvAylikOdeme.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));
            tvToplam.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));

            checkBox.setOnCheckedChangeListener((group, isChecked) -> {
                if (!onBind) {
                    if (isChecked) {
                        // A tap on an unchecked row moves the selection to this row.
                        checkboxPosition = getAdapterPosition();
                    } else {
                        // Unchecking clears the selection, but the rebind below then falls into
                        // the no-selection branch and checks row 0 again.
                        checkboxPosition = -1;
                    }
                    // A full rebind is needed so the previously checked row is cleared.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Replaces the whole list and clears the selection, so row 0 is checked by default on the
     * next bind.
     */
    public void addItems(List<InstallmentModel> list) {
        this.list.clear();
        this.list.addAll(list);
        checkboxPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns null right after addItems, until row 0 has been bound and selected by default.
     */
    public InstallmentModel getItem() {
        if (checkboxPosition == -1) {
            return null;
        } else {
            return list.get(checkboxPosition);
        }
    }
}
