// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.adt.pool;

import java.util.ArrayDeque;

/** Reuses recycled items; the obtain and recycle hooks run on every hand-out and return. */
public abstract class GenericPool<T> {
	private final ArrayDeque<T> available = new ArrayDeque<T>();

	protected abstract T onAllocatePoolItem();

	protected void onHandleObtainItem(final T pItem) {
	}

	protected void onHandleRecycleItem(final T pItem) {
	}

	public synchronized T obtainPoolItem() {
		final T item = this.available.isEmpty() ? onAllocatePoolItem() : this.available.pop();
		onHandleObtainItem(item);
		return item;
	}

	public synchronized void recyclePoolItem(final T pItem) {
		if (pItem == null) {
			throw new IllegalArgumentException("Cannot recycle null item!");
		}
		onHandleRecycleItem(pItem);
		this.available.push(pItem);
	}
}
