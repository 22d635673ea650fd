package net.ixralia.user.resilient.jobs;

/**
 * Queue key constants for user-scoped resilient jobs. Each constant corresponds
 * to a {@link net.ixralia.resilient.jobs.runtime.IResilientWorker#queue()} value
 * and to the string accepted by {@link net.ixralia.resilient.jobs.ResilientJobScheduler#schedule}.
 */
public final class UserQueues {

	/** Queue key for user deletion jobs. */
	public static final String DELETE_USER = "delete_user";

	/**
	 * Private constructor: the class only holds constants and is never instantiated.
	 */
	private UserQueues() {
	}
}
