package net.ixralia.user.resilient.jobs;

import net.ixralia.resilient.jobs.runtime.IResilientWorker;
import net.ixralia.resilient.jobs.runtime.IWorkerFactory;

/**
 * {@link IWorkerFactory} that provides a {@link DeleteUserWorker} for the
 * {@link UserQueues#DELETE_USER} queue.
 */
public class DeleteUserWorkerFactory implements IWorkerFactory {

	@Override
	public IResilientWorker create() {
		// A new worker on each call; DeleteUserWorker has no fields to share.
		return new DeleteUserWorker();
	}
}
