package net.almeren.modelant.repository;

/**
 * An abstraction of the locking Thread state information in a repository. The ReadLocks are used in the repository to keep track of the Threads
 * requesting read access locks.
 */
interface ReadLock {

	void remove(ThreadState lock);

	boolean isEmpty();

	void put(ThreadState lock);

	/**
	 * Returns the calling thread's state, or null if it holds none.
	 */
	ThreadState get();
}
