package net.almeren.modelant.repository;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A ReadLock that is using an IdentityHashMap to keep track of this repository's locking Thread state. Assumes that the Threads locking this
 * repository will be reused.
 */
class MappedReadLock implements ReadLock {

	private final Map<Thread, ThreadState> locks;

	public MappedReadLock() {
		locks = new IdentityHashMap<Thread, ThreadState>();
	}

	public void remove(final ThreadState lock) {
		// Removes by owner, not by this exact state.
		locks.remove(lock.getOwner());
	}

	public boolean isEmpty() {
		return locks.isEmpty();
	}

	public void put(final ThreadState lock) {
		// Keyed by owner identity, so a second state for the same thread replaces the first.
		locks.put(lock.getOwner(), lock);
	}

	public ThreadState get() {
		return locks.get(Thread.currentThread());
	}
}
