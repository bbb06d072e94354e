package net.almeren.modelant.repository;

import java.util.ArrayList;
import java.util.List;

/**
 * A stupid, simple, lack of performance ReadLock implementation. Works with unlimited set of Threads trying to lock a repository, but does not
 * limit expansion of the locking Threads' set.
 */
class ListReadLock implements ReadLock {

	private final List<ThreadState> locks;

	public ListReadLock() {
		locks = new ArrayList<ThreadState>();
	}

	public void remove(final ThreadState lock) {
		locks.remove(lock);
	}

	public boolean isEmpty() {
		return locks.isEmpty();
	}

	public void put(final ThreadState lock) {
		// Duplicates are kept, and remove drops only one matching entry.
		locks.add(lock);
	}

	public ThreadState get() {
		Thread currentThread = Thread.currentThread();
		ThreadState res = null;

		// Linear scan that stops at the first state owned by the calling thread; returns null when
		// none is found.
		for (int i = 0; res == null && i < locks.size(); i++) {
			ThreadState tempRes = locks.get(i);

			if (currentThread == tempRes.getOwner()) {
				res = tempRes;
			}
		}

		return res;
	}
}
