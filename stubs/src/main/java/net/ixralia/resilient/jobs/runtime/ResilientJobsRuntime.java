package net.ixralia.resilient.jobs.runtime;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.ixralia.resilient.jobs.ResilientJobScheduler;
import net.ixralia.user.service.DeleteUserQueueHolder;
import net.ixralia.user.service.InCoreUser;

/**
 * Stand-in for the host's resilient job runtime, which loads the plug-ins: finds each
 * {@link IWorkerFactory} with {@link ServiceLoader}, starts its worker on the scheduler and stops it
 * again. Its main does the host's part of the delete-user example.
 */
public class ResilientJobsRuntime {

	private final Map<String, IResilientWorker> workers = new ConcurrentHashMap<>();

	public void start() {
		ResilientJobScheduler scheduler = new ResilientJobScheduler(workers);
		for (IWorkerFactory factory : ServiceLoader.load(IWorkerFactory.class)) {
			IResilientWorker worker = factory.create();
			workers.put(worker.queue(), worker);
			worker.onStart(scheduler);
		}
	}

	public void stop() {
		workers.values().forEach(IResilientWorker::onStop);
		workers.clear();
	}

	/** Waits for the outcome of a deletion scheduled through the user service's queue. */
	public static boolean awaitOutcome(UUID job) throws InterruptedException {
		Optional<Boolean> outcome;
		while ((outcome = DeleteUserQueueHolder.get().outcome(job)).isEmpty()) {
			Thread.sleep(10);
		}
		return outcome.get();
	}

	/**
	 * Arguments: a domain uid, the uids of its users, then "--" and the uids to delete.
	 */
	public static void main(String[] args) throws InterruptedException {
		ResilientJobsRuntime runtime = new ResilientJobsRuntime();
		runtime.start();
		List<String> uids = Arrays.asList(args);
		int split = uids.indexOf("--");
		InCoreUser.users(args[0]).addAll(uids.subList(1, split));
		for (String uid : uids.subList(split + 1, args.length)) {
			// as the user service does
			UUID job = DeleteUserQueueHolder.get().schedule(args[0], uid);
			System.out.println(uid + ": " + awaitOutcome(job));
		}
		System.out.println("users left: " + InCoreUser.users(args[0]));
		runtime.stop();
	}
}
