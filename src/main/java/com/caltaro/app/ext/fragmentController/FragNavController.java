/*
 * Keeps one Stack of fragments per tab and drives a FragmentManager so that only the selected
 * tab's top fragment is attached in containerId. Every public change opens one transaction.
 * detachCurrent or remove takes the old top out, show attaches or adds the new top, then the
 * transaction is committed and the optional TransactionListener is told. The tags map records
 * which fragments were added and under which tag, and show, detachCurrent and remove all consult
 * it so a fragment is added at most once. selectedTabIndex, tagCount and each stack's tags go into
 * the Bundle, so restore can find the same fragments after re-creation.
 */
package com.caltaro.app.ext.fragmentController;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Bottom-tab navigation in one container: every tab has its own stack of fragments, whose bottom
 * is the tab's root fragment. Only the top fragment of the selected tab is attached; the others
 * stay in the FragmentManager detached (their views are destroyed and rebuilt when they show
 * again). The stacks survive activity re-creation through onSaveInstanceState.
 */
public class FragNavController {

    /**
     * Keys are prefixed with the class name so they can sit beside other entries in the activity's
     * Bundle; KEY_STACK gets the tab index appended, so KEY_STACK + 2 holds tab 2's tag list.
     */
    private static final String KEY_SELECTED_TAB = FragNavController.class.getName() + ":selectedTab";
    private static final String KEY_TAG_COUNT = FragNavController.class.getName() + ":tagCount";
    private static final String KEY_STACK = FragNavController.class.getName() + ":stack";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final TransactionListener transactionListener;
    private final RootFragmentListener rootFragmentListener;
    /**
     * One stack per tab, list index equal to tab index; element 0 is the root and the last element
     * is the fragment shown. The number of stacks is fixed here and never changes.
     */
    private final List<Stack<Fragment>> fragmentStacks;
    /**
     * Tag of every fragment this controller has added to the FragmentManager.
     */
    private final Map<Fragment, String> tags = new IdentityHashMap<>();
    private int selectedTabIndex;
    /**
     * Counter behind the generated tags; it only grows, and it is saved and restored so tags made
     * after re-creation don't match restored ones.
     */
    private int tagCount;

    private FragNavController(Builder builder) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        transactionListener = builder.transactionListener;
        rootFragmentListener = builder.rootFragmentListener;
        // When both a list and a listener count are given, the list's size decides the number of
        // tabs.
        int numberOfTabs = builder.rootFragments != null ? builder.rootFragments.size() : builder.numberOfTabs;
        fragmentStacks = new ArrayList<>(numberOfTabs);
        for (int i = 0; i < numberOfTabs; i++) {
            fragmentStacks.add(new Stack<>());
        }
        // On a fresh start the roots are only pushed, not added; show adds tab 0's top alone, so
        // other tabs' roots enter the FragmentManager the first time they are switched to.
        if (!restore(builder.savedInstanceState)) {
            if (builder.rootFragments != null) {
                for (int i = 0; i < numberOfTabs; i++) {
                    fragmentStacks.get(i).push(builder.rootFragments.get(i));
                }
            }
            selectedTabIndex = 0;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            show(transaction, currentStackTop());
            transaction.commit();
        }
    }

    public static Builder newBuilder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    /**
     * Shows the top fragment of the tab's stack (its root the first time). Switching to the
     * selected tab does nothing.
     */
    public void switchTab(int index) {
        // Valid indices run from 0 to the number of stacks minus one.
        if (index < 0 || index >= fragmentStacks.size()) {
            throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, index: " + index);
        }
        if (index == selectedTabIndex) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Must run before selectedTabIndex changes, because detachCurrent finds the fragment
        // through the selected stack.
        detachCurrent(transaction);
        selectedTabIndex = index;
        Fragment fragment = currentStackTop();
        show(transaction, fragment);
        transaction.commit();
        // commit only schedules the transaction, so the listener runs before the fragment is
        // actually attached.
        if (transactionListener != null) {
            transactionListener.onTabTransaction(fragment, selectedTabIndex);
        }
    }

    /**
     * Puts the fragment on top of the selected tab's stack and shows it.
     */
    public void pushFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Detaching has to come before the push: afterwards getCurrentFrag would return the new
        // fragment. The pushed fragment is not in tags yet, so show adds it under a fresh tag.
        detachCurrent(transaction);
        fragmentStacks.get(selectedTabIndex).push(fragment);
        show(transaction, fragment);
        transaction.commit();
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
        }
    }

    /**
     * Removes the top fragment of the selected tab and shows the one below it. The root fragment
     * is never popped.
     */
    public void popFragment() {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        // A size of 1 is the root alone; an empty stack also returns without a transaction.
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The popped fragment is removed rather than detached and its tag is dropped, so it leaves
        // the FragmentManager; the one below was added earlier and is reattached.
        remove(transaction, stack.pop());
        Fragment fragment = stack.peek();
        show(transaction, fragment);
        transaction.commit();
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.POP);
        }
    }

    /**
     * Pops every fragment of the selected tab above its root and shows the root.
     */
    public void clearStack() {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A stack [root, A, B] removes B and then A in one transaction, leaving [root].
        while (stack.size() > 1) {
            remove(transaction, stack.pop());
        }
        Fragment root = stack.peek();
        show(transaction, root);
        transaction.commit();
        if (transactionListener != null) {
            // Reported as a single POP of the root, however many fragments were removed.
            transactionListener.onFragmentTransaction(root, TransactionType.POP);
        }
    }

    /**
     * True when the selected tab shows its root fragment.
     */
    public boolean isRootFragment() {
        // An empty stack counts as root too.
        return fragmentStacks.get(selectedTabIndex).size() <= 1;
    }

    /**
     * The fragment shown now: the top of the selected tab's stack.
     */
    public Fragment getCurrentFrag() {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        // The stack can be empty after restore when none of the selected tab's tags were found.
        return stack.isEmpty() ? null : stack.peek();
    }

    /**
     * Saves the selected tab and each stack as the tags of its fragments.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SELECTED_TAB, selectedTabIndex);
        outState.putInt(KEY_TAG_COUNT, tagCount);
        // A Stack iterates from bottom to top, so the saved list keeps push order and restore's
        // pushes rebuild the same order.
        for (int i = 0; i < fragmentStacks.size(); i++) {
            ArrayList<String> stackTags = new ArrayList<>();
            for (Fragment fragment : fragmentStacks.get(i)) {
                String tag = tags.get(fragment);
                // A root of a tab never opened has not been added; it is asked for again.
                if (tag != null) {
                    stackTags.add(tag);
                }
            }
            outState.putStringArrayList(KEY_STACK + i, stackTags);
        }
    }

    /**
     * Rebuilds the stacks from the fragments the FragmentManager restored. The fragment that was
     * shown is restored attached, so no transaction is needed.
     */
    private boolean restore(Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_SELECTED_TAB)) {
            return false;
        }
        selectedTabIndex = savedInstanceState.getInt(KEY_SELECTED_TAB);
        // Restored so that show's next tag continues past every tag saved before.
        tagCount = savedInstanceState.getInt(KEY_TAG_COUNT);
        for (int i = 0; i < fragmentStacks.size(); i++) {
            ArrayList<String> stackTags = savedInstanceState.getStringArrayList(KEY_STACK + i);
            if (stackTags == null) {
                continue;
            }
            for (String tag : stackTags) {
                // Tags the FragmentManager no longer knows are skipped, and that stack comes back
                // shorter.
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    fragmentStacks.get(i).push(fragment);
                    tags.put(fragment, tag);
                }
            }
        }
        // True even when some stacks came back empty; the constructor then runs no transaction.
        return true;
    }

    /**
     * The top of the selected tab's stack; an empty stack first gets the tab's root fragment.
     */
    private Fragment currentStackTop() {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        if (stack.isEmpty()) {
            // The root pushed here is not added yet; the caller's show adds it inside the caller's
            // transaction.
            stack.push(rootFragmentListener.getRootFragment(selectedTabIndex));
        }
        return stack.peek();
    }

    private void detachCurrent(FragmentTransaction transaction) {
        Fragment current = getCurrentFrag();
        // A fragment never added, such as a root not yet shown, has nothing to detach.
        if (current != null && tags.containsKey(current)) {
            transaction.detach(current);
        }
    }

    /**
     * Attaches a fragment added before, or adds a new one under a new tag.
     */
    private void show(FragmentTransaction transaction, Fragment fragment) {
        // attach works only for a fragment already in the FragmentManager, hence the lookup in
        // tags.
        if (tags.containsKey(fragment)) {
            transaction.attach(fragment);
        } else {
            // The counter is incremented before use: on tab 1 with tagCount 4 the tag is
            // "fragnav_1_5" and tagCount becomes 5.
            String tag = "fragnav_" + selectedTabIndex + "_" + (++tagCount);
            tags.put(fragment, tag);
            transaction.add(containerId, fragment, tag);
        }
    }

    private void remove(FragmentTransaction transaction, Fragment fragment) {
        // Only fragments this controller added are removed, and their tag entry goes in the same
        // step.
        if (tags.remove(fragment) != null) {
            transaction.remove(fragment);
        }
    }

    public enum TransactionType {
        PUSH,
        POP
    }

    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public interface RootFragmentListener {
        /**
         * The root fragment of the tab at index, asked for when the tab's stack is empty.
         */
        Fragment getRootFragment(int index);
    }

    /**
     * Collects the constructor's inputs; savedInstanceState is null on a first start, and restore
     * then returns false.
     */
    public static class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private TransactionListener transactionListener;
        private RootFragmentListener rootFragmentListener;
        private int numberOfTabs;
        private List<Fragment> rootFragments;

        private Builder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public Builder transactionListener(TransactionListener transactionListener) {
            this.transactionListener = transactionListener;
            return this;
        }

        /**
         * The listener gives each tab's root fragment when the tab is opened first.
         */
        public Builder rootFragmentListener(RootFragmentListener rootFragmentListener, int numberOfTabs) {
            // numberOfTabs counts only when no rootFragments list is set.
            this.rootFragmentListener = rootFragmentListener;
            this.numberOfTabs = numberOfTabs;
            return this;
        }

        /**
         * The root fragment of each tab, in tab order; one tab per fragment.
         */
        public Builder rootFragments(List<Fragment> rootFragments) {
            this.rootFragments = rootFragments;
            return this;
        }

        public FragNavController build() {
            // Both may be set: the constructor then takes the tab count and first roots from the
            // list and uses the listener for empty stacks.
            if (rootFragmentListener == null && rootFragments == null) {
                throw new IllegalStateException("Either a root fragment listener or root fragments must be given");
            }
            return new FragNavController(this);
        }
    }
}
