package net.ixralia.user.resilient.jobs;

import java.util.Optional;
import java.util.UUID;

import net.ixralia.resilient.jobs.ResilientJobScheduler;
import net.ixralia.resilient.jobs.model.ResilientJob;
import net.ixralia.user.service.IDeleteUserQueue;

/**
 * {@link IDeleteUserQueue} implementation backed by the PGMQ resilient jobs
 * scheduler.
 */
public class PgmqDeleteUserQueue implements IDeleteUserQueue {

	private final ResilientJobScheduler scheduler;

	public PgmqDeleteUserQueue(ResilientJobScheduler scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public UUID schedule(String domainUid, String entityId) {
		return scheduler.schedule(UserQueues.DELETE_USER, domainUid, entityId);
	}

	@Override
	public Optional<Boolean> outcome(UUID uuid) {
		ResilientJob job = scheduler.getJob(uuid);
		// An unknown uuid gives empty, the same answer as a job still pending.
		if (job == null) {
			return Optional.empty();
		}
		// SUCCESS gives true; FAILED and CANCELLED give false; RETRY and any other status stay
		// empty, as the job may still run.
		return switch (job.status()) {
		case SUCCESS -> Optional.of(true);
		case FAILED, CANCELLED -> Optional.of(false);
		default -> Optional.empty();
		};
	}
}
