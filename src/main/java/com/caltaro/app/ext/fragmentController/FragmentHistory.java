/*
 * Records the bottom tabs as an ArrayList of tab indices in visit order, with the current tab
 * last.
 */
package com.caltaro.app.ext.fragmentController;

import java.util.ArrayList;

/**
 * The order in which the user visited the bottom tabs, for back navigation between tabs. A tab
 * appears once: visiting it again moves it to the top.
 */
public class FragmentHistory {

    private final ArrayList<Integer> stack = new ArrayList<>();

    public void push(int tab) {
        // Integer.valueOf selects remove(Object) over remove(int index); for example, [0,2,1] push
        // 2 gives [0,1,2].
        stack.remove(Integer.valueOf(tab));
        stack.add(tab);
    }

    /**
     * Drops the current (top) tab and returns the one visited before it, which becomes the top.
     */
    public int popPrevious() {
        // Needs at least two entries: [0,1] returns 0 and leaves [0].
        stack.remove(stack.size() - 1);
        return stack.get(stack.size() - 1);
    }

    public int getStackSize() {
        return stack.size();
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    public void emptyStack() {
        stack.clear();
    }
}
