package net.ixralia.user.service;

import java.util.Optional;
import java.util.UUID;

/**
 * Stand-in for the user service's queue of user deletions.
 */
public interface IDeleteUserQueue {

	/** Schedules the deletion of a domain's user; gives the job's uuid. */
	UUID schedule(String domainUid, String entityId);

	/** Whether the deletion succeeded; empty while it is not known. */
	Optional<Boolean> outcome(UUID uuid);
}
