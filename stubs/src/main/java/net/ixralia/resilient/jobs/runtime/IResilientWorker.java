package net.ixralia.resilient.jobs.runtime;

import net.ixralia.resilient.jobs.ResilientJobScheduler;
import net.ixralia.resilient.jobs.model.ResilientJob;

/**
 * Stand-in for the host's worker type: runs the jobs of one queue.
 */
public interface IResilientWorker {

	String queue();

	/** Runs the job; the job fails when this throws. */
	void process(ResilientJob job);

	void onStart(ResilientJobScheduler scheduler);

	void onStop();
}
