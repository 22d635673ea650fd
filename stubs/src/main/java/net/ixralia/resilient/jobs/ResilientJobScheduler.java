package net.ixralia.resilient.jobs;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.ixralia.resilient.jobs.model.ResilientJob;
import net.ixralia.resilient.jobs.model.ResilientJob.Status;
import net.ixralia.resilient.jobs.runtime.IResilientWorker;

/**
 * Stand-in for the host's PGMQ job scheduler: keeps jobs in memory and runs each on a thread of its
 * own by the worker of its queue. A job of a queue that no worker serves stays pending.
 */
public class ResilientJobScheduler {

	private final Map<UUID, ResilientJob> jobs = new ConcurrentHashMap<>();
	private final Map<String, IResilientWorker> workers;

	public ResilientJobScheduler(Map<String, IResilientWorker> workers) {
		this.workers = workers;
	}

	public UUID schedule(String queue, String domainUid, String entityId) {
		ResilientJob job = new ResilientJob(UUID.randomUUID(), queue, domainUid, entityId, Status.PENDING);
		jobs.put(job.id(), job);
		IResilientWorker worker = workers.get(queue);
		if (worker != null) {
			new Thread(() -> run(worker, job)).start();
		}
		return job.id();
	}

	private void run(IResilientWorker worker, ResilientJob job) {
		Status status = Status.SUCCESS;
		try {
			worker.process(job);
		} catch (RuntimeException e) {
			status = Status.FAILED;
		}
		jobs.put(job.id(), new ResilientJob(job.id(), job.queue(), job.domainUid(), job.entityId(), status));
	}

	/** The job, or null when no job has that uuid. */
	public ResilientJob getJob(UUID uuid) {
		return jobs.get(uuid);
	}
}
