// Stand-in for androidx.recyclerview:recyclerview-selection (not served): only the members this app calls.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Tells the tracker which item, if any, lies under a touch. */
public abstract class ItemDetailsLookup<K> {

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** Position and selection key of one item. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
