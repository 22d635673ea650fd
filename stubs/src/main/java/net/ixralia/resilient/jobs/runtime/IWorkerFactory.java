package net.ixralia.resilient.jobs.runtime;

/**
 * Stand-in for the host's plug-in point: each factory is found with {@link java.util.ServiceLoader}.
 */
public interface IWorkerFactory {

	IResilientWorker create();
}
