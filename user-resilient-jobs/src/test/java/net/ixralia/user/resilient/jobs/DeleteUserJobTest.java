/*
 * Tests user deletion scheduled through the queue the holder exposes while the jobs runtime runs.
 * A runtime is started before each test and stopped after, and the holder is checked to be empty
 * once it stops. Two tests run real jobs and block on their outcome, and one maps each job status
 * to an outcome through a stubbed scheduler.
 */
package net.ixralia.user.resilient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.ixralia.resilient.jobs.ResilientJobScheduler;
import net.ixralia.resilient.jobs.model.ResilientJob;
import net.ixralia.resilient.jobs.model.ResilientJob.Status;
import net.ixralia.resilient.jobs.runtime.ResilientJobsRuntime;
import net.ixralia.user.service.DeleteUserQueueHolder;
import net.ixralia.user.service.InCoreUser;

/**
 * Runs the plug-in as the host loads it, through the user service's queue.
 */
public class DeleteUserJobTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own runtime.
	 */
	private final ResilientJobsRuntime runtime = new ResilientJobsRuntime();

	@Before
	public void start() {
		runtime.start();
	}

	@After
	public void stop() {
		runtime.stop();
	}

	@Test(timeout = 10000)
	public void scheduledDeletionRemovesTheUser() throws InterruptedException {
		InCoreUser.users("acme.test").add("alice");
		UUID job = DeleteUserQueueHolder.get().schedule("acme.test", "alice");
		// awaitOutcome blocks until the job ends, and the 10 second timeout fails the test if it
		// never does.
		assertTrue(ResilientJobsRuntime.awaitOutcome(job));
		assertFalse(InCoreUser.users("acme.test").contains("alice"));
	}

	@Test(timeout = 10000)
	public void unknownUserEndsFalse() throws InterruptedException {
		UUID job = DeleteUserQueueHolder.get().schedule("acme.test", "nobody");
		assertFalse(ResilientJobsRuntime.awaitOutcome(job));
	}

	@Test
	public void unknownJobGivesEmpty() {
		assertEquals(Optional.empty(), DeleteUserQueueHolder.get().outcome(UUID.randomUUID()));
	}

	@Test
	public void outcomeFollowsStatus() {
		Map<Status, Optional<Boolean>> expected = Map.of(Status.PENDING, Optional.empty(), Status.SUCCESS,
				Optional.of(true), Status.FAILED, Optional.of(false), Status.CANCELLED, Optional.of(false),
				Status.RETRY, Optional.empty());
		expected.forEach((status, outcome) -> {
			// getJob returns a job in the loop's status for any id, so outcome depends only on
			// that status.
			ResilientJobScheduler scheduler = new ResilientJobScheduler(Map.of()) {
				@Override
				public ResilientJob getJob(UUID uuid) {
					return new ResilientJob(uuid, UserQueues.DELETE_USER, "acme.test", "alice", status);
				}
			};
			assertEquals(status.name(), outcome, new PgmqDeleteUserQueue(scheduler).outcome(UUID.randomUUID()));
		});
	}

	@Test
	public void stopClearsTheHolder() {
		// The @After method then calls stop again on a runtime that is already stopped.
		runtime.stop();
		assertNull(DeleteUserQueueHolder.get());
	}
}
