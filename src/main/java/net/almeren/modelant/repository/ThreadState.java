package net.almeren.modelant.repository;

/**
 * The read-lock state of one Thread in a repository, kept by a ReadLock under its owner Thread.
 */
class ThreadState {

	/**
	 * Fixed at construction, so a state always stays with one Thread.
	 */
	private final Thread owner;

	public ThreadState(final Thread owner) {
		this.owner = owner;
	}

	public Thread getOwner() {
		return owner;
	}
}
