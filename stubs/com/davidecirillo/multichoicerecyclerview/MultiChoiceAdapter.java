// Stand-in for MultiChoiceRecyclerView (com.davidecirillo:multichoicerecyclerview, not served by any
// registry): a RecyclerView.Adapter that keeps a selected state per position, applies it to each bound
// row through setActive, and saves/restores it in a Bundle under a key of its own class (so two adapters
// can share one Bundle). It sets no click listeners, leaving the rows' own ones alone.
package com.davidecirillo.multichoicerecyclerview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.TreeSet;

public abstract class MultiChoiceAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final TreeSet<Integer> selected = new TreeSet<>();

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        setActive(holder.itemView, selected.contains(position));
    }

    /** Shows a row as selected or not; subclasses draw their own state. */
    public void setActive(View view, boolean state) {
        view.setActivated(state);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(stateKey(), new ArrayList<>(selected));
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<Integer> saved = savedInstanceState.getIntegerArrayList(stateKey());
        if (saved != null) {
            selected.clear();
            selected.addAll(saved);
            notifyDataSetChanged();
        }
    }

    private String stateKey() {
        return MultiChoiceAdapter.class.getName() + ":" + getClass().getName();
    }
}
