/*
 * Lists address rows, each with a delivery checkbox and an invoice checkbox, and keeps at most one
 * box of each kind checked by storing the chosen row in deliveryPosition and invoicePosition.
 * Binding sets every box from those positions, and while no row is chosen the row at position 0
 * takes the choice. Toggling a box records that row's position, or -1 when it is unchecked, then
 * redraws all rows so the other boxes follow. The onBind flag keeps the setChecked calls made
 * during binding from counting as user taps. The edit button opens AddNewAddressActivity with the
 * address as JSON.
 */
package com.caltaro.app.activities.orderAddress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.addNewAddress.AddNewAddressActivity;
import com.caltaro.app.app.network.model.AddressModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OrderAddressAdapter extends RecyclerView.Adapter<OrderAddressAdapter.OrderAddressViewHolder> {
    /**
     * Owned by the adapter: addItems copies into it instead of keeping the caller's list.
     */
    List<AddressModel> list = new ArrayList<>();
    /**
     * Set from the parent in onCreateViewHolder before the holder is built; the holder constructor
     * needs it to load fonts.
     */
    Context context;
    Activity activity;
    /**
     * -1 means no row is chosen; any other value is an adapter position.
     */
    private int deliveryPosition;
    private int invoicePosition;
    /**
     * True only while onBindViewHolder sets the checkboxes, so the change listeners ignore those
     * changes.
     */
    private boolean onBind;

    public OrderAddressAdapter(Activity activity) {
        this.activity = activity;
        deliveryPosition = -1;
        invoicePosition = -1;
    }

    @Override
    public OrderAddressAdapter.OrderAddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View rowItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_order_address_row_item, viewGroup, false);
        return new OrderAddressViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(OrderAddressAdapter.OrderAddressViewHolder orderAddressViewHolder, int i) {
        AddressModel model = list.get(i);
        // A null item leaves the recycled row showing whatever it showed before.
        if (model != null) {
            // The "" + concatenation turns a null name or address into the text "null" instead of
            // throwing.
            orderAddressViewHolder.tvAddressType.setText("" + model.getNickName());
            orderAddressViewHolder.tvAddressDescription.setText("" + model.getAddressText());
            orderAddressViewHolder.btnEdit.setOnClickListener((view) -> {
                Intent intent = new Intent(activity, AddNewAddressActivity.class);
                intent.putExtra("address_type", "edit_address");
                intent.putExtra("address_model", new Gson().toJson(model));
                activity.startActivity(intent);
            });
            // Without this flag, the setChecked calls below would fire the listeners, which call
            // notifyDataSetChanged in the middle of binding.
            onBind = true;
            deliveryCheckStatusChange(i, orderAddressViewHolder);
            invoiceCheckStatusChange(i, orderAddressViewHolder);
            onBind = false;
        }
    }

    /**
     * Example: with deliveryPosition at -1, binding row 0 checks it and sets deliveryPosition to
     * 0, so later rows bind unchecked. With deliveryPosition at 2, only row 2 is checked.
     */
    private void deliveryCheckStatusChange(int adapterPositon, OrderAddressAdapter.OrderAddressViewHolder holder) {
        if (deliveryPosition != -1) {
            if (deliveryPosition != adapterPositon) {
                holder.cbDelivery.setChecked(false);

            } else {
                holder.cbDelivery.setChecked(true);
            }
        } else {
            if (adapterPositon == 0) {
                holder.cbDelivery.setChecked(true);
                deliveryPosition = 0;
            } else {
                holder.cbDelivery.setChecked(false);
            }
        }
    }

    /**
     * Same rule as for delivery but tracked separately, so one address can be checked for both
     * delivery and invoice.
     */
    private void invoiceCheckStatusChange(int adapterPositon, OrderAddressAdapter.OrderAddressViewHolder holder) {
        if (invoicePosition != -1) {
            if (invoicePosition != adapterPositon) {
                holder.cbInvoice.setChecked(false);

            } else {
                holder.cbInvoice.setChecked(true);
            }
        } else {
            if (adapterPositon == 0) {
                holder.cbInvoice.setChecked(true);
                invoicePosition = 0;
            } else {
                holder.cbInvoice.setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the whole list and redraws every row. The stored positions are kept, so they now
     * point at whatever address sits at that index.
     */
    public void addItems(List<AddressModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public AddressModel getItem(int i) {
        return list.get(i);
    }

    public int getDeliveryPosition() {
        return deliveryPosition;
    }

    /**
     * There is no range check. A position past the end leaves every row unchecked, and -1 lets row
     * 0 take the choice the next time it binds.
     */
    public void setDeliveryPosition(int deliveryPosition) {
        this.deliveryPosition = deliveryPosition;
    }

    public int getInvoicePosition() {
        return invoicePosition;
    }

    public void setInvoicePosition(int invoicePosition) {
        this.invoicePosition = invoicePosition;
    }

    class OrderAddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbDelivery_LayoutOrderAddressRowItem)
        CheckBox cbDelivery;
        @BindView(R.id.cbInvoice_LayoutOrderAddressRowItem)
        CheckBox cbInvoice;
        @BindView(R.id.btnEdit_LayoutOrderAddressRowItem)
        ImageView btnEdit;
        @BindView(R.id.tvAddressType_LayoutOrderAddressRowItem)
        TextView tvAddressType;
        @BindView(R.id.tvAddressDescription_LayoutOrderAddressRowItem)
        TextView tvAddressDescription;

        public OrderAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The two fonts are loaded from assets once for each holder created.
            tvAddressType.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvAddressDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));
            // Unchecking the chosen box sets -1, so on the redraw the default rule checks row 0
            // again and sets deliveryPosition to 0. Example: unchecking row 0 leaves it checked
            // after the redraw.
            cbDelivery.setOnCheckedChangeListener((compoundButton, b) -> {
                if (!onBind) {
                    if (b) {
                        deliveryPosition = getAdapterPosition();
                    } else {
                        deliveryPosition = -1;
                    }
                    notifyDataSetChanged();
                }
            });
            // Same handling as delivery, applied to invoicePosition.
            cbInvoice.setOnCheckedChangeListener((compoundButton, b) -> {
                        if (!onBind) {
                            if (b)
                                invoicePosition = getAdapterPosition();
                            else
                                invoicePosition = -1;
                            notifyDataSetChanged();
                        }
                    }
            );
        }
    }
}
