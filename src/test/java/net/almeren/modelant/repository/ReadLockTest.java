/*
 * Checks that a ReadLock keeps ThreadState objects by owner Thread: get returns only the calling
 * thread's state, a second thread finds its own, and removing both leaves the lock empty.
 */
package net.almeren.modelant.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests that each ReadLock keeps each Thread's state and finds the calling Thread's own.
 */
public class ReadLockTest {

	@Test
	public void listReadLockKeepsEachThreadsState() throws InterruptedException {
		check(new ListReadLock());
	}

	@Test
	public void mappedReadLockKeepsEachThreadsState() throws InterruptedException {
		check(new MappedReadLock());
	}

	private static void check(final ReadLock locks) throws InterruptedException {
		// A one-element array lets the anonymous thread hand its result back to the test thread.
		final ThreadState[] seen = new ThreadState[1];
		Thread other = new Thread() {
			public void run() {
				seen[0] = locks.get();
			}
		};
		ThreadState otherState = new ThreadState(other);
		locks.put(otherState);
		// Only the other thread's state is stored, so the caller gets null.
		assertNull(locks.get());

		ThreadState mine = new ThreadState(Thread.currentThread());
		locks.put(mine);
		assertSame(mine, locks.get());

		other.start();
		// Joining waits for run to finish before seen[0] is read.
		other.join();
		assertSame(otherState, seen[0]);

		locks.remove(mine);
		assertNull(locks.get());
		assertFalse(locks.isEmpty());
		locks.remove(otherState);
		assertTrue(locks.isEmpty());
	}
}
