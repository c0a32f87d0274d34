/*
 * Shows a list of HavaleInfoModel entries as RecyclerView rows, each giving account name, bank,
 * branch, account type, account number and IBAN next to their labels. addItems replaces the whole
 * backing list and redraws. onCreateViewHolder inflates a row and stores the parent's Context in
 * the adapter, and the inner holder's constructor then reads that Context to load fonts.
 * onBindViewHolder copies one model's values into the holder's views.
 */
package com.caltaro.app.fragments.havale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.HavaleInfoModel;

import java.util.ArrayList;
import java.util.List;

public class HavaleListAdapter extends RecyclerView.Adapter<HavaleListAdapter.HavaleListViewHolder> {

    /**
     * Set in onCreateViewHolder and read by the non-static inner holder for asset access. It stays
     * null until the first row is created.
     */
    Context context;
    /**
     * Owned by the adapter: addItems copies into it rather than keeping the caller's list, so
     * later changes to the caller's list are not shown.
     */
    List<HavaleInfoModel> list = new ArrayList<>();

    @Override
    public HavaleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be assigned before the holder is constructed below, because the holder's
        // constructor calls context.getAssets() and would throw on null.
        context = parent.getContext();

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_havale_row_item,parent,false);
        return new HavaleListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HavaleListViewHolder holder, int position) {

        HavaleInfoModel havaleInfoModel = list.get(position);
        // A null entry skips every setText call, so the views keep the text from the row this
        // holder last showed.
        if (havaleInfoModel != null) {
            // Concatenating with "" turns each getter result into a String, so a null value
            // appears as the text null.
            holder.tvAccountName.setText("" + havaleInfoModel.getAccountName());
            holder.tvBank.setText("" + havaleInfoModel.getBankName());
            holder.tvBranch.setText("" + havaleInfoModel.getBranch());
            holder.tvAccountType.setText("" + havaleInfoModel.getAccountType());
            holder.tvAccountNumber.setText("" + havaleInfoModel.getAccountNumber());
            holder.tvIbanNumber.setText("" + havaleInfoModel.getIbanNumber());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears first and then copies. If the argument is null, addAll throws after the clear, which
     * leaves the adapter empty with no notify sent.
     */
    public void addItems(List<HavaleInfoModel> list) {
        this.list.clear();
        this.list.addAll(list);
        // Redraws every row, since the whole content may have been replaced.
        notifyDataSetChanged();
    }

    class HavaleListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAccountNameText_LayoutHavaleRowItem)
        TextView tvAccountNameText;

        @BindView(R.id.tvAccountName_LayoutHavaleRowItem)
        TextView tvAccountName;

        @BindView(R.id.tvBankText_LayoutHavaleRowItem)
        TextView tvBankText;

        @BindView(R.id.tvBank_LayoutHavaleRowItem)
        TextView tvBank;

        @BindView(R.id.tvBranchText_LayoutHavaleRowItem)
        TextView tvBranchText;

        @BindView(R.id.tvBranch_LayoutHavaleRowItem)
        TextView tvBranch;

        @BindView(R.id.tvAccountTypeText_LayoutHavaleRowItem)
        TextView tvAccountTypeText;

        @BindView(R.id.tvAccountType_LayoutHavaleRowItem)
        TextView tvAccountType;

        @BindView(R.id.tvAccountNumberText_LayoutHavaleRowItem)
        TextView tvAccountNumberText;

        @BindView(R.id.tvAccountNumber_LayoutHavaleRowItem)
        TextView tvAccountNumber;

        @BindView(R.id.tvIbanNumberText_LayoutHavaleRowItem)
        TextView tvIbanNumberText;

        @BindView(R.id.tvIbanNumber_LayoutHavaleRowItem)
        TextView tvIbanNumber;

        public HavaleListViewHolder(View itemView) {
            super(itemView);
            // bind must run first, because every field used below is null until it does.
            ButterKnife.bind(this, itemView);

            // Labels use the Bold face. The name and bank values are also Bold, while the branch,
            // type, number and IBAN values use ExtraLight. Each call loads a new Typeface from the
            // assets.
            tvAccountNameText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvAccountName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));

            tvBankText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvBank.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));

            tvBranchText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvBranch.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));

            tvAccountTypeText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvAccountType.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));

            tvAccountNumberText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvAccountNumber.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));

            tvIbanNumberText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvIbanNumber.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));


        }
    }
}
