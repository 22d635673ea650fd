package net.ixralia.resilient.jobs.model;

import java.util.UUID;

/**
 * Stand-in for the host's job record: a job of a queue on a domain's entity, and its status.
 */
public record ResilientJob(UUID id, String queue, String domainUid, String entityId, Status status) {

	public enum Status {
		/** Not yet run. */
		PENDING, SUCCESS, FAILED, CANCELLED, RETRY
	}
}
