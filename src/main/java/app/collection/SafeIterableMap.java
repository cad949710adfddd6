/*
 * Keeps key-value entries in a doubly linked list in insertion order and finds them by a linear
 * equals scan, so lookup time grows with size. iterator() returns an AscendingIterator and records
 * it in a weak map of removal listeners. remove calls every recorded listener with the node before
 * unlinking it, so each iterator can step past that node while its links are still intact.
 * Iterators no longer referenced elsewhere drop out of the weak map once collected. Entries never
 * change: put does not replace a value, and setValue throws.
 */
package app.collection;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked list of entries, looked up like a map, that allows you to have "safe"
 * iteration: you can add/remove elements from anywhere while iterating.
 *
 * <p>In particular, elements added during iteration may or may not be returned by the iterator, but
 * will at least not fail. Removing any element during iteration makes it such that it will never
 * appear in the iterator, unless it was returned by a call to {@link Iterator#next()} before it was
 * removed.
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>>{

    /**
     * head is the oldest entry and tail the newest. Both are null exactly when the list is empty,
     * and put relies on a null tail to detect that.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    public final WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    public int size = 0;

    /**
     * Walks from head, calling each stored key's equals, so a lookup costs one comparison per
     * entry up to the match. It returns null when the key is absent.
     */
    public Node<K, V> find(K k) {
        for (Node<K, V> currentNode = head; currentNode != null; currentNode = currentNode.next) {
            if (currentNode.key.equals(k)) {
                return currentNode;
            }
        }
        return null;
    }

    // An existing key keeps its value; that value is returned and nothing is added.
    public V put(@NonNull K key, @NonNull V v) {
        Node<K, V> node = find(key);
        if (node != null) {
            return node.value;
        }
        Node<K, V> newNode = new Node<>(key, v);
        size++;
        // An empty list gets the new node as both head and tail. Otherwise the node is linked
        // after the old tail, which keeps insertion order.
        if (tail == null) {
            head = newNode;
            tail = newNode;
            return null;
        }

        tail.next = newNode;
        newNode.prev = tail;
        tail = newNode;
        return null;
    }

    public V remove(@NonNull K k) {
        Node<K, V> toRemove = find(k);
        if (toRemove == null) {
            return null;
        }
        size--;
        // Listeners run before the unlinking below, so an iterator can still read the node's prev
        // and next to move its position. Unlinking first would leave those links null and strand
        // the iterator.
        if (!listeners.isEmpty()) {
            for (RemovalListener<K, V> iter : listeners.keySet()) {
                iter.onRemoved(toRemove);
            }
        }

        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }

        // Done only after listeners have repositioned, so the removed node no longer points into
        // the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<?, ?> map = (SafeIterableMap<?, ?>) obj;
        // Sizes must match first. Then entries must match pairwise in list order, so two maps with
        // the same entries inserted in different orders are unequal.
        if (size != map.size) {
            return false;
        }

        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }

        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        // Sums the entry hashes, so the result ignores order. For example, entries hashing to 3
        // and 5 give 8 in either order. Maps that differ only in order still hash alike, which
        // equals permits.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public final @NonNull Iterator<Map.Entry<K, V>> iterator() {
        // Every call registers a new iterator, including the calls made inside equals, hashCode
        // and toString. The weak map lets those go once nothing references them.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        listeners.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Entry in internal SafeIterableMap's linked list
     *
     * @param <K> key
     * @param <V> value
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K key;
        @NonNull
        public final V value;

        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(@NonNull K key, @NonNull V value) {
            this.key = key;
            this.value = value;
        }

        @NonNull
        @Override
        public final K getKey() {
            return key;
        }

        @NonNull
        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification " + "is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SafeIterableMap.Node)) {
                return false;
            }
            Node<?, ?> node = (Node<?, ?>) obj;
            return key.equals(node.key) && value.equals(node.value);
        }

        @Override
        public final int hashCode() {
            // Key hash XOR value hash, as the Map.Entry contract specifies, so a Node hashes like
            // any entry with the same key and value.
            return key.hashCode() ^ value.hashCode();
        }
    }

    public interface RemovalListener<K, V> {
        void onRemoved(@NonNull Node<K, V> node);
    }

    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {

        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }
    }

    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {

        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Walks from start toward expectedEnd using forward, which the subclasses define as next or
     * prev. end marks the last node to return, and it moves inward when that node is removed.
     */
    public abstract static class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> next;

        public BaseIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.next = start;
        }

        public abstract Node<K, V> forward(Node<K, V> node);

        public abstract Node<K, V> backward(Node<K, V> node);

        @Override
        public final boolean hasNext() {
            return next != null;
        }

        @Override
        public final void onRemoved(@NonNull Node<K, V> node) {
            // For example, with list A,B,C, next at B and end at C: removing C moves end back to
            // B, so B is returned last. Removing B instead moves next forward to C, which works
            // because remove calls this method before unlinking. Removing a node that is both next
            // and end clears both, which ends iteration.
            if (end == node && node == next) {
                next = null;
                end = null;
            }

            if (end == node) {
                end = backward(end);
            }

            if (next == node) {
                next = next != end && end != null ? forward(next) : null;
            }
        }

        @Override
        public final Map.Entry<K, V> next() {
            Node<K, V> result = next;
            // Advances only while the returned node isn't end, so iteration stops at the tail
            // captured when the iterator was made and entries added later are not returned.
            next = next == end || end == null ? null : forward(next);
            return result;
        }
    }

    /**
     * Keeps the last returned node in current instead of a precomputed next, so nodes appended at
     * the tail after creation are still reached. atStart means nothing has been returned yet.
     */
    public final class ForwardIterator implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        public Node<K, V> current;
        public boolean atStart = true;

        @Override
        public final void onRemoved(@NonNull Node<K, V> node) {
            // When the last returned node is removed, current steps back to its prev, or back to
            // the start if it was head. After unlinking, that node's next is the removed node's
            // successor, so iteration resumes there.
            if (node == current) {
                current = current.prev;
                atStart = current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (atStart) {
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (atStart) {
                atStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }
}
