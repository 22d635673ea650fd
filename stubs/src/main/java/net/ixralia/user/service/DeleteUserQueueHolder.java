package net.ixralia.user.service;

/**
 * Stand-in for the user service's holder of the delete-user queue, through which it schedules
 * deletions.
 */
public final class DeleteUserQueueHolder {

	private static volatile IDeleteUserQueue queue;

	private DeleteUserQueueHolder() {
	}

	public static void set(IDeleteUserQueue queue) {
		DeleteUserQueueHolder.queue = queue;
	}

	public static IDeleteUserQueue get() {
		return queue;
	}
}
