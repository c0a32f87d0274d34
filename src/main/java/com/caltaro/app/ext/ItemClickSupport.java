/*
 * Routes row clicks of one RecyclerView to one OnItemClickListener. addTo keeps a single instance
 * in the list's tag. The constructor registers an attach listener that gives each newly attached
 * row the shared click handler, while setOnItemClickListener covers rows already on screen. The
 * handler looks up the row's holder at click time, so the reported position reflects moves and
 * inserts made since the row was bound.
 */
package com.caltaro.app.ext;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.R;

/**
 * Row click listener for a RecyclerView: every row view attached to the list gets a click
 * listener that reports the row's adapter position. One instance per RecyclerView, kept in its
 * tag, so addTo returns the same instance on later calls.
 */
public class ItemClickSupport {

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    /**
     * One handler is shared by all rows. It reads the listener field at click time, so replacing
     * the listener takes effect without touching the rows.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener == null) {
                return;
            }
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
            int position = holder.getAdapterPosition();
            // A row that is being removed or re-laid out has no position to report.
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Recycled and newly created rows pass through here when they attach, so rows
                    // scrolled in later also get the handler, but only once a listener is set.
                    if (onItemClickListener != null) {
                        view.setOnClickListener(onClickListener);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Storing the instance under this id is what lets addTo find it again. Without it, each
        // addTo call would register another attach listener.
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        ItemClickSupport support = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(recyclerView);
        }
        return support;
    }

    /**
     * Also applies to the rows already on screen.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // Attach callbacks fire only for rows attached later, so rows already shown get the
        // handler here. With a null listener they still get it, and it then returns without doing
        // anything.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(onClickListener);
        }
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
