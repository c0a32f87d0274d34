/*
 * RecyclerView adapter that lists credit card banks, one row each with the bank's icon and a table
 * of its installment options. onCreateViewHolder inflates rows and also captures the context used
 * later for image loading and for inflating table rows. onBindViewHolder loads the icon and
 * rebuilds the table through setInstallment. addItems appends to the list and refreshes every row.
 */
package com.caltaro.app.activities.productInstallment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.CreditCardBankModel;
import com.caltaro.app.app.network.model.InstallmentModel;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InstallmentListAdapter extends RecyclerView.Adapter<InstallmentListAdapter.InstallmentViewHolder> {

    private Context context;
    private List<CreditCardBankModel> list;


    public InstallmentListAdapter() {
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public InstallmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is stored here and read by bind and setInstallment, which the RecyclerView
        // calls only after at least one holder has been created.
        context = parent.getContext();
        return new InstallmentViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_installement_list_row_item,
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull InstallmentViewHolder holder, int position) {
        CreditCardBankModel item = list.get(position);

        // A null entry returns early, so the row's views keep what they last showed.
        if (item == null)
            return;

        // With no image URL, the icon a recycled row last loaded is cleared.
        if (item.getImage() != null)
            Glide.with(context)
                    .load(item.getImage())
                    .into(holder.ivCreditIcon);
        else
            Glide.with(context).clear(holder.ivCreditIcon);

        setInstallment(item.getInstallmentList(), holder.containerInstallmentItems);

    }

    private void setInstallment(List<InstallmentModel> list, LinearLayout container) {
        // A recycled row still holds the previous bank's table rows, so they are removed before
        // the new ones are added.
        container.removeAllViews();
        View v;
        for (InstallmentModel item : list) {
            // Inflated with no parent, so the root's XML layout attributes are not applied;
            // addView then gives it the container's default parameters.
            v = LayoutInflater.from(context).inflate(R.layout.layout_product_installment_table_row_item, null);

            TextView tvInstallment = v.findViewById(R.id.tvInstallment_LayoutProductInstallmentTableRowItem);
            TextView tvInstallmentPrice = v.findViewById(R.id.tvInstallmentPrice_LayoutProductInstallmentTableRowItem);
            TextView tvInstallmentGrandTotal = v.findViewById(R.id.tvInstallmentGrandTotal_LayoutProductInstallmentTableRowItem);

            tvInstallment.setText(item.getInstallment() + "");
            // The default pattern follows the device locale. Under an English locale 1250.5 prints
            // as "1,250.5" and 1250.0 as "1,250", so a row shows "1,250 TL".
            DecimalFormat df = new DecimalFormat();
            df.setDecimalSeparatorAlwaysShown(false);
            tvInstallmentPrice.setText(df.format(item.getInstallmentPrice()) + " TL");
            tvInstallmentGrandTotal.setText(df.format(item.getGrandTotal()) + " TL");
            container.addView(v);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(List<CreditCardBankModel> list) {
        // Appends without clearing, so calling it again with the same banks lists them twice.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class InstallmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCreditCardIcon_LayoutInstallmentListRowItem)
        ImageView ivCreditIcon;
        @BindView(R.id.containerInstallementItems_LayoutInstallmentListRowItem)
        LinearLayout containerInstallmentItems;


        public InstallmentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
