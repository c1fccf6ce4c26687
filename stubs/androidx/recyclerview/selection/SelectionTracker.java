// Stand-in for androidx.recyclerview:recyclerview-selection (not served): only the members this app calls.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the selected keys of one RecyclerView. A tap on an item in its selection hotspot selects
 * it (or deselects it when already selected); with a single-select predicate the previous
 * selection is cleared first. The adapter rebinds the items whose state changed.
 */
public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract boolean isSelected(K key);

    public abstract boolean clearSelection();

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    /** Told of selection changes. */
    public abstract static class SelectionObserver<K> {
        /**
         * Only per-item changes are reported in this stub; the library's observer also has
         * onSelectionChanged, onSelectionRestored and onSelectionRefresh, which are neither
         * declared nor called here.
         */
        public void onItemStateChanged(K key, boolean selected) {
        }
    }

    /** Decides which items may change state and whether several may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Builds a tracker and wires it to the RecyclerView's touches and adapter. */
    public static final class Builder<K> {
        private final String mSelectionId;
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private final StorageStrategy<K> mStorage;
        private SelectionPredicate<K> mPredicate = SelectionPredicates.createSelectAnything();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            mSelectionId = selectionId;
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
            mStorage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            mPredicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            final DefaultSelectionTracker<K> tracker =
                    new DefaultSelectionTracker<>(mSelectionId, mPredicate, mStorage);
            final RecyclerView recyclerView = mRecyclerView;
            final ItemKeyProvider<K> keyProvider = mKeyProvider;
            // Rebinds an item whose state changed, posted so it never runs inside a layout pass.
            tracker.addObserver(new SelectionObserver<K>() {
                @Override
                public void onItemStateChanged(K key, boolean selected) {
                    final int position = keyProvider.getPosition(key);
                    if (position < 0) return;
                    recyclerView.post(() -> {
                        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                        if (adapter != null && position < adapter.getItemCount()) {
                            // The rebind passes no payload here, unlike the library, which calls
                            // notifyItemChanged(position, SELECTION_CHANGED_MARKER) so adapters
                            // can tell a selection change from a data change.
                            adapter.notifyItemChanged(position);
                        }
                    });
                }
            });
            final ItemDetailsLookup<K> lookup = mDetailsLookup;
            // Only single taps are handled here; the library also starts a selection on long press
            // and supports drag selection, none of which this stub does.
            final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = lookup.getItemDetails(e);
                            if (item == null || item.getSelectionKey() == null
                                    || item.getPosition() == RecyclerView.NO_POSITION) {
                                return false;
                            }
                            if (!tracker.hasSelection() && !item.inSelectionHotspot(e)) return false;
                            K key = item.getSelectionKey();
                            if (tracker.isSelected(key)) {
                                return tracker.deselectAt(key, item.getPosition());
                            }
                            return tracker.selectAt(key, item.getPosition());
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }

    private static final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
        private static final String STATE_PREFIX = "androidx.recyclerview.selection:";

        private final Set<K> mSelection = new LinkedHashSet<>();
        private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
        private final String mSelectionId;
        private final SelectionPredicate<K> mPredicate;
        private final StorageStrategy<K> mStorage;

        DefaultSelectionTracker(String selectionId,
                SelectionPredicate<K> predicate, StorageStrategy<K> storage) {
            mSelectionId = selectionId;
            mPredicate = predicate;
            mStorage = storage;
        }

        @Override
        public void addObserver(SelectionObserver<K> observer) {
            mObservers.add(observer);
        }

        @Override
        public boolean hasSelection() {
            return !mSelection.isEmpty();
        }

        @Override
        public boolean isSelected(K key) {
            return mSelection.contains(key);
        }

        boolean selectAt(K key, int position) {
            if (mSelection.contains(key) || !mPredicate.canSetStateForKey(key, true)
                    || (position >= 0 && !mPredicate.canSetStateAtPosition(position, true))) {
                return false;
            }
            if (!mPredicate.canSelectMultiple()) clearQuietly();
            mSelection.add(key);
            notifyItemStateChanged(key, true);
            return true;
        }

        boolean deselectAt(K key, int position) {
            if (!mSelection.contains(key) || !mPredicate.canSetStateForKey(key, false)
                    || (position >= 0 && !mPredicate.canSetStateAtPosition(position, false))) {
                return false;
            }
            mSelection.remove(key);
            notifyItemStateChanged(key, false);
            return true;
        }

        @Override
        public boolean clearSelection() {
            if (!hasSelection()) return false;
            clearQuietly();
            return true;
        }

        private void clearQuietly() {
            List<K> previous = new ArrayList<>(mSelection);
            mSelection.clear();
            for (K key : previous) notifyItemStateChanged(key, false);
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
            if (mSelection.isEmpty()) return;
            state.putBundle(STATE_PREFIX + mSelectionId, mStorage.asBundle(mSelection));
        }

        @Override
        public void onRestoreInstanceState(Bundle state) {
            if (state == null) return;
            Bundle saved = state.getBundle(STATE_PREFIX + mSelectionId);
            if (saved == null) return;
            for (K key : mStorage.asSelection(saved)) {
                if (mPredicate.canSetStateForKey(key, true) && mSelection.add(key)) {
                    notifyItemStateChanged(key, true);
                }
            }
        }

        private void notifyItemStateChanged(K key, boolean selected) {
            for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
                observer.onItemStateChanged(key, selected);
            }
        }
    }
}
