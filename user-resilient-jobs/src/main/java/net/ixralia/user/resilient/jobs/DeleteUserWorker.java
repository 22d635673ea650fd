package net.ixralia.user.resilient.jobs;

import net.ixralia.core.context.SecurityContext;
import net.ixralia.core.rest.ServerSideServiceProvider;
import net.ixralia.resilient.jobs.ResilientJobScheduler;
import net.ixralia.resilient.jobs.model.ResilientJob;
import net.ixralia.resilient.jobs.runtime.IResilientWorker;
import net.ixralia.user.service.DeleteUserQueueHolder;
import net.ixralia.user.service.IInCoreUser;

/**
 * Executes the actual user deletion for a {@link UserQueues#DELETE_USER} job by
 * delegating to {@link IInCoreUser#deleteNow}.
 */
public class DeleteUserWorker implements IResilientWorker {

	@Override
	public String queue() {
		// Must equal the key PgmqDeleteUserQueue schedules under; a different value leaves
		// scheduled deletions without this worker.
		return UserQueues.DELETE_USER;
	}

	@Override
	public void process(ResilientJob job) {
		// Runs as SYSTEM, not the requester; the job's domainUid picks the service instance and
		// entityId names the user to delete.
		ServerSideServiceProvider.getProvider(SecurityContext.SYSTEM).instance(IInCoreUser.class, job.domainUid())
				.deleteNow(job.entityId());
	}

	/**
	 * Registers a {@link PgmqDeleteUserQueue} on the {@link DeleteUserQueueHolder}
	 * singleton.
	 */
	@Override
	public void onStart(ResilientJobScheduler scheduler) {
		DeleteUserQueueHolder.set(new PgmqDeleteUserQueue(scheduler));
	}

	@Override
	public void onStop() {
		// Clears the holder so it no longer points at a queue whose scheduler has stopped.
		DeleteUserQueueHolder.set(null);
	}
}
